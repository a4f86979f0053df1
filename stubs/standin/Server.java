// Stand-in for the Minecraft server: loads the plug-in from plugin.yml and drives it from a console on standard input.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Server {

	public static final Map<String, StandInPlayer> players = new LinkedHashMap<>();
	public static final Map<String, PluginCommand> commands = new LinkedHashMap<>();
	public static PluginManager pluginManager;

	static final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println(message);
		}

		public String getName() {
			return "CONSOLE";
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	public static void main(String[] args) throws Exception {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			handle(line);
		}
	}

	/** Takes every player offline and loads the plug-in anew. */
	public static void start() {
		players.clear();
		load();
	}

	/** Drops the plug-in's listeners and commands, loads it from plugin.yml and enables it. */
	@SuppressWarnings("unchecked")
	static void load() {
		pluginManager = new PluginManager();
		commands.clear();
		// Only the command names and main are read; a real Bukkit server also applies each
		// command's aliases, permission and usage from plugin.yml.
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name, new PluginCommand());
		}
		try {
			((JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs one console line. */
	public static void handle(String line) {
		line = line.trim();
		String[] words = line.split(" +");
		String rest = line.substring(words[0].length()).trim();
		try {
			if (words[0].startsWith("/")) {
				dispatch(console, line.substring(1));
			} else if (words[0].equals("join")) {
				StandInPlayer p = new StandInPlayer(words[1], Arrays.asList(words).subList(2, words.length));
				players.put(words[1].toLowerCase(), p);
				PlayerJoinEvent e = new PlayerJoinEvent(p, words[1] + " joined the game");
				pluginManager.callEvent(e);
				System.out.println(e.getJoinMessage());
			} else if (!words[0].isEmpty()) {
				boolean named = words[0].equals("quit") || words[0].equals("hurt");
				StandInPlayer p = players.get(words[named ? 1 : 0].toLowerCase());
				if (p == null) {
					System.out.println("That player is not online.");
				} else if (words[0].equals("quit")) {
					p.quit();
				} else if (words[0].equals("hurt")) {
					p.setHealth(Double.parseDouble(words[2]));
					p.setFoodLevel(Integer.parseInt(words[3]));
				} else if (rest.startsWith("/")) {
					dispatch(p, rest.substring(1));
				} else {
					pluginManager.callEvent(new PlayerChatEvent(p));
					System.out.println("<" + p.name + "> " + rest);
				}
			}
		} catch (RuntimeException e) {
			System.out.println("Error: " + e);
		}
	}

	/** Runs a command line without its slash as the sender; false for an unknown command. */
	public static boolean dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		String name = words[0].toLowerCase();
		// Reload here only re-reads plugin.yml and re-enables this one plug-in, never calling
		// onDisable; save-all only calls saveData on online players, less than a real server does.
		if (name.equals("reload") || name.equals("save-all")) {
			if (!sender.hasPermission(name.equals("reload") ? "bukkit.command.reload" : "minecraft.command.save-all")) {
				sender.sendMessage("§cYou may not use /" + name + ".");
			} else if (name.equals("reload")) {
				load();
				sender.sendMessage("Reload complete.");
			} else {
				players.values().forEach(StandInPlayer::saveData);
				sender.sendMessage("Saved the game.");
			}
			return true;
		}
		PluginCommand command = commands.get(name);
		if (command == null) {
			sender.sendMessage("Unknown command: /" + words[0]);
			return false;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}
}
