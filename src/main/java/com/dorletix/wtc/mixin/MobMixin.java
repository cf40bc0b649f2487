/*
 * Turns class_1462 mobs tagged wtc_angry_salmon into attackers while giantSalmon is on. At the
 * head of method_6023 it adds a class_1400 targeting goal to field_6185 and a SalmonAttackGoal to
 * field_6201, each only when none is present, both with 1 as the first argument. The targeting
 * goal supplies method_5968, which SalmonAttackGoal reads to chase and hit the target with a
 * cooldown of 20 calls.
 */
package com.dorletix.wtc.mixin;

import com.dorletix.wtc.WhatAreTheseConfigs;

import java.util.EnumSet;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1355;
import net.minecraft.class_1400;
import net.minecraft.class_1462;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1308.class)
public class MobMixin {
    /**
     * Shadowed goal selectors of the target class; each is searched before anything is added, so
     * repeated calls do not stack goals.
     */
    @Shadow @Final public class_1355 field_6185;
    @Shadow @Final public class_1355 field_6201;

    @Inject(method = "method_6023", at = @At("HEAD"))
    private void onMobAiStep(CallbackInfo ci) {
        if (!WhatAreTheseConfigs.getConfig().giantSalmon) return;

        class_1308 mob = (class_1308)(Object)this;

        if (mob instanceof class_1462 salmon) {
            if (salmon.method_5752().contains("wtc_angry_salmon")) {
                
                // Any class_1400 already present counts, whatever entity class it targets.
                boolean alreadyHasTarget = this.field_6185.method_35115().stream()
                        .anyMatch(goal -> goal.method_19058() instanceof class_1400);
                
                if (!alreadyHasTarget) {
                    this.field_6185.method_6277(1, new class_1400(salmon, class_1309.class, true));
                }

                // Goals are matched by class name so the attack goal is only added once
                boolean alreadyCanAttack = this.field_6201.method_35115().stream()
                        .anyMatch(goal -> goal.method_19058().getClass().getName().contains("SalmonAttackGoal"));

                if (!alreadyCanAttack) {
                    this.field_6201.method_6277(1, new SalmonAttackGoal(salmon));
                }
            }
        }
    }

    /**
     * Moves toward the current method_5968 target and strikes it when in reach; it declares
     * field_18405 and field_18406 as its control flags.
     */
    private static class SalmonAttackGoal extends class_1352 {
        private final class_1462 salmon;
        /**
         * Lowered by one on each method_6268 call; a value of 0 or below means the next strike is
         * allowed.
         */
        private int attackCooldown = 0;

        public SalmonAttackGoal(class_1462 salmon) {
            this.salmon = salmon;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }
        public boolean method_6264() {
            // Active only while a target exists and method_5805 is true for it; the target comes
            // from another goal, such as the class_1400 added above.
            return this.salmon.method_5968() != null && this.salmon.method_5968().method_5805();
        }
        public void method_6268() {
            class_1309 target = this.salmon.method_5968();
            if (target == null) return;

            // The path at speed 1.3 and the look at the target with limits of 30 are reissued on
            // every call, so the salmon keeps following a moving target.
            this.salmon.method_5942().method_6335(target, 1.3D);
            this.salmon.method_5988().method_6226(target, 30.0F, 30.0F);
            
            // Lowered before the reach check, so after a strike sets 20 the next strike can come
            // on the 20th call after it.
            if (this.attackCooldown > 0) this.attackCooldown--;
            
            double distanceSq = this.salmon.method_5649(target.method_23317(), target.method_23318(), target.method_23321());
            // Squared reach is (width * 1.5) squared plus the target's width, compared with
            // squared distance; widths 0.7 and 0.6 give 1.1025 + 0.6 = 1.7025, about 1.3 apart.
            double attackReach = (this.salmon.method_17681() * 1.5F * this.salmon.method_17681() * 1.5F) + target.method_17681();
            
            if (distanceSq <= attackReach && this.attackCooldown <= 0) {
                // Deals 4.0 through a source built by method_48812 with the salmon as the
                // attacker.
                target.method_5643(this.salmon.method_48923().method_48812(this.salmon), 4.0F);
                this.attackCooldown = 20;
            }
        }
        public void method_6270() {
            // When the goal ends, method_6340 is called so the salmon stops following the last
            // target's path.
            this.salmon.method_5942().method_6340();
        }
    }
}
