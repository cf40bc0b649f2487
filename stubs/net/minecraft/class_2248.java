// Stand-in for Minecraft's block: its default state, translation key, and what an entity landing on it takes.
package net.minecraft;

import java.util.Map;

public class class_2248 {
	private final String translationKey;
	protected class_2680 defaultState = new class_2680(this, Map.of());

	public class_2248(String translationKey) {
		this.translationKey = translationKey;
	}

	public class_2680 method_9564() {
		return defaultState;
	}

	public String method_9539() {
		return translationKey;
	}

	/** Landed upon from a fall: ordinary fall damage. */
	public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
		entity.method_5747(fallDistance, 1.0F, world.method_48963().method_48827());
	}

	/** Landed on: the vertical speed stops. */
	public void method_9502(class_1922 world, class_1297 entity) {
		class_243 velocity = entity.method_18798();
		entity.method_18800(velocity.field_1352, 0.0, velocity.field_1350);
	}
}
