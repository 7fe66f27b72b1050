// Stand-in for MexDB (com.xemsdoom.mexdb), a small key-value store that no registry serves here.
// Values are kept by index and key in the file <folder>/<name>.dbmex, a line "index:key:value" each,
// read back when the database is created and written whole by push().
package com.xemsdoom.mexdb;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MexDB {
	private final File file;
	private final Map<String, Map<String, String>> indices = new LinkedHashMap<>();

	public MexDB(String folder, String name) {
		file = new File(folder, name + ".dbmex");
		try {
			if (file.exists())
				for (String line : Files.readAllLines(file.toPath())) {
					String[] parts = line.split(":", 3);
					setValue(parts[0], parts[1], parts[2]);
				}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void setValue(String index, String key, Object value) {
		indices.computeIfAbsent(index, i -> new LinkedHashMap<>()).put(key, String.valueOf(value));
	}

	public Set<String> getKeys(String index) {
		return indices.getOrDefault(index, Map.of()).keySet();
	}

	public int getInt(String index, String key) {
		return Integer.parseInt(indices.get(index).get(key));
	}

	public void push() {
		List<String> lines = new ArrayList<>();
		indices.forEach((index, values) -> values.forEach((key, value) -> lines.add(index + ":" + key + ":" + value)));
		try {
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), lines);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
