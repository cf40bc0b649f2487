/*
 * Checks the config both as a JSON file and through the Mod Menu screen. Loading falls back to
 * defaults and rewrites the file, and features read the file on each use. The screen lists every
 * flag as a tick box in a set order, and saving one box writes only its own field. The tests also
 * check that every screen text has an entry in the English lang file, and that the data generator
 * entry point adds one pack with no providers. FILE is a relative path, so these tests read and
 * write under the working directory, and GameTest rewrites it before each test.
 */
package com.dorletix.wtc;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;
import dev.isxander.yacl3.gui.YACLScreen;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class ConfigTest extends GameTest {
	private static final Path FILE = Path.of("config/wtc_config.json");
	/**
	 * The 21 flag ids are listed in screen order, seven per category. The test on single boxes
	 * turns them into the camelCase keys used in the file.
	 */
	private static final String IDS = "glass_cuts wet_hands heavy_gold campfire_smoke raw_food_sickness mega_cactus scared_armadillo "
			+ "pickaxe_climbing defuse_creeper lasso_lead torch_melts_snow snowball_blaze_heal giant_salmon potion_matrix "
			+ "bonemeal_sheep warden_jukebox villager_sonic bed_bounce chicken_glide global_mob_gravity flash_zombie";

	private static JsonObject file() throws Exception {
		return JsonParser.parseString(Files.readString(FILE)).getAsJsonObject();
	}

	@Test
	void missingEmptyOrBrokenFileGetsDefaults() throws Exception {
		// null stands for no file at all. In each case load must give the defaults and write all
		// 21 flags back as true.
		for (String contents : new String[] {null, "", "{ broken"}) {
			Files.deleteIfExists(FILE);
			if (contents != null) Files.writeString(FILE, contents);
			assertTrue(WtcConfig.load().bedBounce);
			assertEquals(21, file().size());
			file().entrySet().forEach(flag -> assertTrue(flag.getValue().getAsBoolean(), flag.getKey()));
		}
	}

	@Test
	void fileFlagTurnsFeatureOffOnNextCall() throws Exception {
		// The file names only bonemealSheep, yet load gives glassCuts true, so keys that are not
		// in the file take defaults. The use then fails and keeps the bone meal. After the file is
		// rewritten, the next use succeeds without any call to load.
		Files.writeString(FILE, "{\"bonemealSheep\": false}");
		assertTrue(WtcConfig.load().glassCuts);
		class_3218 world = new class_3218();
		class_1657 player = new class_1657(world);
		class_1472 sheep = new class_1472(world);
		sheep.method_6635(true);
		class_1799 boneMeal = hold(player, class_1802.field_8324, 1);
		assertEquals(class_1269.field_5811, use(player, sheep));
		assertEquals(1, boneMeal.count());
		Files.writeString(FILE, "{\"bonemealSheep\": true}");
		assertEquals(class_1269.field_21466, use(player, sheep));
	}

	private static YACLScreen open(class_437 parent) {
		// Takes the first modmenu entry point and casts the screen that its factory builds.
		ModMenuApi menu = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
		return (YACLScreen) menu.getModConfigScreenFactory().create(parent);
	}

	@SuppressWarnings("unchecked")
	private static List<Option<Boolean>> boxes(YACLScreen screen) {
		// Collects all options of all categories in order, cast unchecked to Boolean options.
		return screen.config.categories.stream().flatMap(category -> category.options().stream()).map(option -> (Option<Boolean>) option).toList();
	}

	@Test
	void modMenuOpensScreenOfThreeCategories() throws Exception {
		class_437 parent = new class_437(class_2561.method_43471("menu"));
		YACLScreen screen = open(parent);
		assertSame(parent, screen.parent);
		assertEquals("config.wtc.title", screen.title.key());
		assertEquals(List.of("category.wtc.too_realistic", "category.wtc.weird_mechanics", "category.wtc.very_funny"),
				screen.config.categories.stream().map(category -> category.name().key()).toList());
		screen.config.categories.forEach(category -> assertEquals(7, category.options().size()));
		// The box name keys, with the config.wtc. prefix cut off, must equal IDS in order.
		assertEquals(List.of(IDS.split(" ")), boxes(screen).stream().map(box -> box.name.key().substring("config.wtc.".length())).toList());
		boxes(screen).forEach(box -> assertInstanceOf(TickBoxControllerBuilder.class, box.controller));

		JsonObject lang = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/wtc/lang/en_us.json"))).getAsJsonObject();
		// The title, the death message, each category name, and each box's name and description
		// keys must all exist in en_us.json.
		List<String> keys = new ArrayList<>(List.of(screen.title.key(), "death.attack.wtc.glass_cuts"));
		screen.config.categories.forEach(category -> keys.add(category.name().key()));
		boxes(screen).forEach(box -> keys.addAll(List.of(box.name.key(), box.description.text().key())));
		keys.forEach(key -> assertTrue(lang.has(key), key));
	}

	@Test
	void eachBoxShowsChangesAndResetsItsOwnField() throws Exception {
		String[] ids = IDS.split(" ");
		for (int i = 0; i < ids.length; i++) {
			// Turns a snake_case id into a field name; for example, raw_food_sickness becomes
			// rawFoodSickness.
			String field = Pattern.compile("_(.)").matcher(ids[i]).replaceAll(m -> m.group(1).toUpperCase());
			YACLScreen screen = open(null);
			// Box i is set off and saved, so every file entry must be true except this field.
			boxes(screen).get(i).requestSet(false);
			screen.finishOrSave();
			file().entrySet().forEach(flag -> assertEquals(!flag.getKey().equals(field), flag.getValue().getAsBoolean(), flag.getKey()));

			// A new screen must show the saved false. Resetting it to default and saving puts the
			// field back to true. This also lets the next loop pass start from all true, since
			// defaults() runs only once per test.
			screen = open(null);
			Option<Boolean> box = boxes(screen).get(i);
			assertFalse(box.pendingValue(), field);
			box.requestSetDefault();
			screen.finishOrSave();
			assertTrue(file().get(field).getAsBoolean(), field);
		}
	}

	@Test
	void dataGeneratorCreatesOneEmptyPack() {
		FabricDataGenerator generator = new FabricDataGenerator();
		FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class).get(0).onInitializeDataGenerator(generator);
		assertEquals(1, generator.packs.size());
		assertTrue(generator.packs.get(0).providers.isEmpty());
	}
}
