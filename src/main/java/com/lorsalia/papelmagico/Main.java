/*
 * Bukkit plugin entry point that, on enable, writes the default config, prints a console banner,
 * then builds the paper catalogue, registers commands and listeners, and finally runs the update
 * check. The order matters: setup() fills PaperManager with every entry under "Papeis" before
 * register() constructs the commands and listeners that look papers up by key. The VipFree
 * listener and command are created only when the config enables them, and the staff join notice
 * only when the update check reports an outdated build.
 */
package com.lorsalia.papelmagico;

import com.lorsalia.papelmagico.commands.GivePaperCommand;
import com.lorsalia.papelmagico.commands.PapersCommand;
import com.lorsalia.papelmagico.commands.VipFreeCommand;
import com.lorsalia.papelmagico.events.MenuEvents;
import com.lorsalia.papelmagico.events.PaperEvents;
import com.lorsalia.papelmagico.events.StaffJoinEvent;
import com.lorsalia.papelmagico.events.VipFreeEvents;
import com.lorsalia.papelmagico.managers.Paper;
import com.lorsalia.papelmagico.managers.PaperManager;
import com.lorsalia.papelmagico.utils.checkers.UpdateChecker;

import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private UpdateChecker updateChecker;

    @Override
    public void onEnable() {
        // Writes the bundled config.yml only when none exists, so the getConfig() reads below have
        // the expected sections on a first run.
        saveDefaultConfig();

        ConsoleCommandSender console = Bukkit.getConsoleSender();

        console.sendMessage("§b[NovaLoja] §7Obrigado por adquirir o plugin §b" + getDescription().getName() + "§7 agradeço a preferencia.");
        console.sendMessage("§b[NovaLoja] §fDiscord: §bhttps://discord.example/convite");
        console.sendMessage("§b[" + getDescription().getName() + "] §fCriado por §bAutorExemplo");

        setup();

        register();

        checkUpdate();
    }

    /**
     * The VipFree listener exists only when VipFree.Ativar is true. /vipfree is registered only
     * when UseLogin is false, because with UseLogin the grant happens on join in
     * VipFreeEvents.playerJoin instead.
     */
    private void register(){
        new GivePaperCommand(this);
        new PapersCommand(this);
        new PaperEvents(this);
        new MenuEvents(this);

        if(getConfig().getBoolean("VipFree.Ativar")){
            new VipFreeEvents(this);
            if(!getConfig().getBoolean("VipFree.UseLogin")){
                new VipFreeCommand(this);
            }
        }
    }

    /**
     * Turns each direct key under "Papeis" into a Paper: "&" becomes the "§" colour prefix and
     * "{item}" becomes the item name. For example, ItemNome "&6Ouro" and Nome "Papel de {item}"
     * give "Papel de §6Ouro". Material.valueOf throws IllegalArgumentException for a name that is
     * not a Material constant.
     */
    private void setup(){
        ConfigurationSection section = getConfig().getConfigurationSection("Papeis");

        for (String path : section.getKeys(false)) {
            ConfigurationSection paperSection = getConfig().getConfigurationSection("Papeis." + path);
            // The item name is coloured first, so every later {item} substitution inserts
            // already-coloured text.
            String itemName = paperSection.getString("ItemNome").replace("&", "§");
            String name = paperSection.getString("Nome").replace("&", "§").replace("{item}",itemName);
            String message = paperSection.getString("Mensagem").replace("&", "§").replace("{item}",itemName);
            String description = paperSection.getString("Descricao").replace("&", "§").replace("{item}",itemName);
            String skullURL = paperSection.getString("Skull-URL");
            List<String> commands = paperSection.getStringList("Comandos");
            commands = commands.stream().map(command -> command.replace("&", "§").replace("{item}",itemName)).collect(Collectors.toList());
            List<String> lore = paperSection.getStringList("Lore");
            lore = lore.stream().map(line -> line.replace("&", "§").replace("{item}",itemName)).collect(Collectors.toList());
            Material material = Material.valueOf(paperSection.getString("Item.Material"));
            int data = paperSection.getInt("Item.Data");
            boolean skull = paperSection.getBoolean("Skull");
            boolean glow = paperSection.getBoolean("Glow");
            Paper newPaper = new Paper(name, itemName, skullURL, message, description, commands, lore, material, data, skull, glow);
            // The config key, not the display name, is the identifier typed in /givepapel and
            // listed by /papeis.
            PaperManager.addPaper(path, newPaper);
        }
    }

    /**
     * The checker is kept in a field because StaffJoinEvent reads its latest version and resource
     * URL later. The join listener is registered only for the OUT_DATED result.
     */
    private void checkUpdate(){
        updateChecker = new UpdateChecker(this, 95071);

        if (updateChecker.getUpdateCheckerResult().equals(UpdateChecker.UpdateCheckerResult.OUT_DATED)) {
            updateChecker.messageOutOfDated(Bukkit.getConsoleSender());
            new StaffJoinEvent(this);
        }
    }

    public UpdateChecker getUpdateChecker() {
        return updateChecker;
    }

    /**
     * Returns the instance Bukkit created for this plugin class.
     */
    public static Main getInstance() {
        return getPlugin(Main.class);
    }

}
