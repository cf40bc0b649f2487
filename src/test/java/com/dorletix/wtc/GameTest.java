package com.dorletix.wtc;

import java.util.function.Consumer;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1799;
import net.minecraft.class_1792;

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

	static void config(Consumer<WtcConfig> change) {
		WtcConfig config = new WtcConfig();
		change.accept(config);
		config.save();
	}

	static class_1799 stack(class_1792 item, int count) {
		return new class_1799(item, count);
	}
}
