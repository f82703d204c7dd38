// Stand-in for the Bukkit server: its players, and a start that loads the plugin and hands it typed commands.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static Map<String, Player> players;

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static void broadcastMessage(String message) {
		for (Player player : getOnlinePlayers()) {
			player.sendMessage(message);
		}
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init(new File("plugins", (String) description.get("name")));
		players = new LinkedHashMap<>();
		for (String arg : args) {
			List<String> parts = Arrays.asList(arg.split("[=,]"));
			Player player = new Player(parts.get(0), parts.subList(1, parts.size()));
			players.put(player.getName(), player);
		}
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			CommandSender sender = words[0].equals("console") ? new ConsoleCommandSender() : players.get(words[0]);
			if (((Map<?, ?>) description.get("commands")).containsKey(words[1])) {
				plugin.onCommand(sender, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length));
			} else {
				sender.sendMessage("Unknown command: " + words[1]);
			}
		}
		plugin.onDisable();
	}
}
