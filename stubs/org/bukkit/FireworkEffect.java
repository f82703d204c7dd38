// Stand-in for Bukkit's FireworkEffect.
package org.bukkit;

public class FireworkEffect {
	private String given = "";

	/**
	 * Bukkit returns a separate Builder; here builder and effect are one object.
	 */
	public static FireworkEffect builder() {
		return new FireworkEffect();
	}

	public FireworkEffect with(Object value) {
		given += " " + value;
		return this;
	}

	public FireworkEffect flicker(boolean flicker) {
		return with("flicker=" + flicker);
	}

	public FireworkEffect trail(boolean trail) {
		return with("trail=" + trail);
	}

	public FireworkEffect withColor(Color color) {
		return with(color);
	}

	public FireworkEffect withFade(Color color) {
		return with("fade=" + color);
	}

	public FireworkEffect build() {
		return this;
	}

	public String toString() {
		return given;
	}

	public enum Type {
		STAR
	}
}
