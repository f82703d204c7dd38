// Stand-in for Bukkit's World.
package org.bukkit;

import org.bukkit.entity.Firework;

public class World {
	/**
	 * Prints instead of spawning; Bukkit takes a Location, not text.
	 */
	public Firework spawn(String location, Class<Firework> type) {
		System.out.println("A firework went off at " + location);
		return new Firework();
	}
}
