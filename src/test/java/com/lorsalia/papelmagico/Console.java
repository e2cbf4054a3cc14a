package com.lorsalia.papelmagico;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;

import standin.StandInServer;

/**
 * The stand-in server with the plug-in, enabled once per test JVM from an empty plugins/ folder, with
 * version 9.9 published so that the update notice is on.
 */
final class Console {
    private static final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private static StandInServer server;
    private static String startOutput;

    static synchronized String start() throws Exception {
        if (server == null) {
            if (new File("plugins").exists()) {
                Files.walk(new File("plugins").toPath()).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
            System.setProperty("spigot.resource.95071", "9.9");
            server = new StandInServer(new PrintStream(output, true, "UTF-8"));
            server.enable();
            startOutput = output.toString("UTF-8");
        }
        return startOutput;
    }

    /**
     * What the console and the players received for these console lines.
     */
    static synchronized String run(String... lines) throws Exception {
        start();
        output.reset();
        for (String line : lines) {
            server.handle(line);
        }
        return output.toString("UTF-8");
    }
}
