/*
 * Before method_7861 on class_1792 runs, gives a class_1657 a chance of field_5916 for 200 at
 * amplifier 0 when the used stack is one of four listed items and rawFoodSickness is on. Nothing
 * is cancelled, so the original result is still returned.
 */
package com.dorletix.wtc.mixin;

import com.dorletix.wtc.WhatAreTheseConfigs;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public class ItemMixin {
    @Inject(method = "method_7861", at = @At("HEAD"))
    private void onEatRawFood(class_1799 stack, class_1937 level, class_1309 user, CallbackInfoReturnable<class_1799> cir) {
        // Returns where field_9236 is true, so the chance is rolled only on the other side.
        if (level.field_9236 || !WhatAreTheseConfigs.getConfig().rawFoodSickness) return;

        if (user instanceof class_1657 player) {
            class_1792 item = stack.method_7909();
            if (item == class_1802.field_8046 || item == class_1802.field_8389 || item == class_1802.field_8748 || item == class_1802.field_8504) {
                // A value from method_43057 below 0.35 applies the effect, rolled anew on each
                // use.
                if (level.field_9229.method_43057() < 0.35f) {
                    player.method_6092(new class_1293(class_1294.field_5916, 200, 0));
                }
            }
        }
    }
}
