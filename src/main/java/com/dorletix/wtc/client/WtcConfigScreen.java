/*
 * Builds a YACL config screen with three categories of tick boxes, one per WtcConfig flag. Each
 * box is bound by a getter and setter lambda to a single config instance that is loaded when the
 * screen is built. Toggling a box edits only that instance, and the screen's save action writes
 * the whole instance to the file. Because the interaction handlers reload the file on every use,
 * saved changes apply on the next interaction without a restart.
 */
package com.dorletix.wtc.client;

import com.dorletix.wtc.WhatAreTheseConfigs;
import com.dorletix.wtc.WtcConfig;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class WtcConfigScreen {
    /**
     * Takes the screen to return to and returns the screen that YACL generates around it.
     */
    public static class_437 create(class_437 parent) {
        // Loaded once per screen, and every lambda below captures this same instance, so saving
        // writes its full state and replaces whatever the file held when the screen was opened.
        WtcConfig config = WhatAreTheseConfigs.getConfig();

        // Option order inside each category sets the display order. The ids are only used to build
        // translation keys, so adding a flag needs a field in WtcConfig, a line here and matching
        // translation entries.
        return YetAnotherConfigLib.createBuilder()
                .title(class_2561.method_43471("config.wtc.title"))
                // ======= Too Realistic 真实界限 =======
                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43471("category.wtc.too_realistic"))
                        .option(createBoolOption("glass_cuts", () -> config.glassCuts, val -> config.glassCuts = val))
                        .option(createBoolOption("wet_hands", () -> config.wetHands, val -> config.wetHands = val))
                        .option(createBoolOption("heavy_gold", () -> config.heavyGold, val -> config.heavyGold = val))
                        .option(createBoolOption("campfire_smoke", () -> config.campfireSmoke, val -> config.campfireSmoke = val))
                        .option(createBoolOption("raw_food_sickness", () -> config.rawFoodSickness, val -> config.rawFoodSickness = val))
                        .option(createBoolOption("mega_cactus", () -> config.megaCactus, val -> config.megaCactus = val))
                        .option(createBoolOption("scared_armadillo", () -> config.scaredArmadillo, val -> config.scaredArmadillo = val))
                        .build())
                // ======= Weird Mechanics 诡异机械 =======
                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43471("category.wtc.weird_mechanics"))
                        .option(createBoolOption("pickaxe_climbing", () -> config.pickaxeClimbing, val -> config.pickaxeClimbing = val))
                        .option(createBoolOption("defuse_creeper", () -> config.defuseCreeper, val -> config.defuseCreeper = val))
                        .option(createBoolOption("lasso_lead", () -> config.lassoLead, val -> config.lassoLead = val))
                        .option(createBoolOption("torch_melts_snow", () -> config.torchMeltsSnow, val -> config.torchMeltsSnow = val))
                        .option(createBoolOption("snowball_blaze_heal", () -> config.snowballBlazeHeal, val -> config.snowballBlazeHeal = val))
                        .option(createBoolOption("giant_salmon", () -> config.giantSalmon, val -> config.giantSalmon = val))
                        .option(createBoolOption("potion_matrix", () -> config.potionMatrix, val -> config.potionMatrix = val))
                        .build())
                // ======= Very FUNNY 纯粹恶搞 =======
                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43471("category.wtc.very_funny"))
                        .option(createBoolOption("bonemeal_sheep", () -> config.bonemealSheep, val -> config.bonemealSheep = val))
                        .option(createBoolOption("warden_jukebox", () -> config.wardenJukebox, val -> config.wardenJukebox = val))
                        .option(createBoolOption("villager_sonic", () -> config.villagerSonic, val -> config.villagerSonic = val))
                        .option(createBoolOption("bed_bounce", () -> config.bedBounce, val -> config.bedBounce = val))
                        .option(createBoolOption("chicken_glide", () -> config.chickenGlide, val -> config.chickenGlide = val))
                        .option(createBoolOption("global_mob_gravity", () -> config.globalMobGravity, val -> config.globalMobGravity = val))
                        .option(createBoolOption("flash_zombie", () -> config.flashZombie, val -> config.flashZombie = val))
                        .build())
                .save(config::save)
                .build()
                .generateScreen(parent);
    }

    /**
     * Builds one tick-box option. The name key is config.wtc.<id> and the tooltip key is
     * config.wtc.<id>.tooltip, so for glass_cuts the keys are config.wtc.glass_cuts and
     * config.wtc.glass_cuts.tooltip. The default of true matches WtcConfig's initializers.
     */
    private static Option<Boolean> createBoolOption(String id, Supplier<Boolean> getter, Consumer<Boolean> setter) {
        return Option.<Boolean>createBuilder()
                .name(class_2561.method_43471("config.wtc." + id))
                .description(OptionDescription.of(class_2561.method_43471("config.wtc." + id + ".tooltip")))
                .binding(true, getter, setter)
                .controller(TickBoxControllerBuilder::create)
                .build();
    }
}
