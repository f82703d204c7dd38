// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private int exp;

	public Player(String given) {
		super(given);
	}

	public void giveExp(int amount) {
		exp += amount;
		System.out.println(getName() + " now has " + exp + " experience");
	}

	public Player getPlayer() {
		return this;
	}

	public World getWorld() {
		return new World();
	}

	/**
	 * Returns text, not a Bukkit Location.
	 */
	public String getLocation() {
		return getName() + "'s location";
	}
}
