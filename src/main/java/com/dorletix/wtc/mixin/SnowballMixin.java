/*
 * When snowballBlazeHeal is on and a snowball hits a class_1473, it calls method_6025(2.0f) on
 * that entity, plays class_3417.field_22273 at its position, calls method_31472 on the snowball
 * and cancels method_7454. Hits on any other entity go through the normal handler.
 */
package com.dorletix.wtc.mixin;

import com.dorletix.wtc.WhatAreTheseConfigs;

import net.minecraft.class_1473;
import net.minecraft.class_1680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1680.class) // ThrownSnowball
public class SnowballMixin {
    @Inject(method = "method_7454", at = @At("HEAD"), cancellable = true)
    private void onSnowballHitGolem(class_3966 result, CallbackInfo ci) {
        if (!WhatAreTheseConfigs.getConfig().snowballBlazeHeal) return;
        
        if (result.method_17782() instanceof class_1473 golem) {
            golem.method_6025(2.0f);
            golem.method_37908().method_8396(null, golem.method_24515(), class_3417.field_22273, class_3419.field_15254, 1.0f, 1.0f);
            
            ((class_1680) (Object) this).method_31472();
            // Cancelling skips the rest of method_7454 only for class_1473 hits.
            ci.cancel();
        }
    }
}
