// Stand-in for Bukkit's JavaPlugin, with its config: the saved plugins/NAME/config.yml over the defaults in its own config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandExecutor;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements CommandExecutor {
	private final FileConfiguration config = new FileConfiguration();
	private Path file;

	public void init(File dataFolder) throws IOException {
		file = new File(dataFolder, "config.yml").toPath();
		config.defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		if (Files.exists(file)) {
			config.values.putAll(new Yaml().<Map<String, Object>>load(new String(Files.readAllBytes(file), "UTF-8")));
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		if (config.copyDefaults) {
			config.defaults.forEach(config.values::putIfAbsent);
		}
		try {
			Files.createDirectories(file.getParent());
			Files.write(file, new Yaml().dumpAsMap(config.values).getBytes("UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static class FileConfiguration {
		private Map<String, Object> defaults;
		private final Map<String, Object> values = new LinkedHashMap<>();
		private boolean copyDefaults;

		public FileConfiguration options() {
			return this;
		}

		public void copyDefaults(boolean copyDefaults) {
			this.copyDefaults = copyDefaults;
		}

		private Object get(String path) {
			return values.getOrDefault(path, defaults.get(path));
		}

		public String getString(String path) {
			return (String) get(path);
		}

		public boolean getBoolean(String path) {
			return (Boolean) get(path);
		}

		public int getInt(String path) {
			return (Integer) get(path);
		}
	}
}
