/*
 * Each server tick, adds a fixed movement-speed modifier (2.0, operation
 * class_1322.class_1323.field_6330) to a zombie while flashZombie is on and method_6109 is true,
 * and removes it otherwise. The modifier is looked up by its own id, so it is applied at most once
 * and can be taken off later.
 */
package com.dorletix.wtc.mixin;

import com.dorletix.wtc.WhatAreTheseConfigs;

import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1642;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1642.class) // Zombie
public class ZombieMixin {
    /**
     * The presence check and the removal both match on this id, so other speed modifiers are never
     * touched.
     */
    private static final class_2960 FLASH_SPEED_BOOST_ID = class_2960.method_60655(WhatAreTheseConfigs.MOD_ID, "flash_zombie_speed");
    /**
     * One shared instance serves every zombie.
     */
    private static final class_1322 FLASH_SPEED_MODIFIER = new class_1322(FLASH_SPEED_BOOST_ID, 2.0, class_1322.class_1323.field_6330);

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void onZombieTick(CallbackInfo ci) {
        class_1642 zombie = (class_1642) (Object) this;
        if (!zombie.method_37908().field_9236) {
             class_1324 attribute = zombie.method_5996(class_5134.field_23719); // MOVEMENT_SPEED
             // A zombie with no such attribute is left unchanged.
             if (attribute != null) {
                 if (WhatAreTheseConfigs.getConfig().flashZombie && zombie.method_6109()) {
                     // Without this check the same id would be added again on every tick.
                     if (!attribute.method_6196(FLASH_SPEED_BOOST_ID)) {
                         attribute.method_55696(FLASH_SPEED_MODIFIER);
                     }
                 } else {
                     // This branch also runs after flashZombie is turned off, so boosted zombies
                     // lose the modifier on their next server tick.
                     if (attribute.method_6196(FLASH_SPEED_BOOST_ID)) {
                         attribute.method_6200(FLASH_SPEED_BOOST_ID);
                     }
                 }
             }
        }
    }
}
