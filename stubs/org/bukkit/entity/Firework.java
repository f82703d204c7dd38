// Stand-in for Bukkit's Firework.
package org.bukkit.entity;

import org.bukkit.inventory.meta.FireworkMeta;

public class Firework {
	public FireworkMeta getFireworkMeta() {
		return new FireworkMeta();
	}

	/**
	 * Prints the meta instead of applying it.
	 */
	public void setFireworkMeta(FireworkMeta meta) {
		System.out.println("Firework" + meta);
	}
}
