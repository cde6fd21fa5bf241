// Stand-in for the Bukkit server, written from what the plug-in calls; not the real host.
// It keeps the online players, loads one plug-in by its plugin.yml and runs players' and the console's commands.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
    public final Map<String, OnlinePlayer> players = new LinkedHashMap<>();
    private Map<String, Map<String, Object>> commands;
    private JavaPlugin plugin;

    /** A command sender: every chat line it receives is kept and printed as [NAME] line. */
    public class Sender implements CommandSender {
        public final String name;
        public final List<String> permissions;
        public final List<String> chat = new ArrayList<>();

        Sender(String name, List<String> permissions) {
            this.name = name;
            this.permissions = permissions;
        }

        public void sendMessage(String message) {
            chat.add(message);
            System.out.println("[" + name + "] " + message);
        }

        public boolean hasPermission(String permission) {
            // Only listed names count; Bukkit also grants permissions by their plugin.yml default
            // and operator status.
            return permissions.contains(permission);
        }

        public String getName() {
            return name;
        }

        public Server getServer() {
            return StandInServer.this;
        }
    }

    /** The server console, which holds every permission, as an operator does. */
    public final Sender console = new Sender("CONSOLE", List.of()) {
        public boolean hasPermission(String permission) {
            return true;
        }
    };

    /** A player's client. */
    public class OnlinePlayer extends Sender implements Player {
        public String displayName;

        OnlinePlayer(String name, List<String> permissions) {
            super(name, permissions);
            this.displayName = name;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    public void broadcastMessage(String message) {
        for (OnlinePlayer player : players.values()) {
            player.sendMessage(message);
        }
    }

    /** Reads plugin.yml from the plug-in's jar or classes folder, creates its main class and enables it. */
    @SuppressWarnings("unchecked")
    public void load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new java.net.URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        commands = (Map<String, Map<String, Object>>) description.get("commands");
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public OnlinePlayer join(String name, String... permissions) {
        OnlinePlayer player = new OnlinePlayer(name, Arrays.asList(permissions));
        players.put(name, player);
        return player;
    }

    /** The console by the name CONSOLE, else the online player of that name, or null. */
    public Sender sender(String name) {
        return name.equals(console.name) ? console : players.get(name);
    }

    /** Runs a line such as "/cc arg" typed by an online player or the console, as the server's command map does. */
    public void dispatch(String name, String line) {
        Sender sender = sender(name);
        String[] words = line.substring(1).split(" ");
        String label = words[0];
        String commandName = label.toLowerCase();
        // Unlike Bukkit, no plugin.yml aliases are resolved and no command permission is tested
        // before onCommand.
        Map<String, Object> command = commands.get(commandName);
        if (command == null) {
            sender.sendMessage("Unknown command: /" + label);
        } else if (!plugin.onCommand(sender, new Command(commandName), label, Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(((String) command.get("usage")).replace("<command>", label));
        }
    }

    public void stop() {
        plugin.onDisable();
    }

    /** Console: "join NAME [PERMISSION ...]", "NAME /COMMAND [ARGS]", and "stop" or the end of input. */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        server.load(new File(args[0]));
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null && !line.trim().equals("stop");) {
            String[] words = line.trim().split(" +", 2);
            if (words[0].equals("join") && words.length > 1) {
                String[] join = words[1].split(" +");
                server.join(join[0], Arrays.copyOfRange(join, 1, join.length));
            } else if (server.sender(words[0]) != null && words.length > 1 && words[1].startsWith("/")) {
                server.dispatch(words[0], words[1]);
            } else if (!line.isBlank()) {
                System.out.println("Unknown input: " + line);
            }
        }
        server.stop();
    }
}
