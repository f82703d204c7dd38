// Stand-in for the Bukkit server, with its start.
package org.bukkit;

import java.util.*;
import java.util.concurrent.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static final Map<String, Player> players = new LinkedHashMap<>();
	private static ScheduledExecutorService server;

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * This reaches only the players and returns nothing. Bukkit also sends the message to the
	 * console and returns the recipient count.
	 */
	public static void broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
	}

	public static Bukkit getScheduler() {
		return new Bukkit();
	}

	/**
	 * Runs on a background thread, not the server's main thread.
	 */
	public void runTaskLater(JavaPlugin plugin, Runnable task, long ticks) {
		server.schedule(task, ticks * 50, TimeUnit.MILLISECONDS);
	}

	public static void main(String[] args) throws Exception {
		Map<String, ?> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.init((String) description.get("name"));
		players.clear();
		for (String arg : args) {
			Player player = new Player(arg);
			players.put(player.getName(), player);
		}
		server = new ScheduledThreadPoolExecutor(1);
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" +");
			CommandSender sender = words[0].equals("console") ? new CommandSender("console") : players.get(words[0]);
			if (((Map<?, ?>) description.get("commands")).containsKey(words[1])) {
				plugin.onCommand(sender, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length));
			} else {
				sender.sendMessage("Unknown command: " + words[1]);
			}
		}
		server.shutdown();
		server.awaitTermination(1, TimeUnit.MINUTES);
		plugin.onDisable();
	}
}
