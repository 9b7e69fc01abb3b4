// Bukkit API stand-in (see README).
package org.bukkit.plugin.java;

import java.io.*;

import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private final PluginDescriptionFile description = new PluginDescriptionFile();
	private final File configFile = new File("plugins/" + description.getName(), "config.yml");
	private FileConfiguration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		// Unlike Bukkit, no defaults are read from a bundled config.yml; only the file on disk
		// loads.
		config = YamlConfiguration.loadConfiguration(configFile);
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}
}
