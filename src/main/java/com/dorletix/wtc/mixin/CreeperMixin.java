/*
 * Lets a player defuse a class_1548 while defuseCreeper is on, by using field_8868 on it while
 * method_7000 is true or method_7007 is above zero. Where field_9236 is false, it spawns two
 * particle bursts, removes the creeper with method_31472, drops field_8054 items, plays a sound,
 * and damages the held stack by 1 unless method_7337 is true. On both sides it then sets the
 * interaction result, which cancels the original method_5992; in every other case the original
 * runs.
 */
package com.dorletix.wtc.mixin;

import com.dorletix.wtc.WhatAreTheseConfigs;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1548;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1548.class)
public abstract class CreeperMixin {

    /**
     * Shadowed so the hook can call the target class's own members through this.
     */
    @Shadow public abstract boolean method_7000();

    @Shadow public abstract int method_7007();

    @Inject(method = "method_5992", at = @At("HEAD"), cancellable = true)
    private void onCreeperInteract(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1548 creeper = (class_1548)(Object)this;
        class_1799 stack = player.method_5998(hand);

        // Either flag is enough, so a creeper counts as exploding as soon as method_7000 is true
        // or its method_7007 counter is positive.
        boolean isExploding = this.method_7000() || this.method_7007() > 0;
        if (WhatAreTheseConfigs.getConfig().defuseCreeper && stack.method_31574(class_1802.field_8868) && isExploding) {
            
            if (!creeper.method_37908().field_9236) {
                class_3218 serverWorld = (class_3218)creeper.method_37908();
                
                // Five field_11236 particles at method_23323(0.5), with a 0.5 spread on each axis
                // and zero speed.
                serverWorld.method_14199(class_2398.field_11236, 
                    creeper.method_23317(), creeper.method_23323(0.5), creeper.method_23321(), 
                    5, 0.5D, 0.5D, 0.5D, 0.0D);
                
                // A second, larger burst: 20 field_11203 particles with a narrower 0.3 horizontal
                // spread and speed 0.02.
                serverWorld.method_14199(class_2398.field_11203, 
                    creeper.method_23317(), creeper.method_23323(0.5), creeper.method_23321(), 
                    20, 0.3D, 0.5D, 0.3D, 0.02D);

                creeper.method_31472(); 
                // The +1 offset keeps the dropped count at one or more even when method_43048(3)
                // yields 0.
                creeper.method_5775(new class_1799(class_1802.field_8054, creeper.method_37908().field_9229.method_43048(3) + 1));
                creeper.method_37908().method_8396(null, creeper.method_24515(), class_3417.field_14975, class_3419.field_15248, 1.0F, 1.0F);
                
                if (!player.method_7337()) {
                    // The cast to class_3222 relies on this block only running where field_9236 is
                    // false; the damaged slot matches the hand used, field_6173 for field_5808 and
                    // field_6171 otherwise.
                    stack.method_7970(1, (class_3222) player, hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
                }
            }
            
            // Runs on both sides so the original interaction is skipped everywhere; method_29236
            // builds the result from field_9236.
            cir.setReturnValue(class_1269.method_29236(creeper.method_37908().field_9236));
        }
    }
}
