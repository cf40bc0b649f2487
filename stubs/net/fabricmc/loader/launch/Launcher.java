// Stand-in for Fabric Loader's start: boots Mixin with every mod's configs, then creates the entry points of
// each fabric.mod.json on the class path and calls the main and client ones.
package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Launcher {
	private static boolean booted;

	/** Starts the mod, then runs the main of the class named first, if any, through the launch class loader. */
	public static void main(String[] args) throws Exception {
		start();
		if (args.length > 0) {
			Class<?> scene = ClassLoader.getSystemClassLoader().loadClass(args[0]);
			scene.getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
		}
	}

	public static synchronized void start() throws Exception {
		Map<String, List<Object>> entrypoints = FabricLoader.getInstance().entrypoints;
		if (!entrypoints.isEmpty()) return;
		for (JsonObject mod : mods()) {
			for (Map.Entry<String, JsonElement> key : mod.getAsJsonObject("entrypoints").entrySet()) {
				// Each entry point here must be a plain class name string; fabric.mod.json also
				// allows objects with an adapter and value, which Fabric Loader accepts.
				for (JsonElement name : key.getValue().getAsJsonArray()) {
					Class<?> type = ClassLoader.getSystemClassLoader().loadClass(name.getAsString());
					entrypoints.computeIfAbsent(key.getKey(), k -> new ArrayList<>()).add(type.getConstructor().newInstance());
				}
			}
		}
		for (ModInitializer main : FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class)) main.onInitialize();
		for (ClientModInitializer client : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) client.onInitializeClient();
	}

	static synchronized void boot() {
		if (booted) return;
		booted = true;
		try {
			MixinBootstrap.init();
			for (JsonObject mod : mods()) {
				// Each mod here needs a mixins array of plain config names; Fabric Loader treats
				// the key as optional and also takes objects naming a config and environment.
				for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
			}
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		} catch (Exception e) {
			throw new IllegalStateException("Mixin failed to boot", e);
		}
	}

	private static List<JsonObject> mods() throws java.io.IOException {
		List<JsonObject> mods = new ArrayList<>();
		for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
			try (InputStreamReader reader = new InputStreamReader(url.openStream())) {
				mods.add(JsonParser.parseReader(reader).getAsJsonObject());
			}
		}
		return mods;
	}
}
