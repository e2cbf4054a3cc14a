// Stand-in for a Minecraft 1.8.8 server, not a rebuilt one: it loads the plug-in that plugin.yml on the
// classpath names, enables it, then runs console lines one at a time (see README) and prints what the
// plug-in sends. It also stands in for the Spigot site's update endpoint.
package standin;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager, ItemFactory {
    private final PrintStream out;
    private final Map<String, StandInPlayer> players = new HashMap<>();
    private final Set<String> operators = new HashSet<>();
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        @Override
        public void sendMessage(String message) {
            print("[console] " + message);
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };
    private JavaPlugin plugin;

    public StandInServer(PrintStream out) {
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new PrintStream(System.out, true, "UTF-8"));
        server.enable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                server.handle(line.trim());
            } catch (RuntimeException e) {
                server.print("[server] error: " + e);
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the plug-in as a server would: plugin.yml names its main class and its data folder is
     * plugins/<name>.
     */
    public void enable() throws Exception {
        Bukkit.setServer(this);
        URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new UpdateEndpoint() : null);
        ClassLoader loader = StandInServer.class.getClassLoader();
        PluginDescriptionFile description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new PluginDescriptionFile(in);
        }
        plugin = Class.forName(description.getMain(), true, loader).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
        plugin.init(description, new File("plugins", description.getName()));
        plugin.onEnable();
    }

    /**
     * One console line: join NAME, op NAME, inv NAME, NAME /command args, NAME use, NAME click SLOT, or
     * else a console command.
     */
    public void handle(String line) {
        String[] words = line.split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        StandInPlayer player = players.get(words[0]);
        if (words[0].equals("join") && !rest.isEmpty()) {
            StandInPlayer joined = new StandInPlayer(this, rest);
            players.put(rest, joined);
            print("[server] " + rest + " joined the game");
            callEvent(new PlayerJoinEvent(joined));
        } else if (words[0].equals("op") && !rest.isEmpty()) {
            operators.add(rest);
            print("[server] Made " + rest + " a server operator");
        } else if (words[0].equals("inv") && players.containsKey(rest)) {
            players.get(rest).printInventory();
        } else if (player != null && rest.startsWith("/")) {
            player.chat(rest);
        } else if (player != null && rest.equals("use")) {
            player.use();
        } else if (player != null && rest.startsWith("click ")) {
            player.click(Integer.parseInt(rest.substring(6).trim()));
        } else if (!line.isEmpty()) {
            dispatchCommand(console, line);
        }
    }

    void print(String line) {
        out.println(line);
    }

    boolean isOperator(String name) {
        return operators.contains(name);
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public Player getPlayerExact(String name) {
        // Matches the name exactly, including case; a server's lookup ignores case.
        return players.get(name);
    }

    /**
     * Runs the plug-in's command of that name. A console line that no plug-in owns is printed as the
     * server running it; a player's is unknown (false).
     */
    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = plugin.getCommand(words[0]);
        if (command != null) {
            // The label keeps the case the sender typed; Bukkit lowercases it before passing it to
            // the command.
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            return true;
        }
        if (sender != console) {
            return false;
        }
        print("[server] runs: " + commandLine);
        return true;
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // The owner is dropped and the size is not checked; a server rejects a size that is not a
        // multiple of 9.
        return new StandInInventory(title, size);
    }

    @Override
    public ItemFactory getItemFactory() {
        return this;
    }

    @Override
    public ItemMeta getItemMeta(Material material) {
        if (material == Material.AIR) {
            return null;
        }
        // Every material but skulls gets plain meta here, whereas a server gives books, armour and
        // the like their own meta types.
        return material == Material.SKULL_ITEM ? new StandInSkullMeta() : new StandInItemMeta();
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Only methods declared on the listener's own class are scanned, in an order Java leaves
        // unspecified; Bukkit also takes public inherited handlers.
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                method.setAccessible(true);
                handlers.add(new AbstractMap.SimpleEntry<>(listener, method));
            }
        }
    }

    @Override
    public void callEvent(Event event) {
        for (Map.Entry<Listener, Method> handler : handlers) {
            // Ignores priority and ignoreCancelled, calling handlers in registration order; Bukkit
            // sorts by EventPriority and skips cancelled events for handlers that ask.
            if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.getValue().invoke(handler.getKey(), event);
                } catch (ReflectiveOperationException e) {
                    // A handler's exception, wrapped in InvocationTargetException, stops dispatch
                    // and propagates; Bukkit logs it and goes on to the remaining handlers.
                    throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to "
                            + handler.getKey().getClass().getSimpleName(), e);
                }
            }
        }
    }

    /**
     * Replaces https://api.spigotmc.org/legacy/update.php?resource=N: it answers the system property
     * spigot.resource.N and fails, as with no network, when that is unset. No other https address answers.
     */
    private static class UpdateEndpoint extends URLStreamHandler {
        @Override
        protected URLConnection openConnection(URL url) {
            return new URLConnection(url) {
                @Override
                public void connect() {
                }

                @Override
                public InputStream getInputStream() throws IOException {
                    String query = url.getQuery();
                    String version = "api.spigotmc.org".equals(url.getHost()) && "/legacy/update.php".equals(url.getPath())
                            && query != null && query.startsWith("resource=")
                            ? System.getProperty("spigot.resource." + query.substring("resource=".length())) : null;
                    if (version == null) {
                        throw new UnknownHostException(url.getHost());
                    }
                    return new ByteArrayInputStream(version.getBytes(StandardCharsets.UTF_8));
                }
            };
        }
    }
}
