/*
 * Gives the tests helpers to write config flags, put items in hand, fire the entity use event and
 * give a random preset rolls.
 */
package com.dorletix.wtc;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3966;
import net.minecraft.class_5819;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/** Starts the mod through the launcher once; every test begins with the default config. */
abstract class GameTest {
	@BeforeAll
	static void start() throws Exception {
		Launcher.start();
	}

	@BeforeEach
	void defaults() {
		new WtcConfig().save();
	}

	/**
	 * Starts from a new WtcConfig, so any flag that change does not set goes back to its default;
	 * config(c -> {}) writes the same as defaults().
	 */
	static void config(Consumer<WtcConfig> change) {
		WtcConfig config = new WtcConfig();
		change.accept(config);
		config.save();
	}

	/**
	 * Returns the stack placed in the main hand, so tests can follow its count and damage.
	 */
	static class_1799 hold(class_1309 entity, class_1792 item, int count) {
		class_1799 stack = new class_1799(item, count);
		entity.method_6122(class_1268.field_5808, stack);
		return stack;
	}

	static class_1269 use(class_1657 player, class_1297 entity) {
		// Fires the UseEntityCallback invoker with the main hand and a hit on the entity, and
		// returns the invoker's result.
		return UseEntityCallback.EVENT.invoker().interact(player, player.method_37908(), class_1268.field_5808, entity, new class_3966(entity));
	}

	/** A random whose rolls are fixed. */
	static class_5819 rolls(int nextInt, float nextFloat) {
		// The superclass gets seed 0. nextInt ignores its bound, and methods that are not
		// overridden keep their inherited behavior.
		return new class_5819(0) {
			@Override
			public int method_43048(int bound) {
				return nextInt;
			}

			@Override
			public float method_43057() {
				return nextFloat;
			}
		};
	}
}
