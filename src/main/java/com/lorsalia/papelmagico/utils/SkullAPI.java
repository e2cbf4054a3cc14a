package com.lorsalia.papelmagico.utils;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SkullAPI
{
    /**
     * A player head textured from the skin url. A null or empty url gives a plain head.
     */
    public static ItemStack getSkull(String url)
    {
        ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);

        if (url == null || url.isEmpty())
        {
            return head;
        }

        ItemMeta meta = head.getItemMeta();
        GameProfile profile = new GameProfile(UUID.randomUUID(), null);
        String textures = "{\"textures\":{\"SKIN\":{\"url\":\"" + url + "\"}}}";

        profile.getProperties().put("textures", new Property("textures", Base64.getEncoder().encodeToString(textures.getBytes(StandardCharsets.UTF_8))));

        try
        {
            // The server's skull meta keeps the profile in a private field with no setter in the API.
            Field field = meta.getClass().getDeclaredField("profile");
            field.setAccessible(true);
            field.set(meta, profile);
        }
        catch (ReflectiveOperationException e)
        {
            e.printStackTrace();
        }

        head.setItemMeta(meta);

        return head;
    }
}
