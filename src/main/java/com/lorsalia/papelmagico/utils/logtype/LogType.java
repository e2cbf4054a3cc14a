/*
 * Writes console messages tagged with a level and the plugin name in colour. DEBUG messages are
 * dropped while the static DEBUGGING flag is false; the static initialiser sets it to true.
 */
package com.lorsalia.papelmagico.utils.logtype;

import com.lorsalia.papelmagico.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public enum LogType
{
    INFO,
    WARN,
    ERROR,
    DEBUG;

    /**
     * Resolved when the enum first loads, so any first use of a LogType constant needs the plugin
     * instance to exist.
     */
    private static final Main main = Main.getPlugin(Main.class);

    private static final String prefix;

    public static boolean DEBUGGING;

    static
    {
        prefix = ChatColor.AQUA + "[" + main.getName() + "] " + ChatColor.WHITE;

        DEBUGGING = true;
    }

    public static void getLogger(LogType logType, String message)
    {
        if (logType == DEBUG && !DEBUGGING)
        {
            return;
        }

        // The output reads "[LEVEL] " first, then the aqua bracketed plugin name, then the message
        // in white.
        Bukkit.getConsoleSender().sendMessage("[" + logType.name() + "] " + prefix + message);
    }
}
