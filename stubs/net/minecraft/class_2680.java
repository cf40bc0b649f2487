// Stand-in for Minecraft's block state: a block and its property values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class class_2680 {
	private final class_2248 block;
	private final Map<class_2769<?>, Object> properties;

	public class_2680(class_2248 block, Map<class_2769<?>, Object> properties) {
		this.block = block;
		this.properties = properties;
	}

	public class_2248 method_26204() {
		return block;
	}

	public boolean method_27852(class_2248 block) {
		return this.block == block;
	}

	public boolean method_26164(Set<class_2248> tag) {
		return tag.contains(block);
	}

	/**
	 * A property the state lacks gives null here and is simply added by method_11657, where the
	 * game throws in both cases.
	 */
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		return (T) properties.get(property);
	}

	public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
		Map<class_2769<?>, Object> changed = new HashMap<>(properties);
		changed.put(property, value);
		return new class_2680(block, changed);
	}
}
