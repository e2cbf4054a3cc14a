/*
 * Reads the confirm and cancel button settings from the plugin config under Menu.Confirmar and
 * Menu.Cancelar on every call, with nothing cached, so a reloaded config takes effect on the next
 * call. Each getter first stores its value in a field that both buttons share, so a field holds
 * whichever button was read last; callers should use the return value. Missing int keys come back
 * as 0 and missing booleans as false, through Bukkit's config defaults.
 */
package com.lorsalia.papelmagico.managers.inventories;

import com.lorsalia.papelmagico.Main;

import org.bukkit.Material;

public class InventoryManager
{
    protected Main main;

    private String name, skullURL;

    private Material material;

    private int data, slot;

    private boolean skull, glow;

    public InventoryManager(Main main)
    {
        this.main = main;
    }

    public String getNameConfirm()
    {
        // A missing name key makes getString return null, and the replace then throws
        // NullPointerException.
        this.name = main.getConfig().getString("Menu.Confirmar.Nome").replace("&", "§");

        return this.name;
    }

    public String getNameCancel()
    {
        this.name = main.getConfig().getString("Menu.Cancelar.Nome").replace("&", "§");

        return this.name;
    }

    public String getSkullURLConfirm()
    {
        this.skullURL = main.getConfig().getString("Menu.Confirmar.Skull-URL");

        return this.skullURL;
    }

    public String getSkullURLCancel()
    {
        this.skullURL = main.getConfig().getString("Menu.Cancelar.Skull-URL");

        return this.skullURL;
    }

    public Material getMaterialConfirm()
    {
        // Material.valueOf needs the exact enum constant name: an unknown name throws
        // IllegalArgumentException and a missing key throws NullPointerException.
        this.material = Material.valueOf(main.getConfig().getString("Menu.Confirmar.Item.Material"));

        return this.material;
    }

    public Material getMaterialCancel()
    {
        this.material = Material.valueOf(main.getConfig().getString("Menu.Cancelar.Item.Material"));

        return this.material;
    }

    public int getDataConfirm()
    {
        // The data value is passed on as the item's damage/variant number; an absent key gives 0.
        this.data = main.getConfig().getInt("Menu.Confirmar.Item.Data");

        return this.data;
    }

    public int getDataCancel()
    {
        this.data = main.getConfig().getInt("Menu.Cancelar.Item.Data");

        return this.data;
    }

    /**
     * The slot is used unchecked as an inventory index, so it must lie below rows times 9 of the
     * menu.
     */
    public int getSlotConfirm()
    {
        this.slot = main.getConfig().getInt("Menu.Confirmar.Slot");

        return this.slot;
    }

    public int getSlotCancel()
    {
        this.slot = main.getConfig().getInt("Menu.Cancelar.Slot");

        return this.slot;
    }

    public boolean isSkullConfirm()
    {
        this.skull = main.getConfig().getBoolean("Menu.Confirmar.Skull");

        return this.skull;
    }

    public boolean isSkullCancel()
    {
        this.skull = main.getConfig().getBoolean("Menu.Cancelar.Skull");

        return this.skull;
    }

    public boolean isGlowConfirm()
    {
        this.glow = main.getConfig().getBoolean("Menu.Confirmar.Glow");

        return this.glow;
    }

    public boolean isGlowCancel()
    {
        this.glow = main.getConfig().getBoolean("Menu.Cancelar.Glow");

        return this.glow;
    }
}
