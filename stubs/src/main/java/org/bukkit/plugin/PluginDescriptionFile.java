// Bukkit API stand-in (see README).
package org.bukkit.plugin;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	/**
	 * Reads /plugin.yml from the classpath; Bukkit's constructors take the YAML input instead.
	 */
	private final Map<String, Object> yaml = new Yaml().load(PluginDescriptionFile.class.getResourceAsStream("/plugin.yml"));

	public String getName() {
		return String.valueOf(yaml.get("name"));
	}

	public String getVersion() {
		return String.valueOf(yaml.get("version"));
	}

	public String getMain() {
		return String.valueOf(yaml.get("main"));
	}

	public Map<?, ?> getCommands() {
		return (Map<?, ?>) yaml.get("commands");
	}
}
