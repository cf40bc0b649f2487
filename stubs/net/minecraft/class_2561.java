// Stand-in for Minecraft's text: a translation key and its arguments.
package net.minecraft;

import java.util.List;

public record class_2561(String key, List<Object> args) {
	public static class_2561 method_43471(String key) {
		return new class_2561(key, List.of());
	}

	public static class_2561 method_43469(String key, Object... args) {
		return new class_2561(key, List.of(args));
	}
}
