// Bukkit API stand-in (see README).
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.exists()) {
			try (Reader reader = Files.newBufferedReader(file.toPath())) {
				Map<String, Object> map = new Yaml().load(reader);
				if (map != null) {
					config.values.putAll(map);
				}
			} catch (IOException e) {
				// Throws on a read failure; Bukkit logs it and returns an empty configuration.
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
}
