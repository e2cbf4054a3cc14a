// Stand-in for the Bukkit 1.8.8 API: only what the plug-in calls.
package org.bukkit.enchantments;

public abstract class Enchantment {
    public static final Enchantment DURABILITY = new Enchantment() {
    };
}
