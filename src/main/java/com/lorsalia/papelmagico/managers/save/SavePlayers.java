/*
 * Records the first time each player is seen, keyed by player name, in a YAML file loaded once
 * when the class initialises. savePlayer returns the stored timestamp string, or null on a
 * player's first call; in that case it stores the current time formatted as dd/MM/yyyy-HH:mm:ss
 * and writes the file at once.
 */
package com.lorsalia.papelmagico.managers.save;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class SavePlayers
{
    private static File file = new File("plugins/LB_PapelMagico/save.yml");

    private static FileConfiguration save = YamlConfiguration.loadConfiguration(file);

    public SavePlayers()
    {}

    public static String savePlayer(Player p)
    {
        String playerSaved = save.getString(p.getName());

        if (playerSaved == null)
        {
            Calendar calendar = Calendar.getInstance();

            calendar.setTime(new Date());

            String start = new SimpleDateFormat("dd/MM/yyyy-HH:mm:ss").format(calendar.getTime());

            // Entries are keyed by name, not UUID, so a renamed player gets a new entry.
            save.set(p.getName(), start);

            try
            {
                save.save(file);
            }
            catch (IOException e)
            {
                // A failed write is only printed; the in-memory entry stays set, so later calls in
                // this run still return it.
                e.printStackTrace();
            }
        }

        // Returns the value read before writing, so a player's first call yields null even though
        // an entry now exists.
        return playerSaved;
    }

}
