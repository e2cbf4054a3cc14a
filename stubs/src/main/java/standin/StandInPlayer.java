// Stand-in for a player on a Minecraft 1.8.8 server, not a real one: it holds an inventory and prints what
// it receives, hears and opens.
package standin;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;

public class StandInPlayer implements Player {
    private final StandInServer server;
    private final String name;
    private final PlayerInventory inventory = new StandInInventory.OfPlayer();
    private InventoryView openView;

    StandInPlayer(StandInServer server, String name) {
        this.server = server;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        server.print("[" + name + "] " + message);
    }

    /**
     * Operators hold every permission, as on a server without a permissions plug-in.
     */
    @Override
    public boolean hasPermission(String permission) {
        // A non-operator gets false for every node, even one whose plugin.yml default is true,
        // which Bukkit grants to all.
        return server.isOperator(name);
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    /**
     * The live stack in the held slot, or AIR when the hand is empty.
     */
    @Override
    public ItemStack getItemInHand() {
        ItemStack item = inventory.getItem(inventory.getHeldItemSlot());
        return item == null ? new ItemStack(Material.AIR) : item;
    }

    @Override
    public InventoryView openInventory(Inventory top) {
        // No InventoryOpenEvent is fired, so listeners cannot cancel the opening as they can on a
        // server.
        openView = view(top);
        server.print("[" + name + "] opens \"" + top.getName() + "\" (" + top.getSize() + " slots)");
        printItems(top);
        return openView;
    }

    @Override
    public void closeInventory() {
        // Fires no close event, unlike a server, which sends InventoryCloseEvent to listeners.
        if (openView != null) {
            server.print("[" + name + "] closes \"" + openView.getTopInventory().getName() + "\"");
            openView = null;
        }
    }

    @Override
    public Location getLocation() {
        // A fresh fixed location on each call, not the player's position as a server gives.
        return new Location();
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        // Location, volume and pitch are ignored; only the sound's name is printed.
        server.print("[" + name + "] sound " + sound);
    }

    void chat(String message) {
        PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(this, message);
        server.callEvent(event);
        if (!server.dispatchCommand(this, event.getMessage().substring(1))) {
            sendMessage("Unknown command. Type \"/help\" for help.");
        }
    }

    void use() {
        ItemStack hand = getItemInHand();
        server.callEvent(new PlayerInteractEvent(this, Action.RIGHT_CLICK_AIR, hand.getType() == Material.AIR ? null : hand));
    }

    /**
     * A click on a slot of the open inventory, or of the player's own one when none is open.
     */
    void click(int slot) {
        InventoryClickEvent event = new InventoryClickEvent(openView != null ? openView : view(inventory), slot);
        server.callEvent(event);
        server.print("[" + name + "] click " + slot + (event.isCancelled() ? " cancelled" : " not cancelled"));
    }

    void printInventory() {
        server.print("[" + name + "] inventory, holding slot " + inventory.getHeldItemSlot());
        printItems(inventory);
    }

    private void printItems(Inventory inv) {
        for (int slot = 0; slot < inv.getSize(); slot++) {
            ItemStack item = inv.getItem(slot);
            if (item == null) {
                continue;
            }
            StringBuilder line = new StringBuilder("  " + slot + ": " + item.getType() + ":" + item.getDurability() + " x" + item.getAmount());
            ItemMeta meta = item.hasItemMeta() ? item.getItemMeta() : null;
            if (meta != null && meta.hasDisplayName()) {
                line.append(" name=").append(meta.getDisplayName());
            }
            if (meta != null && meta.hasLore()) {
                line.append(" lore=").append(meta.getLore());
            }
            if (meta != null && meta.hasEnchants()) {
                line.append(" glow");
            }
            server.print(line.toString());
        }
    }

    private InventoryView view(Inventory top) {
        return new InventoryView() {
            @Override
            public Inventory getTopInventory() {
                return top;
            }

            @Override
            public HumanEntity getPlayer() {
                return StandInPlayer.this;
            }
        };
    }
}
