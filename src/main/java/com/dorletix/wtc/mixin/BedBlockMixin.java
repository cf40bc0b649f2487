/*
 * Takes over two hooks of class_2244 while bedBounce is on: method_9554 passes the fall on to
 * method_5747 with a 0.0f second argument, and method_9502 reflects downward velocity upward. Each
 * injects at the head and cancels the original only in the cases it handles; with the option off
 * both originals run unchanged.
 */
package com.dorletix.wtc.mixin;

import com.dorletix.wtc.WhatAreTheseConfigs;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2244;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2244.class)
public class BedBlockMixin {
    @Inject(method = "method_9554", at = @At("HEAD"), cancellable = true)
    private void onBedFall(class_1937 level, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance, CallbackInfo ci) {
        if (WhatAreTheseConfigs.getConfig().bedBounce) {
            // No cancel happens here, so when method_21750 is true the original method_9554 runs.
            if (entity.method_21750()) return;
            
            entity.method_5747(fallDistance, 0.0f, level.method_48963().method_48827());
            ci.cancel();
        }
    }

    @Inject(method = "method_9502", at = @At("HEAD"), cancellable = true)
    private void onBedBounce(class_1922 blockView, class_1297 entity, CallbackInfo ci) {
        if (WhatAreTheseConfigs.getConfig().bedBounce) {
            class_243 velocity = entity.method_18798();
            if (velocity.field_1351 < 0) {
                // Example: falling at -1.0 gives an upward 0.9 for a class_1309 and 0.72 for any
                // other entity (1.0 * 0.9 * 0.8). Zero or upward vertical motion falls through to
                // the original method.
                double bounceFactor = entity instanceof class_1309 ? 1.0 : 0.8;
                entity.method_18800(velocity.field_1352, -velocity.field_1351 * 0.9 * bounceFactor, velocity.field_1350);
                ci.cancel();
            }
        }
    }
}
