// Stand-in for the Bukkit 1.8.8 API: only what the plug-in calls.
package org.bukkit;

public enum ChatColor {
    AQUA('b'),
    WHITE('f');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
