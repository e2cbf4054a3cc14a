/*
 * Builds a chest menu with two configured buttons, one to confirm and one to cancel, titled and
 * sized from the plugin config. The constructor reads the title and row count once. Each
 * menuConfirmation call rereads both lore lists and asks an InventoryManager for each button's
 * slot, name and look, so button edits in a reloaded config show up on the next build while title
 * and size do not. Each button is either a player head built from a skull URL or a plain item with
 * a data value and optional glow.
 */
package com.lorsalia.papelmagico.inventories;

import com.lorsalia.papelmagico.Main;
import com.lorsalia.papelmagico.managers.inventories.InventoryManager;
import com.lorsalia.papelmagico.utils.ItemBuilder;
import com.lorsalia.papelmagico.utils.SkullAPI;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.Inventory;

public class InventoryConfirmation
{
    private Main main;

    private InventoryManager im;

    private String nameMenu;

    private int rowsMenu;

    public InventoryConfirmation(Main main)
    {
        this.main = main;

        FileConfiguration config = main.getConfig();

        this.im = new InventoryManager(main);

        // Every "&" becomes "§" so config colour codes render; a missing Menu.Nome key makes
        // getString return null and this replace throws NullPointerException in the constructor.
        this.nameMenu = config.getString("Menu.Nome").replace("&", "§");

        this.rowsMenu = config.getInt("Menu.Tamanho");
    }

    public Inventory menuConfirmation()
    {
        // The slot count is rows times 9, so 3 rows gives 27 slots numbered 0 to 26, and both
        // button slots must fall in that range.
        Inventory inv = Bukkit.createInventory(null, (this.rowsMenu * 9), this.nameMenu);

        List<String> loreConfirm = main.getConfig().getStringList("Menu.Confirmar.Lore");

        // Lore lines get the same "&" to "§" colour conversion as the title; an absent lore key
        // yields an empty list and thus no lore.
        loreConfirm = loreConfirm.stream()
                    .map(l -> l.replace("&", "§"))
                        .collect(Collectors.toList());

        List<String> loreCancel = main.getConfig().getStringList("Menu.Cancelar.Lore");

        loreCancel = loreCancel.stream()
                    .map(l -> l.replace("&", "§"))
                        .collect(Collectors.toList());

        // Only the plain-item branch applies the glow setting; head buttons never glow.
        if (im.isSkullConfirm())
        {
            inv.setItem(im.getSlotConfirm(), new ItemBuilder(SkullAPI.getSkull(im.getSkullURLConfirm())).setName(im.getNameConfirm()).setLore(loreConfirm).build());
        }
        else
        {
            inv.setItem(im.getSlotConfirm(), new ItemBuilder(im.getMaterialConfirm(), 1, im.getDataConfirm()).setName(im.getNameConfirm()).setLore(loreConfirm).addGlow(im.isGlowConfirm()).build());
        }

        if (im.isSkullCancel())
        {
            inv.setItem(im.getSlotCancel(), new ItemBuilder(SkullAPI.getSkull(im.getSkullURLCancel())).setName(im.getNameCancel()).setLore(loreCancel).build());
        }
        else
        {
            inv.setItem(im.getSlotCancel(), new ItemBuilder(im.getMaterialCancel(), 1, im.getDataCancel()).setName(im.getNameCancel()).setLore(loreCancel).addGlow(im.isGlowCancel()).build());
        }

        return inv;
    }
}
