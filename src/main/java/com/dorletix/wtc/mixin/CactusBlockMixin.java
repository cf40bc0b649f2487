/*
 * Overrides method_9514 on class_2266 while megaCactus is on, for a cactus standing on field_10102
 * with field_10709 at 0. On a rare roll it fills a column of up to 24 positions above with
 * field_10029 blocks at field_10709 value 1, sets pos itself to 1 and cancels the original;
 * otherwise the original tick runs.
 */
package com.dorletix.wtc.mixin;

import com.dorletix.wtc.WhatAreTheseConfigs;

import net.minecraft.class_2246;
import net.minecraft.class_2266;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2266.class)
public class CactusBlockMixin {
    @Inject(method = "method_9514", at = @At("HEAD"), cancellable = true)
    private void onCactusTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 random, CallbackInfo ci) {
        if (!WhatAreTheseConfigs.getConfig().megaCactus) return;

        // Any other block beneath leaves the original tick to run as normal.
        if (!world.method_8320(pos.method_10074()).method_27852(class_2246.field_10102)) return;

        if (state.method_11654(class_2266.field_10709) == 0) {
            // Values above 0.05 return here and let the normal tick run, so only a small share of
            // calls reaches the column growth.
            if (random.method_43057() > 0.05F) return;

            // Rarely grow a whole column of cactus at once
            int megaHeight = 4 + random.method_43048(22);

            // Starts at 1 so pos itself is skipped; a megaHeight of 10 places up to 9 blocks above
            // pos.
            for (int i = 1; i < megaHeight; i++) {
                class_2338 nextPos = pos.method_10086(i);
                // The column stops at the first position where method_22347 is false and can end
                // up shorter than megaHeight - 1.
                if (!world.method_22347(nextPos)) break;
                world.method_8501(nextPos, class_2246.field_10029.method_9564().method_11657(class_2266.field_10709, 1));
            }

            // pos is marked even when nothing was placed above, and cancelling keeps the original
            // tick from also running.
            world.method_8652(pos, state.method_11657(class_2266.field_10709, 1), 4);
            ci.cancel();
        }
    }
}
