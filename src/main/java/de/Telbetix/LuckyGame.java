/*
 * Bukkit plugin that runs a lottery among online players through the luckygame command, with every
 * message, the experience award and the firework toggle read from the config. For a permitted
 * player sender it first draws a random online player. It then does one of three things:
 * broadcasts a start message and rewards that player after a delay, reports the online count, or
 * shows nine help lines.
 */
package de.Telbetix;

import java.util.Random;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class LuckyGame extends JavaPlugin implements CommandExecutor {
	public void onEnable() {
		// Copying defaults before saving fills any keys missing from the saved config with the
		// bundled defaults and writes them to disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	public void onDisable() {
		System.out.println("[Lucky Game] Lucky Game was Disabled!");
	}

	/**
	 * Always returns true, so Bukkit never shows the command's usage text; a console sender only
	 * gets a line on the server console.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("luckygame")) {
			if (!(sender instanceof Player)) {
				System.out.println("The Console are not allowed to do this!");
			} else if ((sender.hasPermission("luckygame.use"))) {

				// The winner is drawn on every permitted player call, even for help or on, by
				// indexing a random position into the online player array; on uses it only for the
				// %player% placeholder.
				Player winner = (Player) Bukkit.getOnlinePlayers()
						.toArray()[new Random().nextInt(Bukkit.getOnlinePlayers().size())];

				if (args.length == 1) {
					if (args[0].equalsIgnoreCase("start")) {

						Player p = (Player) sender;
						// Start needs this second permission on top of luckygame.use; without it
						// the call does nothing and sends no message.
						if (p.hasPermission("random.start")) {
							String startgame = getConfig().getString("startmessage");
							startgame = startgame.replaceAll("%player%", winner.getName());
							startgame = ChatColor.translateAlternateColorCodes('&', startgame);
							Bukkit.broadcastMessage(startgame);
							// The reward runs 100 ticks later, about five seconds at the normal 20
							// ticks per second, and goes to the winner drawn before the delay.
							Bukkit.getScheduler().runTaskLater(this, () -> {

							if (getConfig().getBoolean("spawnatwinnerfirework")) {
								Firework f = winner.getPlayer().getWorld().spawn(winner.getPlayer().getLocation(),
										Firework.class);
								FireworkMeta fm = f.getFireworkMeta();
								fm.addEffect(
										FireworkEffect.builder().flicker(false).with(FireworkEffect.Type.STAR).withColor(Color.AQUA).withFade(Color.WHITE).trail(true).build());
								fm.setPower(1);
								f.setFireworkMeta(fm);
							}
							winner.giveExp(getConfig().getInt("experianceaward")); 

							String winnermessage = getConfig().getString("winnermessage");
							// Unlike the start message, colours are translated before the name is
							// inserted, and the name is appended again afterwards: "&aWinner:
							// %player%" for Steve broadcasts "§aWinner: SteveSteve".
							winnermessage = ChatColor.translateAlternateColorCodes('&', winnermessage);
							winnermessage = winnermessage.replaceAll("%player%", winner.getName());
							Bukkit.broadcastMessage(winnermessage + winner.getName());

							String Congratulations = getConfig().getString("congratulationstowinner");
							Congratulations = Congratulations.replaceAll("%player%", winner.getName());
							Congratulations = ChatColor.translateAlternateColorCodes('&', Congratulations);
							winner.sendMessage(Congratulations);
							}, 100L);
						}

					} else if (args[0].equalsIgnoreCase("on")) {
						String onlinetest = ChatColor.translateAlternateColorCodes('&',
								getConfig().getString("onlineplayer"));
						onlinetest = onlinetest.replaceAll("%player%", winner.getName());
						// The online count is appended to the message, so a template "Online: "
						// with 3 players gives "Online: 3".
						sender.sendMessage(onlinetest + Bukkit.getOnlinePlayers().size());
					} else if (args[0].equalsIgnoreCase("help")) {
						help((Player) sender);
					} else {
						help((Player) sender);
					}

				} else {
					// Any argument count other than one, including none, shows the help.
					help((Player) sender);
				}

			} else {
				sender.sendMessage("§cYou don't have permission!");
			}
		}
		return true;
	}

	/**
	 * Reads helpline1 to helpline9 and sends them in that order; every & becomes §, so a literal
	 * ampersand in a help line also turns into a colour marker.
	 */
	public void help(Player p) {
		String h1 = getConfig().getString("helpline1");
		String h2 = getConfig().getString("helpline2");
		String h3 = getConfig().getString("helpline3");
		String h4 = getConfig().getString("helpline4");
		String h5 = getConfig().getString("helpline5");
		String h6 = getConfig().getString("helpline6");
		String h7 = getConfig().getString("helpline7");
		String h8 = getConfig().getString("helpline8");
		String h9 = getConfig().getString("helpline9");

		h1 = h1.replaceAll("&", "§");
		h2 = h2.replaceAll("&", "§");
		h3 = h3.replaceAll("&", "§");
		h4 = h4.replaceAll("&", "§");
		h5 = h5.replaceAll("&", "§");
		h6 = h6.replaceAll("&", "§");
		h7 = h7.replaceAll("&", "§");
		h8 = h8.replaceAll("&", "§");
		h9 = h9.replaceAll("&", "§");

		p.sendMessage(h1);
		p.sendMessage(h2);
		p.sendMessage(h3);
		p.sendMessage(h4);
		p.sendMessage(h5);
		p.sendMessage(h6);
		p.sendMessage(h7);
		p.sendMessage(h8);
		p.sendMessage(h9);
	}
}
