/*
 * When glassCuts is on, hooks class_3225's method_14266 to hurt the player who breaks glass
 * without a suitable item in hand. A block counts as glass if it carries the
 * class_3481.field_15490 tag or its lowercased translation key contains "glass". Players for whom
 * method_7337 returns true are skipped, as are those holding a class_1766 or class_1829. Everyone
 * else takes 1.0 damage from a source with its own death message.
 */
package com.dorletix.wtc.mixin;

import com.dorletix.wtc.WhatAreTheseConfigs;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1766;
import net.minecraft.class_1792;
import net.minecraft.class_1829;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3481;
import net.minecraft.class_7924;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3225.class)
public class ServerPlayerGameModeMixin {
    /**
     * Shadowed from class_3225. The level lookup, the held-item check and the damage all go
     * through this player.
     */
    @Shadow @Final protected class_3222 field_14008;

    /**
     * HEAD injection that cannot cancel: it only adds damage and leaves method_14266 and its
     * return value untouched.
     */
    @Inject(method = "method_14266", at = @At("HEAD"))
    private void onBlockDestroy(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        if (!WhatAreTheseConfigs.getConfig().glassCuts) return;

        // Runs before any of method_14266, so the state read here is still the block at pos.
        class_2680 state = field_14008.method_37908().method_8320(pos);
        // Lowercasing makes the match case-insensitive, so a key such as
        // "block.example.Stained_Glass" counts even without the tag.
        String translationKey = state.method_26204().method_9539().toLowerCase();

        // Check if block is glass or contains "glass" in its translation key
        boolean isGlass = state.method_26164(class_3481.field_15490) || translationKey.contains("glass");

        // Players for whom method_7337 returns true are never hurt.
        if (isGlass && !field_14008.method_7337()) {
            // Only mining tools and swords protect the hand
            class_1792 tool = this.field_14008.method_6047().method_7909();
            // instanceof also accepts subclasses of these item classes, so items from other mods
            // built on them protect too.
            boolean hasTool = tool instanceof class_1766 || tool instanceof class_1829;

            if (!hasTool) {
                // Damage source with a custom death message naming the target entity
                class_1282 damageSource = new class_1282(field_14008.method_37908().method_30349()
                    .method_30530(class_7924.field_42534)
                    .method_40290(class_8111.field_42348)) {
                    @Override
                    public class_2561 method_5506(class_1309 target) {
                        return class_2561.method_43469("death.attack.wtc.glass_cuts", target.method_5476());
                    }
                };

                // A flat 1.0 for each qualifying block broken, whatever the block's hardness.
                this.field_14008.method_5643(damageSource, 1.0F);
            }
        }
    }
}
