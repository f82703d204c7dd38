// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private int exp;

	public Player(String name, List<String> permissions) {
		super(name, permissions);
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

	public Location getLocation() {
		return new Location(getName() + "'s location");
	}
}
