/*
 * Rewards a player on join when login rewards are on and SavePlayers.savePlayer returns null, by
 * sending a hover chat message and running configured console commands with {player} filled in.
 * When login rewards are off, a configured command typed by a player is rewritten to /vipfree
 * instead.
 */
package com.lorsalia.papelmagico.events;

import com.lorsalia.papelmagico.Main;
import com.lorsalia.papelmagico.managers.save.SavePlayers;
import com.lorsalia.papelmagico.utils.json.JSONChatExtra;
import com.lorsalia.papelmagico.utils.json.JSONChatHoverEventType;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class VipFreeEventsA implements Listener {
	/**
	 * Read once, when the listener is created.
	 */
	private FileConfiguration config = Main.getInstance().getConfig();

	@EventHandler
	void playerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Called before the mode check, so it runs even when login rewards are off.
		String playerSaved = SavePlayers.savePlayer(p);
		if (!config.getBoolean("VipFree.UseLogin")||playerSaved!=null) {
			return;
		}
		String description = config.getString("VipFree.Descricao").replace("&", "§").replace("{player}",
				p.getName());
		String message = config.getString("VipFree.Mensagem").replace("&", "§").replace("{player}", p.getName());

		JSONChatExtra messageJoin = new JSONChatExtra(message);
		messageJoin.setHoverEvent(JSONChatHoverEventType.SHOW_TEXT, description);
		
		// The commands below still run when the message is turned off.
		if (config.getBoolean("VipFree.Mensagem-Active")) {
			messageJoin.sendToPlayer(p);
		}
		for (String commands : config.getStringList("VipFree.Comandos")) {
			// Runs each command as the console.
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), commands.replace("&", "§")
					.replace("{player}", p.getName()));
		}

	}

	@EventHandler
	void commandExecute(PlayerCommandPreprocessEvent e) {
		// The player's message includes the leading slash, so this value needs one too; a missing
		// key gives null and never matches.
		String command = config.getString("VipFree.Comando");

		// The configured command acts as an alias for /vipfree when login rewards are off
		if (!config.getBoolean("VipFree.UseLogin") && e.getMessage().equalsIgnoreCase(command)) {
			e.setMessage("/vipfree");
		}
	}
}
