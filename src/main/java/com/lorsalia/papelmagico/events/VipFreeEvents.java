/*
 * Listener for the free-VIP feature, registered when VipFree.Ativar is true. Which handler acts
 * depends on VipFree.UseLogin. When it is true, playerJoin grants the VIP on join with the same
 * first-time flow as VipFreeCommand. When it is false, commandExecute rewrites the configured
 * command text to /vipfree so VipFreeCommand handles it.
 */
package com.lorsalia.papelmagico.events;

import com.lorsalia.papelmagico.Main;
import com.lorsalia.papelmagico.managers.save.SavePlayers;
import com.lorsalia.papelmagico.models.LBEvents;
import com.lorsalia.papelmagico.utils.json.JSONChatExtra;
import com.lorsalia.papelmagico.utils.json.JSONChatHoverEventType;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class VipFreeEvents extends LBEvents {

    public VipFreeEvents(Main main) {
        super(main);
    }

    @EventHandler
    void playerJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();
        String playerSaved;

        // UseLogin is read on every join rather than cached, so this handler follows the current
        // config value.
        if(main.getConfig().getBoolean("VipFree.UseLogin")){
            playerSaved = SavePlayers.savePlayer(p);
            // A null result from savePlayer is the first-activation case. Any other value means
            // the grant already happened and the join passes silently.
            if(playerSaved == null){

                String message = main.getConfig().getString("VipFree.Mensagem").replace("&", "§").replace("{player}", p.getName());
                String description = main.getConfig().getString("VipFree.Descricao").replace("&", "§").replace("{player}", p.getName());
                JSONChatExtra messageJoin = new JSONChatExtra(message);
                messageJoin.setHoverEvent(JSONChatHoverEventType.SHOW_TEXT,description);

                if(main.getConfig().getBoolean("VipFree.Mensagem-Active")){
                    messageJoin.sendToPlayer(p);
                }

                for(String commands : main.getConfig().getStringList("VipFree.Comandos")){
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(),commands.replace("&", "§").replace("{player}", p.getName()));
                }
                return;
            }
            return;
        }
    }

    @EventHandler
    void commandExecute(PlayerCommandPreprocessEvent e){
        // The whole typed message, including the slash and any arguments, is compared ignoring
        // case. With "/vip" configured, "/VIP" is rewritten but "/vip x" is not.
        String command = main.getConfig().getString("VipFree.Comando");

        if(!(main.getConfig().getBoolean("VipFree.UseLogin"))){
            if(e.getMessage().equalsIgnoreCase(command)){
                // Changing the message during preprocessing makes the server dispatch /vipfree in
                // place of the typed text.
                e.setMessage("/vipfree");
            }
        }


    }


}
