/*
 * Handles clicks in the paper confirmation menu, recognised by its title matching Menu.Nome. Every
 * click in that view is cancelled so nothing can be moved. The confirm button checks the paper
 * held in the player's hand: for each paper whose name appears in that item's display name, it
 * sends the hover message, plays a sound, closes the menu, removes one held item and runs the
 * paper's commands. The cancel button just closes the menu with a notice.
 */
package com.lorsalia.papelmagico.events;

import com.lorsalia.papelmagico.Main;
import com.lorsalia.papelmagico.managers.Paper;
import com.lorsalia.papelmagico.managers.PaperManager;
import com.lorsalia.papelmagico.managers.inventories.InventoryManager;
import com.lorsalia.papelmagico.models.LBEvents;
import com.lorsalia.papelmagico.utils.json.JSONChatExtra;
import com.lorsalia.papelmagico.utils.json.JSONChatHoverEventType;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class MenuEvents extends LBEvents {

    private InventoryManager inventoryManager;
    private PaperManager paperManager;
    private String nameMenu;

    public MenuEvents(Main main){
        super(main);
        inventoryManager = new InventoryManager(main);
        paperManager = new PaperManager();
        // The title is read once here, so a config change after startup does not change which
        // inventory is recognised.
        nameMenu = main.getConfig().getString("Menu.Nome").replace("&","§");
    }

    @EventHandler
    void playerConfirmation(InventoryClickEvent e){
        if(e.getInventory() == null){
            return;
        }

        if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR){
            return;
        }

        if(!(e.getInventory().getName().equals(nameMenu))){
            return;
        }

        // The click is cancelled before the display-name check, so even nameless items in either
        // inventory stay in place while the menu is open.
        e.setCancelled(true);

        // An item without a display name (e.g. in the player's own inventory) is neither button.
        if(!e.getCurrentItem().getItemMeta().hasDisplayName()){
            return;
        }

        Player p = (Player)e.getWhoClicked();
        // The paper being confirmed is the item held in hand, not the clicked button. The clicked
        // item's name only chooses confirm or cancel.
        ItemStack item = p.getItemInHand();
        String name = e.getCurrentItem().getItemMeta().getDisplayName().replace("&", "§");

        String nameConfirm = inventoryManager.getNameConfirm();
        String nameCancel = inventoryManager.getNameCancel();

        ConfigurationSection section = main.getConfig().getConfigurationSection("Papeis");

        for(String path : section.getKeys(false)){
            Paper paper = paperManager.getPapers().get(path);

            String message = paper.getMessage();
            String description = paper.getDescription();

            JSONChatExtra messageActive = new JSONChatExtra(message);
            messageActive.setHoverEvent(JSONChatHoverEventType.SHOW_TEXT,description);

            // Display names are matched with contains, so one held item can satisfy several
            // papers. For example, a held "§aPapel VIP" matches both "§aPapel" and "§aPapel VIP",
            // and each match runs its own message, removal and commands.
            if(nameConfirm.equalsIgnoreCase(name) && item.hasItemMeta() && item.getItemMeta().hasDisplayName() && item.getItemMeta().getDisplayName().contains(paper.getName())){
                messageActive.sendToPlayer(p);
                p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0f, 1.0f);
                p.closeInventory();

                // A single item is cleared by replacing the held slot with AIR, while a larger
                // stack just loses one.
                if(item.getAmount() == 1){
                    p.getInventory().setItem(p.getInventory().getHeldItemSlot(), new ItemStack(Material.AIR));
                } else {
                    item.setAmount(item.getAmount() - 1);
                }

                for (String commands : paper.getCommands()){
                    // Only {player} is filled here, because "&" and {item} were already replaced
                    // when Main loaded the paper.
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), commands.replace("{player}",p.getName()));
                }
            }
        }

        if(nameCancel.equalsIgnoreCase(name)){
            p.closeInventory();
            p.sendMessage("§cAção cancelada com sucesso.");
        }
    }


}
