// Stand-in for Minecraft's world: blocks by position (missing = air), entities, and the sounds and drops it saw.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 implements class_1922 {
	public final boolean field_9236;
	public class_5819 field_9229 = new class_5819(0);
	public boolean raining;
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final List<class_1297> entities = new ArrayList<>();
	public final List<class_3414> sounds = new ArrayList<>();
	public final List<class_1799> drops = new ArrayList<>();
	private final class_8109 damageSources = new class_8109();
	private final class_2378 registries = new class_2378();

	public class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	public class_5819 method_8409() {
		return field_9229;
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	public boolean method_8501(class_2338 pos, class_2680 state) {
		return method_8652(pos, state, 3);
	}

	/**
	 * Flags are ignored and true is always returned, where the game returns false for a position
	 * outside the height limit or a state already there.
	 */
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	public boolean method_22347(class_2338 pos) {
		return method_8320(pos).method_27852(class_2246.field_10124);
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (class_1297 entity : entities) {
			if (type.isInstance(entity) && entity.method_5829().intersects(box) && filter.test(type.cast(entity))) found.add(type.cast(entity));
		}
		return found;
	}

	public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
		return method_8390(type, box, entity -> true);
	}

	/**
	 * Only the sound is recorded, and position, category, volume and pitch are dropped.
	 */
	public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(sound);
	}

	/** Rain falls on the position: it rains and no block but air stands above it (no biomes here). */
	public boolean method_8520(class_2338 pos) {
		return raining && blocks.entrySet().stream().noneMatch(block -> block.getKey().x() == pos.x() && block.getKey().z() == pos.z()
				&& block.getKey().y() > pos.y() && !block.getValue().method_27852(class_2246.field_10124));
	}

	public class_8109 method_48963() {
		return damageSources;
	}

	public class_2378 method_30349() {
		return registries;
	}
}
