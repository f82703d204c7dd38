// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.nio.file.*;
import java.util.*;

import org.bukkit.command.CommandExecutor;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements CommandExecutor {
	private final Map<String, Object> values = new LinkedHashMap<>();
	private Map<String, Object> defaults;
	private Path file;

	public void init(String name) throws Exception {
		file = Paths.get("plugins", name, "config.yml");
		defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		if (Files.exists(file)) {
			values.putAll(new Yaml().load(new String(Files.readAllBytes(file), "UTF-8")));
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public FileConfiguration getConfig() {
		return new FileConfiguration();
	}

	public void saveConfig() {
		try {
			Files.createDirectories(file.getParent());
			Files.write(file, new Yaml().dumpAsMap(values).getBytes("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public class FileConfiguration {
		public FileConfiguration options() {
			return this;
		}

		public void copyDefaults(boolean copyDefaults) {
			if (copyDefaults) {
				defaults.forEach(values::putIfAbsent);
			}
		}

		private Object get(String path) {
			return values.getOrDefault(path, defaults.get(path));
		}

		public String getString(String path) {
			return (String) get(path);
		}

		/**
		 * A key absent from both maps throws here. Bukkit returns false here, and 0 for getInt.
		 */
		public boolean getBoolean(String path) {
			return (Boolean) get(path);
		}

		public int getInt(String path) {
			return (Integer) get(path);
		}
	}
}
