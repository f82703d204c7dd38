// Stand-in for Bukkit's FireworkMeta.
package org.bukkit.inventory.meta;

import org.bukkit.FireworkEffect;

public class FireworkMeta {
	private String given = "";

	/**
	 * Only records effects as text.
	 */
	public void addEffect(FireworkEffect effect) {
		given += effect + ",";
	}

	public void setPower(int power) {
		given += " power " + power;
	}

	public String toString() {
		return given;
	}
}
