/*
 * At the head of method_7324 on class_1657, while wetHands is on, a player attacking with
 * method_8520 true at their position and an empty field_6169 slot may lose the main-hand stack. On
 * a 1% roll where field_9236 is false, the stack goes to method_7328, the main hand is set to
 * field_8037 and a sound plays; the attack itself is not cancelled.
 */
package com.dorletix.wtc.mixin;

import com.dorletix.wtc.WhatAreTheseConfigs;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerMixin {
    
    @Inject(method = "method_7324", at = @At("HEAD"))
    private void onPlayerAttack(class_1297 target, CallbackInfo ci) {
        class_1657 player = (class_1657)(Object)this;

        if (WhatAreTheseConfigs.getConfig().wetHands) {
            class_1937 world = player.method_37908();
            
            // Bareheaded in the rain, the held weapon may slip out of the hand
            if (world.method_8520(player.method_24515()) && player.method_6118(class_1304.field_6169).method_7960()) {
                // The roll is checked first, so a random value is drawn on both sides even though
                // the effect only applies where field_9236 is false.
                if (world.field_9229.method_43057() < 0.01F && !world.field_9236) {
                    class_1799 weapon = player.method_6047();
                    
                    if (!weapon.method_7960()) { 
                        // weapon holds the main-hand stack, which is dropped first and then
                        // replaced in the hand by field_8037.
                        player.method_7328(weapon, true);
                        player.method_6122(class_1268.field_5808, class_1799.field_8037); 
                        // comp_349 reads the value out of field_15001 before it is used as the
                        // sound, played at volume 0.8 and pitch 0.5.
                        world.method_8396(null, player.method_24515(), class_3417.field_15001.comp_349(), class_3419.field_15248, 0.8F, 0.5F);
                    }
                }
            }
        }
    }
}
