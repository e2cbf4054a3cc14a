/*
 * Holds one paper's settings, which the constructor sets once and the getters only read; there are
 * no setters. The two lists are kept by reference, so a change to a list passed to the constructor
 * or returned by a getter shows in this paper.
 */
package com.lorsalia.papelmagico.managers;

import java.util.List;

import org.bukkit.Material;

/**
 * One paper loaded from Papeis, with its texts already coloured.
 */
public class Paper
{
    /**
     * name is the text that PaperEvents looks for inside a held item's display name.
     */
    private String name, itemName, skullURL, message, description;

    private List<String> commands, lore;

    private Material material;

    private int data;

    private boolean skull, glow;

    /**
     * Stores every argument as given, without null checks or copies.
     */
    public Paper(String name, String itemName, String skullURL, String message, String description, List<String> commands, List<String> lore, Material material, int data, boolean skull, boolean glow)
    {
        this.name = name;
        this.itemName = itemName;
        this.skullURL = skullURL;
        this.message = message;
        this.description = description;
        this.commands = commands;
        this.lore = lore;
        this.material = material;
        this.data = data;
        this.skull = skull;
        this.glow = glow;
    }

    public String getName()
    {
        return this.name;
    }

    public String getSkullURL()
    {
        return this.skullURL;
    }

    public String getMessage()
    {
        return this.message;
    }

    public String getDescription()
    {
        return this.description;
    }

    public List<String> getCommands()
    {
        return this.commands;
    }

    public List<String> getLore()
    {
        return this.lore;
    }

    public Material getMaterial()
    {
        return this.material;
    }

    public int getData()
    {
        return this.data;
    }

    public boolean isSkull()
    {
        return this.skull;
    }

    public boolean isGlow()
    {
        return this.glow;
    }
}
