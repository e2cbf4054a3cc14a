/*
 * Checks enabling and the update check: Console enables the plug-in once per JVM, so every test
 * here reads the same start output and shares the version property.
 */
package com.lorsalia.papelmagico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorsalia.papelmagico.managers.PaperManager;
import com.lorsalia.papelmagico.utils.checkers.UpdateChecker;
import com.lorsalia.papelmagico.utils.checkers.UpdateChecker.UpdateCheckerResult;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class StartTest {

    @Test
    public void enableWritesConfigLoadsPapersAndRegisters() throws Exception {
        String start = Console.start();

        assertTrue(new File("plugins/LB_PapelMagico/config.yml").isFile());
        assertTrue(start.contains("Obrigado por adquirir o plugin §bLB_PapelMagico"));
        // Exactly the two ids vip and caixa must load from the written config.
        assertEquals(new HashSet<>(Arrays.asList("vip", "caixa")), new PaperManager().getPapers().keySet());
        // Each command and listener must report on the console that it loaded.
        for (String part : new String[] {"GivePaperCommand", "PapersCommand", "PaperEvents", "MenuEvents", "VipFreeEvents", "VipFreeCommand"}) {
            assertTrue(part, start.contains("§f" + part + " carregado com sucesso"));
        }
    }

    @Test
    public void newerVersionIsNoticedByConsoleAndJoiningStaff() throws Exception {
        assertTrue(Console.start().contains("[console] §b[LB_Store] §fVersão Atual: §b9.9"));

        // Only the op player is told of the newer version on joining.
        String joins = Console.run("op Staff", "join Staff", "join Guest");

        assertTrue(joins.contains("[Staff] §b[NovaLoja] §fVersão Atual: §b9.9"));
        assertFalse(joins.contains("[Guest] §b[NovaLoja]"));
    }

    @Test
    public void sameOlderOrNoPublishedVersionIsNoUpdate() throws Exception {
        Console.start();
        try {
            // A published 1.0 counts as up to date and 0.9 as UANRELEASED; with the property
            // cleared, the checker has no result.
            assertEquals(UpdateCheckerResult.UP_TO_DATE, check("1.0"));
            assertEquals(UpdateCheckerResult.UANRELEASED, check("0.9"));
            assertEquals(UpdateCheckerResult.NONE_RESULT, check(null));
        } finally {
            // Restores 9.9 so that later tests in the same JVM still see the update notice.
            System.setProperty("spigot.resource.95071", "9.9");
        }
    }

    private static UpdateCheckerResult check(String published) {
        if (published == null) {
            System.clearProperty("spigot.resource.95071");
        } else {
            System.setProperty("spigot.resource.95071", published);
        }
        // The property is set before the checker is built and asked for its result.
        return new UpdateChecker(Main.getInstance(), 95071).getUpdateCheckerResult();
    }
}
