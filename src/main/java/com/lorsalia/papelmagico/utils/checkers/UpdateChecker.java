/*
 * Asks SpigotMC's legacy update endpoint for a resource's newest published version and compares it
 * with the running plugin's version. All the work runs in the constructor, which blocks on the
 * network request. It builds the API URL, fetches the first response line through getLastedVersion
 * and then sets the result. A failed fetch gives NONE_RESULT, an older local version gives
 * OUT_DATED, an equal one UP_TO_DATE and a newer one UANRELEASED. The getters and
 * messageOutOfDated then report the stored versions and the resource page link.
 */
package com.lorsalia.papelmagico.utils.checkers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class UpdateChecker
{
    private final JavaPlugin javaPlugin;
    private int resourceID;
    private URL resourceURL;
    private String currentVersion, lastVersion;
    private UpdateCheckerResult updateCheckerResult;

    public UpdateChecker(JavaPlugin javaPlugin, int resourceID)
    {
        this.javaPlugin = javaPlugin;

        try
        {
            this.resourceID = resourceID;

            this.resourceURL = new URL("https://api.spigotmc.org/legacy/update.php?resource=" + resourceID);
        } catch (Exception exception)
        {
            // On failure the constructor returns early, leaving the versions and the result null.
            return;
        }

        this.currentVersion = javaPlugin.getDescription().getVersion();

        // The fetch must finish before the comparison below, since every result depends on
        // lastVersion.
        this.lastVersion = getLastedVersion();

        if (this.lastVersion == null)
        {
            this.updateCheckerResult = UpdateCheckerResult.NONE_RESULT;

            return;
        }

        // Versions are compared number by number with the "v" prefix removed; a missing number
        // counts as 0. Any other non-digit character makes parseInt throw
        // NumberFormatException out of the constructor.
        String[] currentVersion = this.currentVersion.replace("v", "").split("\\.");

        String[] lastVersion = this.lastVersion.replace("v", "").split("\\.");

        int compare = 0;

        // The loop stops at the first part that differs: for "1.2" against "v1.10" the parts are
        // [1,2] and [1,10], index 0 ties and index 1 compares 2 with 10, giving -1.
        for (int i = 0; compare == 0 && i < Math.max(currentVersion.length, lastVersion.length); i++)
        {
            compare = Integer.compare(i < currentVersion.length ? Integer.parseInt(currentVersion[i]) : 0, i < lastVersion.length ? Integer.parseInt(lastVersion[i]) : 0);
        }

        // A negative compare means the local version is behind the published one; a positive one
        // means the local version is ahead of anything published.
        if (compare < 0)
        {
            this.updateCheckerResult = UpdateCheckerResult.OUT_DATED;
        }
        else if (compare == 0)
        {
            this.updateCheckerResult = UpdateCheckerResult.UP_TO_DATE;
        }
        else
        {
            this.updateCheckerResult = UpdateCheckerResult.UANRELEASED;
        }
    }

    public String getLastedVersion()
    {
        try
        {
            URLConnection urlConnection = this.resourceURL.openConnection();

            try (BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream())))
            {
                // Only the first response line is used; an empty body makes readLine return null,
                // which the constructor treats as NONE_RESULT.
                return reader.readLine();
            }
        } catch (Exception exception)
        {
            // Any connection or read error ends as null instead of an exception.
            return null;
        }
    }

    public int getResourceID()
    {
        return this.resourceID;
    }

    public String getResourceURL()
    {
        // This human-facing resource page differs from the API address kept in resourceURL.
        return "https://www.spigotmc.org/resources/" + this.resourceID;
    }

    public String getCurrentVersion()
    {
        return this.currentVersion;
    }

    public String getLastVersion()
    {
        return this.lastVersion;
    }

    public UpdateCheckerResult getUpdateCheckerResult()
    {
        return this.updateCheckerResult;
    }

    /**
     * Sends a fixed block of lines with the current version, the fetched version and the resource
     * page link; it does not check the result first.
     */
    public void messageOutOfDated(CommandSender sender)
    {
        List<String> message = new ArrayList<>();

        message.add("");
        message.add("§b[LB_Store] §fO plugin §b" + this.javaPlugin.getDescription().getName() + " §ftem uma nova atualização disponível.");
        message.add("");
        message.add("§b[LB_Store] §fVersão Utilizada: §b" + this.javaPlugin.getDescription().getVersion());
        message.add("§b[LB_Store] §fVersão Atual: §b" + this.lastVersion);
        message.add("");
        message.add("§b[LB_Store] §fCaso queira atualizar o plugin, entre neste link:");
        message.add("§b" + getResourceURL());
        message.add("");

        for (String line : message)
        {
            sender.sendMessage(line);
        }
    }

    public static enum  UpdateCheckerResult
    {
        NONE_RESULT, OUT_DATED, UP_TO_DATE, UANRELEASED;
    }
}
