// Stand-in for Minecraft's registries, with the registry manager folded in: entries are made on first look-up by name.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class class_2378 {
	private final Map<String, Object> entries = new HashMap<>();

	public class_2378 method_30530(String registry) {
		return (class_2378) entries.computeIfAbsent(registry, name -> new class_2378());
	}

	public class_6880<String> method_40290(String key) {
		return (class_6880<String>) entries.computeIfAbsent(key, class_6880::new);
	}
}
