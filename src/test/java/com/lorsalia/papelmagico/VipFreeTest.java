/*
 * Checks the free VIP: it is granted once per player and saved to save.yml, refused without
 * permission, reachable through the resgatar alias, and optionally granted on first join.
 */
package com.lorsalia.papelmagico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

public class VipFreeTest {

    /**
     * The expected grant output: a tellraw message with hover text, then a give and a say run by
     * the server.
     */
    private static String grant(String player) {
        return "[server] runs: tellraw " + player + " {\"text\":\"§aParabéns " + player + ", você resgatou o seu VIP grátis!\",\"hoverEvent\":{\"action\":\"show_text\",\"value\":\"§7O VIP grátis dura 3 dias.\"}}\n"
                + "[server] runs: give " + player + " diamond 1\n"
                + "[server] runs: say §e" + player + " resgatou o VIP grátis!\n";
    }

    @Test
    public void vipfreeGrantsOnceAndIsSaved() throws Exception {
        Console.run("op Vera", "join Vera");

        assertEquals(grant("Vera"), Console.run("Vera /vipfree"));
        // The grant is kept in save.yml under the player's name.
        assertNotNull(YamlConfiguration.loadConfiguration(new File("plugins/LB_PapelMagico/save.yml")).getString("Vera"));
        assertEquals("[Vera] §cVocê já resgatou o seu VIP grátis.\n", Console.run("Vera /vipfree"));
    }

    @Test
    public void vipfreeNeedsPermissionAndAPlayer() throws Exception {
        Console.run("join Tom");

        assertEquals("[Tom] §cVocê não tem permissão para ativar um vip free.\n", Console.run("Tom /vipfree"));
        // From the console, the command prints nothing.
        assertEquals("", Console.run("vipfree"));
    }

    @Test
    public void theAliasIsTheWholeCommandInAnyCase() throws Exception {
        Console.run("op Ines", "join Ines");

        assertEquals(grant("Ines"), Console.run("Ines /RESGATAR"));
        // With an extra argument, the alias is not recognised.
        assertEquals("[Ines] Unknown command. Type \"/help\" for help.\n", Console.run("Ines /resgatar agora"));
    }

    @Test
    public void useLoginGrantsOnTheFirstJoinOnly() throws Exception {
        Console.start();
        // Changes the loaded config in memory only; the finally block turns it off again so that
        // joins in other tests get no grant.
        Main.getInstance().getConfig().set("VipFree.UseLogin", true);
        try {
            assertEquals("[server] Luis joined the game\n" + grant("Luis"), Console.run("join Luis"));
            // A second join gives no grant.
            assertEquals("[server] Luis joined the game\n", Console.run("join Luis"));
        } finally {
            Main.getInstance().getConfig().set("VipFree.UseLogin", false);
        }
    }
}
