/*
 * Checks the two admin commands: givepapel builds each paper as an item and papeis lists the paper
 * ids, and both refuse players without permission.
 */
package com.lorsalia.papelmagico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.bukkit.Bukkit;
import org.junit.Test;

import standin.StandInSkullMeta;

public class PapersTest {

    @Test
    public void givepapelGivesThePlainPaper() throws Exception {
        String out = Console.run("join Gil", "givepapel Gil vip 2", "inv Gil");

        assertTrue(out.contains("[console] §aVocê deu §b2 §apapeis §aPapel §6VIP §apara o player §bGil§a."));
        assertTrue(out.contains("  0: PAPER:0 x2 name=§aPapel §6VIP lore=[§7Clique com o botão direito, §7para ativar o §6VIP§7.] glow\n"));
        // The command's usage text is sent only when its executor returns false, so its absence
        // shows that givepapel reported success.
        assertFalse("no usage text after success", out.contains("/givepapel <player>"));
    }

    @Test
    public void skullPaperIsAHeadTexturedFromItsUrl() throws Exception {
        String out = Console.run("join Sara", "givepapel Sara caixa 3", "inv Sara");

        // The caixa paper is a player head with data 3, named from the config.
        assertTrue(out.contains("  0: SKULL_ITEM:3 x3 name=§eCabeça §dCaixa Misteriosa lore=["));
        StandInSkullMeta meta = (StandInSkullMeta) Bukkit.getPlayerExact("Sara").getInventory().getItem(0).getItemMeta();
        // The expected texture is rebuilt the way SkullAPI builds it: the skin url from the config
        // is wrapped in textures JSON, then Base64-encoded from its UTF-8 bytes.
        String url = Main.getInstance().getConfig().getString("Papeis.caixa.Skull-URL");
        String textures = "{\"textures\":{\"SKIN\":{\"url\":\"" + url + "\"}}}";
        assertEquals(Base64.getEncoder().encodeToString(textures.getBytes(StandardCharsets.UTF_8)),
                meta.getProfile().getProperties().get("textures").iterator().next().getValue());
    }

    @Test
    public void givepapelErrors() throws Exception {
        Console.run("join Ed");

        // A player who is not op is refused.
        assertEquals("[Ed] §cVocê não tem permissão para executar este comando.\n", Console.run("Ed /givepapel Ed vip 1"));
        // Giving only two arguments returns the usage line.
        assertEquals("[console] §cUtilize: /givepapel <player> <papel> <quantia>\n", Console.run("givepapel Ed vip"));
        assertEquals("[console] §cEste player não existe ou está offline.\n", Console.run("givepapel Ninguem vip 1"));
        String unknown = Console.run("givepapel Ed nada 1");
        // The list of ids has no fixed order, so only its parts are checked.
        assertTrue(unknown.startsWith("[console] §cPapeis Disponíveis: §f") && unknown.contains("caixa") && unknown.contains("vip"));
        assertEquals("[console] §cDigite um número válido.\n", Console.run("givepapel Ed vip x"));
        // None of the failed commands put anything in the player's first slot.
        assertEquals(null, Bukkit.getPlayerExact("Ed").getInventory().getItem(0));
    }

    @Test
    public void papeisListsTheIdsToAdminsOnly() throws Exception {
        String admin = Console.run("op Ana", "join Ana", "Ana /papeis");
        String player = Console.run("join Rui", "Rui /papeis");

        // Either order of the two ids is accepted.
        assertTrue(admin.matches("(?s).*\\[Ana\\] §bPapeis Disponíveis: §7(caixa§f, §7vip|vip§f, §7caixa)\n"));
        assertEquals("[server] Rui joined the game\n[Rui] §cVocê não tem permissão para executar este comando.\n", player);
    }
}
