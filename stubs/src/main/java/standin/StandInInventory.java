// Stand-in for an inventory of a Minecraft 1.8.8 server, not a real one.
package standin;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInInventory implements Inventory {
    private final String name;
    private final ItemStack[] items;

    StandInInventory(String name, int size) {
        this.name = name;
        this.items = new ItemStack[size];
    }

    @Override
    public int getSize() {
        return items.length;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ItemStack getItem(int index) {
        return items[index];
    }

    /**
     * AIR empties the slot.
     */
    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item == null || item.getType() == Material.AIR ? null : item;
    }

    /**
     * Each stack goes, as a copy, to the first empty slot; one that finds none is returned by argument index.
     */
    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int i = 0; i < stacks.length; i++) {
            int slot = Arrays.asList(items).indexOf(null);
            if (slot < 0) {
                leftover.put(i, stacks[i]);
            } else {
                items[slot] = stacks[i].clone();
            }
        }
        return leftover;
    }

    /**
     * A player's 36 slots; the hand holds slot 0.
     */
    static class OfPlayer extends StandInInventory implements PlayerInventory {
        OfPlayer() {
            super("container.inventory", 36);
        }

        @Override
        public int getHeldItemSlot() {
            return 0;
        }
    }
}
