/*
 * Listener registered by Main only when the update check reports an outdated build. It tells each
 * joining player who has the admin permission the running version from the plugin description,
 * plus the latest version and resource URL held by the update checker.
 */
package com.lorsalia.papelmagico.events;

import com.lorsalia.papelmagico.Main;
import com.lorsalia.papelmagico.models.LBEvents;
import com.lorsalia.papelmagico.utils.checkers.UpdateChecker;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerJoinEvent;

public class StaffJoinEvent extends LBEvents {

    public StaffJoinEvent(Main main) {
        super(main);
    }

    @EventHandler
    void playerJoin(PlayerJoinEvent e){
        Player p = e.getPlayer();
        // The checker is set in Main before this listener is created, so it is available by the
        // time any join fires.
        UpdateChecker updateChecker = main.getUpdateChecker();

        if(p.hasPermission("lbpapelmagico.admin")){
            p.sendMessage("");
            p.sendMessage("§b[NovaLoja] §fO plugin §b" + main.getDescription().getName() + " §ftem uma nova atualização disponível.");
            p.sendMessage("");
            p.sendMessage("§b[NovaLoja] §fVersão Utilizada: §b" + main.getDescription().getVersion());
            p.sendMessage("§b[NovaLoja] §fVersão Atual: §b" + updateChecker.getLastVersion());
            p.sendMessage("");
            p.sendMessage("§b[NovaLoja] §fCaso queira atualizar o plugin, entre neste link:");
            p.sendMessage("§b" +  updateChecker.getResourceURL());
            p.sendMessage("");
        }
    }

}
