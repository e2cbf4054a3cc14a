/*
 * Handles /givepapel <player> <papel> <quantia> for senders with the admin permission. Each check
 * stops at the first failure, in this order: argument count, an exact online player name, the
 * paper key, then a parsable amount. Only after all pass is the stack built and added to the
 * target's inventory. Papers flagged as skulls are built from their skull URL, while the rest use
 * the configured material, data value and glow.
 */
package com.lorsalia.papelmagico.commands;

import com.lorsalia.papelmagico.Main;
import com.lorsalia.papelmagico.managers.Paper;
import com.lorsalia.papelmagico.managers.PaperManager;
import com.lorsalia.papelmagico.models.LBCommand;
import com.lorsalia.papelmagico.utils.ItemBuilder;
import com.lorsalia.papelmagico.utils.SkullAPI;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class GivePaperCommand extends LBCommand {

    private PaperManager paperManager;

    public GivePaperCommand(Main main) {
        super(main, "givepapel");
        paperManager = new PaperManager();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if(!sender.hasPermission("lbpapelmagico.admin")){
            sender.sendMessage("§cVocê não tem permissão para executar este comando.");
            return true;
        }

        if(args.length < 3){
            sender.sendMessage("§cUtilize: /givepapel <player> <papel> <quantia>");
            return true;
        }

        // Matches the full name exactly and returns null for offline players, which is handled
        // just below.
        Player target = Bukkit.getPlayerExact(args[0]);

        if(target == null){
            sender.sendMessage("§cEste player não existe ou está offline.");
            return true;
        }

        int amount = 0;

        // The paper is looked up by its config key before the amount is parsed. An unknown key
        // therefore prints the key list even when the amount is also invalid.
        Paper paper = paperManager.getPapers().get(args[1]);

        if(paper == null){
            sender.sendMessage("§cPapeis Disponíveis: §f" + String.join("§c, §f", paperManager.getPapers().keySet()));
            return true;
        }

        try{
            amount = Integer.parseInt(args[2]);
        } catch(NumberFormatException e){
            sender.sendMessage("§cDigite um número válido.");
            return true;
        }

        // The data value is narrowed to short because that is the durability/data argument of this
        // ItemStack constructor.
        ItemStack item = new ItemStack(paper.getMaterial(), 1, (short) paper.getData());

        String name = paper.getName();
        String skullURL = paper.getSkullURL();
        List<String> lore = paper.getLore();
        boolean skull = paper.isSkull();
        boolean glow = paper.isGlow();

        if(skull){
            // The skull branch builds its head from the URL alone, so the paper's material, data
            // value and glow flag do not affect it.
            ItemStack head = new ItemBuilder(SkullAPI.getSkull(skullURL)).setName(name).setLore(lore).build();
            head.setAmount(amount);

            target.getInventory().addItem(head);
            sender.sendMessage("§aVocê deu §b" + amount + " §acabeças " + name + " §apara o player §b" + target.getName() + "§a.");
        } else {
            new ItemBuilder(item).setName(name).setLore(lore).addGlow(glow).build();
            item.setAmount(amount);
            target.getInventory().addItem(item);
            sender.sendMessage("§aVocê deu §b" + amount + " §apapeis " + name + " §apara o player §b" + target.getName() + "§a.");

        }

        return true;

    }
}
