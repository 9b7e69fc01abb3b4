// Bukkit API stand-in: a flat configuration (see README).
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	/**
	 * Defaults are ignored here, unlike Bukkit, where a path with only a default counts.
	 */
	public boolean contains(String path) {
		return values.containsKey(path);
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public String getString(String path) {
		return Objects.toString(values.getOrDefault(path, defaults.get(path)), null);
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	/** Options are copyDefaults alone, kept here. */
	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	public void save(File file) throws IOException {
		if (copyDefaults) {
			defaults.forEach(values::putIfAbsent);
		}
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes("UTF-8"));
	}
}
