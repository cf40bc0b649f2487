/*
 * On the server each tick while villagerSonic is on, a villager for which
 * method_6059(class_1294.field_5904) is true sends two class_2398.field_11240 particles at its
 * position.
 */
package com.dorletix.wtc.mixin;

import com.dorletix.wtc.WhatAreTheseConfigs;

import net.minecraft.class_1294;
import net.minecraft.class_1646;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1646.class)
public class VillagerEntityMixin {
    @Inject(method = "method_5773", at = @At("HEAD"))
    private void onVillagerTick(CallbackInfo ci) {
        class_1646 villager = (class_1646) (Object) this;
        // field_9236 false marks the server side. This is what makes the class_3218 cast below
        // valid, and it keeps the client from running this too.
        if (!villager.method_37908().field_9236 && WhatAreTheseConfigs.getConfig().villagerSonic) {
            // Emit particles while the villager has the effect
            if (villager.method_6059(class_1294.field_5904)) {
                class_3218 serverLevel = (class_3218) villager.method_37908();
                // After the x, y, z position come count 2, spreads 0.1, 0.0, 0.1 and 0.02. The
                // zero y spread scatters the particles only sideways.
                serverLevel.method_14199(
                    class_2398.field_11240,
                    villager.method_23317(),
                    villager.method_23318(),
                    villager.method_23321(),
                    2,
                    0.1,
                    0.0,
                    0.1,
                    0.02
                );
            }
        }
    }
}
