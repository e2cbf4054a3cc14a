/*
 * Listens for right clicks and, when the held item's display name contains the name of any loaded
 * paper, cancels the click and opens the confirmation menu for that player.
 */
package com.lorsalia.papelmagico.events;

import com.lorsalia.papelmagico.Main;
import com.lorsalia.papelmagico.inventories.InventoryConfirmation;
import com.lorsalia.papelmagico.managers.Paper;
import com.lorsalia.papelmagico.managers.PaperManager;
import com.lorsalia.papelmagico.models.LBEvents;

import org.bukkit.event.EventHandler;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Opens the confirmation menu when a player right-clicks holding a paper.
 */
public class PaperEvents extends LBEvents {

    private PaperManager paperManager;

    /**
     * The paper manager is created once here and then read on every click.
     */
    public PaperEvents(Main main){
        super(main);
        paperManager = new PaperManager();
    }

    @EventHandler
    void playerInteract(PlayerInteractEvent e){
        if(e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK){
            return;
        }

        ItemStack item = e.getItem();

        // Items with no meta or no custom name, such as a plain paper, stop here; MenuTest checks
        // this by expecting no output at all.
        if(item == null || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName()){
            return;
        }

        // The same test as MenuEvents: the held name contains a loaded paper's name.
        for(Paper paper : paperManager.getPapers().values()){
            // The check uses contains, not equals, so extra text around the paper's name still
            // matches.
            if(item.getItemMeta().getDisplayName().contains(paper.getName())){
                e.setCancelled(true);
                e.getPlayer().openInventory(new InventoryConfirmation(main).menuConfirmation());
                return;
            }
        }
    }
}
