// Stand-in for Bukkit's FireworkEffect, which is its own builder and keeps what it was given.
package org.bukkit;

public class FireworkEffect {
	private String description = "";

	public static FireworkEffect builder() {
		return new FireworkEffect();
	}

	private FireworkEffect add(Object value) {
		description += " " + value;
		return this;
	}

	public FireworkEffect flicker(boolean flicker) {
		return add("flicker=" + flicker);
	}

	public FireworkEffect trail(boolean trail) {
		return add("trail=" + trail);
	}

	public FireworkEffect with(Type type) {
		return add(type);
	}

	public FireworkEffect withColor(Color color) {
		return add(color);
	}

	public FireworkEffect withFade(Color color) {
		return add("fading to " + color);
	}

	public FireworkEffect build() {
		return this;
	}

	public String toString() {
		return description.trim();
	}

	public enum Type {
		STAR
	}
}
