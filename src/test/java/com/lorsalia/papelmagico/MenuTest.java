/*
 * Checks the confirmation menu through console lines: a named paper opens it, confirming runs the
 * paper and takes one, and cancelling keeps it. Each test uses its own player because all tests
 * share one server per JVM.
 */
package com.lorsalia.papelmagico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class MenuTest {

    /**
     * The expected menu: slot 11 confirms and glows, and slot 15 cancels.
     */
    private static final String OPENS = "opens \"§8Usar o papel?\" (27 slots)\n"
            + "  11: WOOL:5 x1 name=§aConfirmar lore=[§7Clique para usar o papel.] glow\n"
            + "  15: WOOL:14 x1 name=§cCancelar lore=[§7Clique para cancelar.]\n";

    @Test
    public void usingAPaperOpensTheMenuAndOtherItemsNothing() throws Exception {
        // The regex drops the join and give output that comes before the menu line, since (?s)
        // lets .* cross line breaks.
        assertEquals("[Mia] " + OPENS, Console.run("join Mia", "givepapel Mia vip 1", "Mia use").replaceAll("(?s).*\\[Mia\\] opens", "[Mia] opens"));

        Console.run("Mia click 15");
        // A paper with no custom name in slot 0 must give no output at all.
        Bukkit.getPlayerExact("Mia").getInventory().setItem(0, new ItemStack(Material.PAPER));
        assertEquals("", Console.run("Mia use"));
    }

    @Test
    public void confirmSendsRunsAndTakesOnePaper() throws Exception {
        Console.run("join Leo", "givepapel Leo vip 2", "Leo use");

        String out = Console.run("Leo click 11", "inv Leo");

        // The order matters: message, sound, close, the give and say commands, then the cancelled
        // click. Two papers were given, so one remains.
        assertEquals("[server] runs: tellraw Leo {\"text\":\"§aVocê ativou o seu §6VIP§a!\",\"hoverEvent\":{\"action\":\"show_text\",\"value\":\"§7O §6VIP §7dura 30 dias.\"}}\n"
                + "[Leo] sound LEVEL_UP\n"
                + "[Leo] closes \"§8Usar o papel?\"\n"
                + "[server] runs: give Leo diamond 5\n"
                + "[server] runs: say §eLeo ativou o §6VIP§e!\n"
                + "[Leo] click 11 cancelled\n"
                + "[Leo] inventory, holding slot 0\n"
                + "  0: PAPER:0 x1 name=§aPapel §6VIP lore=[§7Clique com o botão direito, §7para ativar o §6VIP§7.] glow\n", out);
    }

    @Test
    public void theLastPaperEmptiesTheHand() throws Exception {
        Console.run("join Ivo", "givepapel Ivo caixa 1", "Ivo use", "Ivo click 11");

        // Using the only paper must leave slot 0 empty.
        assertNull(Bukkit.getPlayerExact("Ivo").getInventory().getItem(0));
    }

    @Test
    public void cancelClosesAndKeepsThePaper() throws Exception {
        Console.run("join Eva", "givepapel Eva vip 1", "Eva use");

        assertEquals("[Eva] closes \"§8Usar o papel?\"\n[Eva] §cAção cancelada com sucesso.\n[Eva] click 15 cancelled\n", Console.run("Eva click 15"));
        assertEquals(1, Bukkit.getPlayerExact("Eva").getInventory().getItem(0).getAmount());
    }
}
