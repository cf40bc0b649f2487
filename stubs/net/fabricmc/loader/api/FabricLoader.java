// Stand-in for Fabric Loader's FabricLoader: the config folder, and the entry points the launcher created.
package net.fabricmc.loader.api;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();
	/**
	 * This public map has no counterpart in Fabric Loader's API; Launcher fills it and
	 * getEntrypoints reads it.
	 */
	public final Map<String, List<Object>> entrypoints = new HashMap<>();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Path getConfigDir() {
		try {
			return Files.createDirectories(Paths.get("config"));
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}

	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> list = new ArrayList<>();
		for (Object entrypoint : entrypoints.getOrDefault(key, List.of())) list.add(type.cast(entrypoint));
		return list;
	}
}
