/*
 * Holds the feature flags as public booleans and stores them as pretty-printed JSON in
 * wtc_config.json under the Fabric config directory. load returns a new instance on each call,
 * parsed from the file when possible and otherwise a default instance that it writes back. save
 * writes the instance it is called on. Both hold the class lock, so a read and a write never
 * interleave.
 */
package com.dorletix.wtc;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.fabricmc.loader.api.FabricLoader;

public class WtcConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final File FILE = FabricLoader.getInstance().getConfigDir().resolve("wtc_config.json").toFile();

    // ======= Too Realistic 真实界限 =======
    public boolean glassCuts = true;
    public boolean wetHands = true;
    public boolean heavyGold = true;
    public boolean campfireSmoke = true;
    public boolean rawFoodSickness = true;
    public boolean megaCactus = true;
    public boolean scaredArmadillo = true;

    // ======= Weird Mechanics 诡异机械 =======
    public boolean pickaxeClimbing = true;
    public boolean defuseCreeper = true;
    public boolean lassoLead = true;
    public boolean torchMeltsSnow = true;
    public boolean snowballBlazeHeal = true;
    public boolean giantSalmon = true;
    public boolean potionMatrix = true;

    // ======= Very FUNNY 纯粹恶搞 =======
    public boolean bonemealSheep = true;
    public boolean wardenJukebox = true;
    public boolean villagerSonic = true;
    public boolean bedBounce = true;
    public boolean chickenGlide = true;
    public boolean globalMobGravity = true;
    public boolean flashZombie = true;


    /**
     * Gson builds the object with the no-arg constructor, so keys absent from the file keep their
     * true default and unknown keys are ignored.
     */
    public static synchronized WtcConfig load() {
        // A missing, unreadable or malformed file, or an empty one (Gson returns null for empty
        // input), ends in the default branch below, which overwrites the file with all-true
        // values; the error is only printed.
        if (FILE.exists()) {
            try (FileReader reader = new FileReader(FILE)) {
                WtcConfig loaded = GSON.fromJson(reader, WtcConfig.class);
                if (loaded != null) {
                    return loaded;
                }
            } catch (IOException | JsonParseException e) {
                System.err.println("[WTC] Failed to load config, using defaults!");
            }
        }
        WtcConfig config = new WtcConfig();
        // save re-enters the class lock this synchronized method already holds, which Java allows.
        config.save();
        return config;
    }

    /**
     * A failed write is only printed. The caller is not told, and the file may be left unchanged.
     * It holds the class's lock as load does, so a load on another thread never reads a half-written file.
     */
    public void save() {
        synchronized (WtcConfig.class) {
            try (FileWriter writer = new FileWriter(FILE)) {
                GSON.toJson(this, writer);
            } catch (IOException e) {
                System.err.println("[WTC] Failed to save config!");
            }
        }
    }
}
