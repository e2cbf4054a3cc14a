/*
 * Handles /papeis for senders with the admin permission, replying with the config keys of all
 * loaded papers joined by a comma. Those keys are the names /givepapel accepts.
 */
package com.lorsalia.papelmagico.commands;

import com.lorsalia.papelmagico.Main;
import com.lorsalia.papelmagico.managers.PaperManager;
import com.lorsalia.papelmagico.models.LBCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class PapersCommand extends LBCommand {

    private PaperManager paperManager;

    public PapersCommand(Main main) {
        super(main, "papeis");
        paperManager = new PaperManager();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if(!sender.hasPermission("lbpapelmagico.admin")){
            sender.sendMessage("§cVocê não tem permissão para executar este comando.");
            return true;
        }

        sender.sendMessage("§bPapeis Disponíveis: §7" + String.join("§f, §7", paperManager.getPapers().keySet()));

        return true;
    }
}
