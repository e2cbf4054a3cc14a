package com.lorsalia.papelmagico.utils;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Edits the meta of the very stack it is given; build() applies it to that stack and returns it.
 */
public class ItemBuilder
{
    private ItemStack item;

    private ItemMeta meta;

    public ItemBuilder(ItemStack item)
    {
        this.item = item;
        this.meta = item.getItemMeta();
    }

    public ItemBuilder(Material material, int amount, int data)
    {
        this(new ItemStack(material, amount, (short) data));
    }

    public ItemBuilder setName(String name)
    {
        this.meta.setDisplayName(name);

        return this;
    }

    public ItemBuilder setLore(List<String> lore)
    {
        this.meta.setLore(lore);

        return this;
    }

    /**
     * The glow is an enchantment whose list is hidden.
     */
    public ItemBuilder addGlow(boolean glow)
    {
        if (glow)
        {
            this.meta.addEnchant(Enchantment.DURABILITY, 1, true);
            this.meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        }

        return this;
    }

    public ItemStack build()
    {
        this.item.setItemMeta(this.meta);

        return this.item;
    }
}
