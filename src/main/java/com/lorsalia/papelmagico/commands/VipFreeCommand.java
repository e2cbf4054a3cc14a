/*
 * Handles /vipfree, which Main registers only when VipFree is enabled and UseLogin is false. For a
 * player with the vipfree permission, SavePlayers.savePlayer decides between two cases. A null
 * result is a first activation: the optional hover message is shown and the configured commands
 * run as the console. Any other result sends the "already activated" text instead.
 */
package com.lorsalia.papelmagico.commands;

import com.lorsalia.papelmagico.Main;
import com.lorsalia.papelmagico.managers.save.SavePlayers;
import com.lorsalia.papelmagico.models.LBCommand;
import com.lorsalia.papelmagico.utils.json.JSONChatExtra;
import com.lorsalia.papelmagico.utils.json.JSONChatHoverEventType;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class VipFreeCommand extends LBCommand {

    public VipFreeCommand(Main main) {
        super(main, "vipfree");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Non-player senders get no reply at all.
        if(!(sender instanceof Player)){
            return true;
        }

        Player p = (Player)sender;

        if(!p.hasPermission("lbpapelmagico.vipfree")){
            p.sendMessage("§cVocê não tem permissão para ativar um vip free.");
            return true;
        }

        String playerSaved = SavePlayers.savePlayer(p);

        // All three texts are built before the branch, with "&" colours and the {player} name
        // filled in, whichever case applies.
        String message = main.getConfig().getString("VipFree.Mensagem").replace("&", "§").replace("{player}", p.getName());
        String messageActived = main.getConfig().getString("VipFree.Ativou").replace("&", "§").replace("{player}", p.getName());
        String description = main.getConfig().getString("VipFree.Descricao").replace("&", "§").replace("{player}", p.getName());

        JSONChatExtra messageJoin = new JSONChatExtra(message);
        messageJoin.setHoverEvent(JSONChatHoverEventType.SHOW_TEXT,description);

        if(playerSaved == null){

            if(main.getConfig().getBoolean("VipFree.Mensagem-Active")){
                messageJoin.sendToPlayer(p);
            }

            for(String commands : main.getConfig().getStringList("VipFree.Comandos")){
                // Each command has "&" and {player} replaced and is run with console authority, so
                // it can grant ranks the player lacks.
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(),commands.replace("&", "§").replace("{player}", p.getName()));
            }
            return true;
        }

        p.sendMessage(messageActived);
        return true;

    }
}
