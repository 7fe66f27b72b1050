// Stand-in for Bukkit's FileConfiguration, which the Minecraft server supplies: the plug-in's config.yml, read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(File file) {
		try (Reader in = new FileReader(file)) {
			Map<String, Object> read = new Yaml().load(in);
			values = read == null ? Map.of() : read;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// The stand-in never writes the configuration back, so there are no defaults to copy into it.
	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean copyDefaults) {
		return this;
	}

	/**
	 * Missing keys give null here, and false from getBoolean; Bukkit falls back to the jar's
	 * defaults.
	 */
	public String getString(String path) {
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.get(path));
	}
}
