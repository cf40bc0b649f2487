/*
 * Checks startup. The launcher must apply each mixin to its target class. Running the launcher as
 * its own Java process in an empty folder must log the greeting, exit with 0 and write a config of
 * 21 flags, all true. StartTest does not extend GameTest, so no config is written before these
 * tests.
 */
package com.dorletix.wtc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;

import net.fabricmc.loader.launch.Launcher;
import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class StartTest {
	@Test
	void startAppliesAllMixins() throws Exception {
		Launcher.start();
		Map<Class<?>, String> targets = Map.ofEntries(Map.entry(class_9069.class, "ArmadilloMixin"), Map.entry(class_2244.class, "BedBlockMixin"),
				Map.entry(class_2266.class, "CactusBlockMixin"), Map.entry(class_1548.class, "CreeperMixin"), Map.entry(class_1792.class, "ItemMixin"),
				Map.entry(class_1309.class, "LivingEntityMixin"), Map.entry(class_1308.class, "MobMixin"), Map.entry(class_1657.class, "PlayerMixin"),
				Map.entry(class_3225.class, "ServerPlayerGameModeMixin"), Map.entry(class_1680.class, "SnowballMixin"),
				Map.entry(class_1646.class, "VillagerEntityMixin"), Map.entry(class_7260.class, "WardenMixin"), Map.entry(class_1642.class, "ZombieMixin"));
		// A target passes when one of its declared methods carries MixinMerged naming the full
		// mixin class; the mixin name is the failure message.
		targets.forEach((target, mixin) -> assertTrue(Arrays.stream(target.getDeclaredMethods()).map(m -> m.getAnnotation(MixinMerged.class))
				.anyMatch(merged -> merged != null && merged.mixin().equals("com.dorletix.wtc.mixin." + mixin)), mixin));
	}

	/** The start command in a fresh folder: it logs the greeting and writes the default config. */
	@Test
	void startCommandWritesDefaultConfig(@TempDir Path folder) throws Exception {
		// The child process uses this test's Java, class path and launch class loader, merges its
		// errors into its output, and runs in the temp folder.
		Process start = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-Djava.system.class.loader=net.fabricmc.loader.launch.LaunchClassLoader", "-cp", System.getProperty("java.class.path"),
				Launcher.class.getName()).directory(folder.toFile()).redirectErrorStream(true).start();
		// The output is read to the end before waitFor, so the child cannot stall on a full pipe.
		assertTrue(new String(start.getInputStream().readAllBytes()).contains("Initializing WTC!"));
		assertEquals(0, start.waitFor());

		// The config path is resolved against the temp folder because the child ran there.
		JsonObject config = JsonParser.parseString(Files.readString(folder.resolve("config/wtc_config.json"))).getAsJsonObject();
		assertEquals(21, config.size());
		config.entrySet().forEach(flag -> assertTrue(flag.getValue().getAsBoolean(), flag.getKey()));
	}
}
