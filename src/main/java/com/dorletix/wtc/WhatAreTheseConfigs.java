/*
 * Registers three interaction handlers, each gated by one WtcConfig flag that is re-read from disk
 * on every call: bonemealSheep and giantSalmon on UseEntityCallback, and lassoLead on
 * UseItemCallback. Each handler checks its flag, the held stack and the target, and changes the
 * world only when world.field_9236 is false; only that branch casts the world to class_3218. A
 * player for whom method_7337 is true keeps the item, and any other player loses one per
 * successful use.
 */
package com.dorletix.wtc;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1308;
import net.minecraft.class_1324;
import net.minecraft.class_1462;
import net.minecraft.class_1472;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WhatAreTheseConfigs implements ModInitializer {
	public static final String MOD_ID = "wtc";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// 每次调用都会从配置文件重新读取最新配置
	public static WtcConfig getConfig() {
		// Nothing is cached, so each handler below does a synchronized file read per interaction,
		// and changes saved from the config screen apply on the next one.
		return WtcConfig.load();
	}

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing WTC!");
		getConfig(); // writes config/wtc_config.json with the defaults when it is missing

		// 1. 用骨粉右键被剪过毛的羊，让羊毛重新长出来
		UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
			if (!WhatAreTheseConfigs.getConfig().bonemealSheep) return class_1269.field_5811;

			class_1799 stack = player.method_5998(hand);
			// 检查是否拿着骨粉点了被剪过毛的羊
			if (entity instanceof class_1472 sheep && stack.method_31574(class_1802.field_8324) && sheep.method_6629()) {
				// Both sides reach this point, but only the side where field_9236 is false edits
				// the sheep and uses up the item; the other side just returns the result below.
				if (!world.field_9236) {
					sheep.method_6635(false); // 恢复羊毛
					if (!player.method_7337()) stack.method_7934(1); // 消耗骨粉

					world.method_8396(null, sheep.method_24515(), class_3417.field_33433, class_3419.field_15245, 1.0f, 1.0f);
					((class_3218) world).method_14199(class_2398.field_11211, sheep.method_23317(), sheep.method_23323(0.5), sheep.method_23321(), 15, 0.3, 0.3, 0.3, 0.1);
				}
				return class_1269.method_29236(world.field_9236);
			}
			return class_1269.field_5811;
		});

		// 2. 套马索：手持拴绳潜行右键，远距离拴住视线上的生物
		UseItemCallback.EVENT.register((player, world, hand) -> {
			if (!WhatAreTheseConfigs.getConfig().lassoLead) return class_1271.method_22430(player.method_5998(hand));

			class_1799 stack = player.method_5998(hand);
			// 必须手持拴绳并潜行才能发射套索
			if (stack.method_31574(class_1802.field_8719) && player.method_5715()) {
				if (!world.field_9236) {
					class_243 start = player.method_33571();
					class_243 dir = player.method_5720();
					// With dir (1,0,0), the segment runs from the eye to 15 blocks further along
					// +X.
					class_243 end = start.method_1019(dir.method_1021(15.0)); // 15 格范围

					// 寻找一只挡在面前的生物
					class_238 searchBox = player.method_5829().method_18804(dir.method_1021(15.0)).method_1014(2.0);
					List<class_1308> entities = world.method_8390(class_1308.class, searchBox, class_1308::method_5931);

					class_1308 target = null;
					// Picks the first mob in list order whose box, grown by 0.4, the segment
					// crosses, and that mob need not be the nearest.
					for (class_1308 mob : entities) {
						if (mob.method_5829().method_1014(0.4).method_992(start, end).isPresent()) {
							target = mob;
							break;
						}
					}

					// A mob whose method_60952 already returns this player is skipped, so no lead
					// is used on it.
					if (target != null && target.method_60952() != player) {
						// 逻辑核心：无视距离，直接拴死
						target.method_60964(player, true);

						if (!player.method_7337()) stack.method_7934(1); // 消耗套索

						world.method_8396(null, target.method_24515(), class_3417.field_15184, class_3419.field_15248, 1.0f, 1.2f);
						((class_3218) world).method_14199(class_2398.field_11205, target.method_23317(), target.method_23323(0.5), target.method_23321(), 8, 0.2, 0.2, 0.2, 0.1);
						return class_1271.method_22427(stack);
					}
				}
				// This is always reached on the client, and on the server after a miss or a
				// skipped mob; no item is used here.
				player.method_6104(hand); // 没打中也挥一下手
				return class_1271.method_29237(stack, world.field_9236);
			}
			return class_1271.method_22430(stack);
		});

		// 3. 巨型鲑鱼：手持指定物品右键鲑鱼使其逐渐变大
		UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
			if (!WhatAreTheseConfigs.getConfig().giantSalmon) return class_1269.field_5811;

			class_1799 stack = player.method_5998(hand);
			if (entity instanceof class_1462 salmon && stack.method_31574(class_1802.field_8429)) {
				if (!world.field_9236) {
					// 拿取体型属性
					class_1324 scaleAttr = salmon.method_5996(class_5134.field_47760);
					if (scaleAttr != null) {
						double currentScale = scaleAttr.method_6201();
						// 设定最大上限为 2.5 倍，达到后不再变大也不再消耗物品
						if (currentScale < 2.5) {
							// Each use adds 0.4, up to 2.5: from 1.0 the scale goes 1.4, 1.8, 2.2,
							// then 2.6 is clamped to 2.5, so the fourth use reaches the cap.
							double newScale = Math.min(currentScale + 0.4, 2.5);
							scaleAttr.method_6192(newScale); // 放大体型

							if (!player.method_7337()) stack.method_7934(1); // 消耗物品

							class_3218 serverWorld = (class_3218) world;
							// Only the use that reaches 2.5 adds the tag and plays the other sound
							// and particles; later uses fail the check above.
							if (newScale >= 2.5) {
								// 达到上限：打上暴怒标记
								salmon.method_5780("wtc_angry_salmon");
								world.method_8396(null, salmon.method_24515(), class_3417.field_15203, class_3419.field_15251, 1.0f, 1.2f);
								serverWorld.method_14199(class_2398.field_11231, salmon.method_23317(), salmon.method_23323(0.3), salmon.method_23321(), 15, 0.3, 0.3, 0.3, 0.0);
							} else {
								// 还在长大：播放粒子和音效
								serverWorld.method_14199(class_2398.field_11211, salmon.method_23317(), salmon.method_23323(0.3), salmon.method_23321(), 10, 0.2, 0.2, 0.2, 0.05);
								world.method_8396(null, salmon.method_24515(), class_3417.field_14591, class_3419.field_15254, 1.0f, 0.8f);
							}
							return class_1269.field_5812;
						}
					}
				}
				// Reached on the client, and on the server when the attribute is null or the scale
				// is already 2.5; nothing is consumed on this path.
				return class_1269.method_29236(world.field_9236);
			}
			return class_1269.field_5811;
		});
	}
}
