package com.lorsalia.papelmagico.managers.inventories;

import com.lorsalia.papelmagico.Main;

import org.bukkit.Material;

/**
 * Every getter rereads the config when called, so values follow the current config. The fields
 * only hold the last value read, and the confirm and cancel getters share them.
 */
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
        String name = main.getConfig().getString("Menu.Confirmar.Nome").replace("&", "§");

        this.name = name;

        return this.name;
    }

    public String getNameCancel()
    {
        String name = main.getConfig().getString("Menu.Cancelar.Nome").replace("&", "§");

        this.name = name;

        return this.name;
    }

    public String getSkullURLConfirm()
    {
        String skullURL = main.getConfig().getString("Menu.Confirmar.Skull-URL");

        this.skullURL = skullURL;

        return this.skullURL;
    }

    public String getSkullURLCancel()
    {
        String skullURL = main.getConfig().getString("Menu.Cancelar.Skull-URL");

        this.skullURL = skullURL;

        return this.skullURL;
    }

    public Material getMaterialConfirm()
    {
        // Material.valueOf throws IllegalArgumentException for a name that is not a Material
        // constant. The name must match exactly, in upper case.
        Material material = Material.valueOf(main.getConfig().getString("Menu.Confirmar.Item.Material"));

        this.material = material;

        return this.material;
    }

    public Material getMaterialCancel()
    {
        Material material = Material.valueOf(main.getConfig().getString("Menu.Cancelar.Item.Material"));

        this.material = material;

        return this.material;
    }

    public int getDataConfirm()
    {
        // getInt returns 0 when the key is absent, so a missing Data means data value 0.
        int data = main.getConfig().getInt("Menu.Confirmar.Item.Data");

        this.data = data;

        return this.data;
    }

    public int getDataCancel()
    {
        int data =main.getConfig().getInt("Menu.Cancelar.Item.Data");

        this.data = data;

        return this.data;
    }

    public int getSlotConfirm()
    {
        // The slot is used as an inventory index, so it must be below rows times 9 or setItem
        // fails.
        int slot = main.getConfig().getInt("Menu.Confirmar.Slot");

        this.slot = slot;

        return this.slot;
    }

    public int getSlotCancel()
    {
        int slot = main.getConfig().getInt("Menu.Cancelar.Slot");

        this.slot = slot;

        return this.slot;
    }

    public boolean isSkullConfirm()
    {
        // A missing key reads as false, which selects the plain material item.
        boolean skull = main.getConfig().getBoolean("Menu.Confirmar.Skull");

        this.skull = skull;

        return this.skull;
    }

    public boolean isSkullCancel()
    {
        boolean skull = main.getConfig().getBoolean("Menu.Cancelar.Skull");

        this.skull = skull;

        return this.skull;
    }

    public boolean isGlowConfirm()
    {
        boolean glow = main.getConfig().getBoolean("Menu.Confirmar.Glow");

        this.glow = glow;

        return this.glow;
    }

    public boolean isGlowCancel()
    {
        boolean glow = main.getConfig().getBoolean("Menu.Cancelar.Glow");

        this.glow = glow;

        return this.glow;
    }
}
