/*
 * Adds a scare reaction at the start of each method_5773 call on class_9069, with nothing
 * cancelled, so the original method still runs afterwards. When the scaredArmadillo option is on,
 * field_9236 of its level is false and method_24828 is true, a sprinting player inside its box
 * expanded by 3.5 on every side makes it leap, switch to state field_47791 and play a sound.
 */
package com.dorletix.wtc.mixin;

import com.dorletix.wtc.WhatAreTheseConfigs;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9069;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_9069.class)
public class ArmadilloMixin {
    @Inject(method = "method_5773", at = @At("HEAD"))
    private void onArmadilloTick(CallbackInfo ci) {
        class_9069 armadillo = (class_9069)(Object)this;

        // Any one of these checks ends the hook early and leaves the original method untouched.
        if (armadillo.method_37908().field_9236 || !WhatAreTheseConfigs.getConfig().scaredArmadillo || !armadillo.method_24828()) return;

        // The scan starts only from state field_47790 with method_55723 false, so after the switch
        // to field_47791 below, later calls skip it while that state lasts.
        if (!armadillo.method_55723() && armadillo.method_55718() == class_9069.class_9070.field_47790) {
            List<class_1657> nearbyPlayers = armadillo.method_37908().method_18467(class_1657.class, armadillo.method_5829().method_1014(3.5));

            // A sprinting player nearby makes the armadillo jump and roll up
            for (class_1657 player : nearbyPlayers) {
                if (player.method_5624()) {
                    class_243 currentMovement = armadillo.method_18798();
                    // Horizontal motion is kept and only the vertical part is replaced with 0.55.
                    armadillo.method_18800(currentMovement.field_1352, 0.55, currentMovement.field_1350);
                    armadillo.field_6007 = true;
                    armadillo.method_55713(class_9069.class_9070.field_47791);
                    armadillo.method_37908().method_8396(null, armadillo.method_24515(), class_3417.field_49047, class_3419.field_15254, 1.0F, 0.8F);
                    // Stops at the first sprinting player, so the leap, state change and sound
                    // happen at most once per call.
                    break;
                }
            }
        }
    }
}
