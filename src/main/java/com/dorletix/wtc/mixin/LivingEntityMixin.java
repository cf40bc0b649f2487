/*
 * Adds config-gated behaviour to class_1309 by injecting at the head of four methods, none of them
 * cancelled. method_6091 changes vertical motion for players holding paired items and lifts every
 * class_1308 while globalMobGravity is off. method_5773 applies player effects and block changes
 * where field_9236 is false, and keeps one shared speed modifier on the other entities.
 * method_5643 reacts to a player hurting a class_1646, and method_6078 adds drops for tagged
 * class_1462.
 */
package com.dorletix.wtc.mixin;

import com.dorletix.wtc.WhatAreTheseConfigs;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1462;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1810;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class LivingEntityMixin {
    /**
     * One ID serves every entity, so method_6196 and method_6200 find the modifier by this ID
     * whichever call added it.
     */
    private static final class_2960 MATRIX_SLOWDOWN_ID = class_2960.method_60655(WhatAreTheseConfigs.MOD_ID, "matrix_time_dilation");
    /**
     * A single modifier instance with -0.8 under field_6331 is reused for every entity that gets
     * slowed.
     */
    private static final class_1322 MATRIX_SLOWDOWN_MODIFIER = new class_1322(MATRIX_SLOWDOWN_ID, -0.8D, class_1322.class_1323.field_6331);

    @Inject(method = "method_6091", at = @At("HEAD"))
    private void injectWtcMovementLogic(class_243 travelVector, CallbackInfo ci) {
        if ((Object) this instanceof class_1657 player) {
            
            if (WhatAreTheseConfigs.getConfig().pickaxeClimbing) {
                // Both hands must hold a class_1810 item, and field_5976 together with a positive
                // field_6250 start the climb.
                if (player.method_6047().method_7909() instanceof class_1810 && player.method_6079().method_7909() instanceof class_1810) {
                    if (player.field_5976 && player.field_6250 > 0) {
                        class_243 currentDelta = player.method_18798();
                        // Vertical speed is set to 0.17 on each call while this holds, and
                        // field_6017 is reset to 0.
                        player.method_18800(currentDelta.field_1352, 0.17D, currentDelta.field_1350);
                        player.field_6017 = 0.0F;
                    }
                }
            }

            if (WhatAreTheseConfigs.getConfig().chickenGlide) {
                if (player.method_6047().method_31574(class_1802.field_8803) && player.method_6079().method_31574(class_1802.field_8803)) {
                    class_243 motion = player.method_18798();
                    // Only a descent faster than -0.05 is capped: -0.4 becomes -0.05, while -0.02
                    // or upward motion is left as is.
                    if (motion.field_1351 < -0.05D) {
                        player.method_18800(motion.field_1352, -0.05D, motion.field_1350);
                        player.field_6017 = 0.0F;
                    }
                }
            }
        }

        // Reached for every class_1309, players included after the block above, though only
        // class_1308 instances are changed.
        class_1309 entity = (class_1309)(Object)this;

        // With mob gravity disabled, mobs drift upwards
        if (entity instanceof class_1308 && !WhatAreTheseConfigs.getConfig().globalMobGravity) {
            class_243 motion = entity.method_18798();
            // Vertical speed is replaced with 0.15 on every call, so downward motion is
            // overwritten.
            entity.method_18800(motion.field_1352, 0.15D, motion.field_1350);
            entity.field_6017 = 0.0F;
        }
    }

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void injectWtcTickLogic(CallbackInfo ci) {
        class_1309 entity = (class_1309)(Object)this;

        if (entity instanceof class_1657 player) {
            // This return also skips the speed-modifier section below, which excludes players
            // anyway.
            if (player.method_37908().field_9236) return;

            if (WhatAreTheseConfigs.getConfig().heavyGold) {
                // Starts true and is cleared by the first slot that is not a class_1738 or whose
                // material is not field_7895; if method_5661 yields no slots it stays true.
                boolean fullGoldArmor = true;
                for (class_1799 armor : player.method_5661()) {
                    if (!(armor.method_7909() instanceof class_1738 armorItem)) { fullGoldArmor = false; break; }
                    if (!armorItem.method_7686().method_55838(class_1740.field_7895)) { fullGoldArmor = false; break; }
                }
                
                // Alternatively, field_8494 held in both hands is enough.
                boolean goldInHands = player.method_6047().method_31574(class_1802.field_8494) && player.method_6079().method_31574(class_1802.field_8494);
                
                if (fullGoldArmor || goldInHands) {
                    // Duration 25 is short, and the effect is reapplied on every call while the
                    // condition holds.
                    player.method_6092(new class_1293(class_1294.field_5909, 25, 1, true, false, true));
                }
            }

            if (WhatAreTheseConfigs.getConfig().campfireSmoke) {
                class_2338 pos = player.method_24515();
                // Only the block at the player's own position is checked, not the one below.
                class_2680 state = player.method_37908().method_8320(pos);
                if (state.method_27852(class_2246.field_17350) || state.method_27852(class_2246.field_23860)) {
                    player.method_6092(new class_1293(class_1294.field_5919, 60, 0));
                }
            }

            if (WhatAreTheseConfigs.getConfig().torchMeltsSnow) {
                if (player.method_6047().method_31574(class_1802.field_8810) || player.method_6079().method_31574(class_1802.field_8810)) {
                    // Only calls where method_43048(20) returns 0 go on to change blocks.
                    if (player.method_37908().method_8409().method_43048(20) == 0) {
                        class_2338 playerPos = player.method_24515();
                        // Covers the 3x3x3 cube around the player's position, 27 positions
                        // including its own.
                        for (class_2338 targetPos : class_2338.method_10097(playerPos.method_10069(-1, -1, -1), playerPos.method_10069(1, 1, 1))) {
                            class_2680 blockState = player.method_37908().method_8320(targetPos);
                            // field_10477 becomes field_10124 and field_10295 becomes field_10382;
                            // all other blocks are left alone.
                            if (blockState.method_27852(class_2246.field_10477)) {
                                player.method_37908().method_8501(targetPos, class_2246.field_10124.method_9564());
                            } else if (blockState.method_27852(class_2246.field_10295)) {
                                player.method_37908().method_8501(targetPos, class_2246.field_10382.method_9564());
                            }
                        }
                    }
                }
            }
        }

        // Non-player entities slow down while a nearby player has both effects active
        if (!entity.method_37908().field_9236) {
            if (!(entity instanceof class_1657)) {
                class_1324 speedAttribute = entity.method_5996(class_5134.field_23719);
                // Entities without this attribute end the hook here and never get the modifier.
                if (speedAttribute == null) return;

                // The search box is the entity's bounds grown by 15, and no search is made while
                // potionMatrix is off.
                List<class_1657> nearbyPlayers = WhatAreTheseConfigs.getConfig().potionMatrix
                        ? entity.method_37908().method_18467(class_1657.class, entity.method_5829().method_1014(15.0)) : List.of();
                boolean shouldSlowDown = false;

                for (class_1657 p : nearbyPlayers) {
                    // One player with both field_5904 and field_5913 is enough, so the loop stops
                    // at the first match.
                    if (p.method_6059(class_1294.field_5904) && p.method_6059(class_1294.field_5913)) {
                        shouldSlowDown = true;
                        break;
                    }
                }

                // The modifier is added only if absent and removed only if present, so the
                // attribute holds at most one modifier with this ID. It goes away when no nearby
                // player has both effects or the option is off.
                if (shouldSlowDown) {
                    if (!speedAttribute.method_6196(MATRIX_SLOWDOWN_ID)) {
                        speedAttribute.method_55696(MATRIX_SLOWDOWN_MODIFIER);
                    }
                } else {
                    if (speedAttribute.method_6196(MATRIX_SLOWDOWN_ID)) {
                        speedAttribute.method_6200(MATRIX_SLOWDOWN_ID);
                    }
                }
            }
        }
    }

    @Inject(method = "method_5643", at = @At("HEAD"))
    private void onLivingEntityHurt(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 entity = (class_1309)(Object)this;

        // Runs before the original method on every call, whatever the original then returns.
        if (!entity.method_37908().field_9236 && WhatAreTheseConfigs.getConfig().villagerSonic) {
            if (entity instanceof class_1646 villager) {
                // Only damage whose method_5529 is a class_1657 counts; the villager gets
                // field_5904 for 60 at amplifier 2 and a sound at pitch 1.5.
                if (source.method_5529() instanceof class_1657) {
                    villager.method_6092(new class_1293(class_1294.field_5904, 60, 2));
                    villager.method_37908().method_8396(null, villager.method_24515(), class_3417.field_15139, class_3419.field_15254, 1.0F, 1.5F);
                }
            }
        }
    }

    @Inject(method = "method_6078", at = @At("HEAD"))
    private void onLivingEntityDie(class_1282 source, CallbackInfo ci) {
        class_1309 entity = (class_1309)(Object)this;

        if (!entity.method_37908().field_9236 && WhatAreTheseConfigs.getConfig().giantSalmon) {
            if (entity instanceof class_1462 salmon) {
                // Only salmon with the wtc_angry_salmon tag get extra drops, the same tag MobMixin
                // checks.
                if (salmon.method_5752().contains("wtc_angry_salmon")) {
                    class_5819 random = salmon.method_59922();
                    // Example: method_43048 results of 2 and 3 give 6 field_8209 and 6 field_8324;
                    // the original method_6078 still runs afterwards.
                    int salmonCount = 4 + random.method_43048(5);
                    int boneMealCount = 3 + random.method_43048(4);

                    salmon.method_5775(new class_1799(class_1802.field_8209, salmonCount));
                    salmon.method_5775(new class_1799(class_1802.field_8324, boneMealCount));
                }
            }
        }
    }
}
