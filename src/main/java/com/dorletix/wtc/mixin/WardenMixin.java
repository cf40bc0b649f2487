package com.dorletix.wtc.mixin;

import com.dorletix.wtc.WhatAreTheseConfigs;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_7260;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_7260.class) // Warden
public class WardenMixin {
    @Inject(method = "method_5958", at = @At("HEAD"), cancellable = true)
    private void onWardenTick(CallbackInfo ci) {
        class_7260 warden = (class_7260) (Object) this;
        if (!warden.method_37908().field_9236 && WhatAreTheseConfigs.getConfig().wardenJukebox) {
            // Check for a jukebox nearby (5 blocks horizontally, 2 vertically)
            class_2338 pos = warden.method_24515();
            // Scans an 11×5×11 box (605 positions) on every tick and stops at the first match.
            for (class_2338 targetPos : class_2338.method_10097(pos.method_10069(-5, -2, -5), pos.method_10069(5, 2, 5))) {
                if (warden.method_37908().method_8320(targetPos).method_27852(class_2246.field_10223)) {
                    warden.method_5980(null); // Drop its target
                    
                    // Spin effect
                    float newRot = warden.method_36454() + 10f;
                    warden.method_36456(newRot);
                    // All three rotation values get the same number so they stay in step. At +10
                    // per tick, one full turn takes 36 ticks.
                    warden.field_6283 = newRot;
                    warden.field_6241 = newRot;
                    
                    // Skips the rest of the AI step (the brain) on every tick a jukebox stays in range;
                    // movement, physics and death still run.
                    ci.cancel();
                    return;
                }
            }
        }
    }
}
