/*
 * Checks what the mod does when items are used on mobs or in the air: bone meal on sheep, a lead
 * thrown as a lasso, and feeding a salmon until it turns hostile. Each test fires the Fabric use
 * callbacks directly, through use from GameTest or lasso here. It then asserts the returned
 * result, the count left in hand and what the world recorded.
 */
package com.dorletix.wtc;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class InteractionTest extends GameTest {
	private final class_3218 world = new class_3218();
	private final class_1657 player = new class_1657(world);

	@Test
	void boneMealRegrowsShearedSheep() {
		class_1472 sheep = new class_1472(world);
		sheep.method_6635(true);
		// With two bone meal on a sheared sheep, one is used and the wool returns; one sound and
		// 15 particles are recorded.
		class_1799 boneMeal = hold(player, class_1802.field_8324, 2);
		assertEquals(class_1269.field_21466, use(player, sheep));
		assertFalse(sheep.method_6629());
		assertEquals(1, boneMeal.count());
		assertEquals(List.of(class_3417.field_33433), world.sounds);
		assertEquals(15, world.particles.size());
	}

	@Test
	void boneMealRules() {
		class_1472 sheep = new class_1472(world);
		class_1799 boneMeal = hold(player, class_1802.field_8324, 2);
		assertEquals(class_1269.field_5811, use(player, sheep)); // has its wool
		sheep.method_6635(true);
		// In creative mode the stack stays at 2. A sheared sheep is left alone when a lead is in
		// hand instead.
		player.creative = true;
		use(player, sheep);
		assertEquals(2, boneMeal.count());

		sheep.method_6635(true);
		hold(player, class_1802.field_8719, 1);
		assertEquals(class_1269.field_5811, use(player, sheep));

		// On a world made with class_1937(true), use gives field_5812, yet the sheep stays
		// sheared.
		class_1657 client = new class_1657(new class_1937(true));
		class_1472 clientSheep = new class_1472(client.method_37908());
		clientSheep.method_6635(true);
		hold(client, class_1802.field_8324, 1);
		assertEquals(class_1269.field_5812, use(client, clientSheep));
		assertTrue(clientSheep.method_6629());
	}

	/**
	 * Fires UseItemCallback for the main hand; method_5467 on the returned value gives the result.
	 */
	private class_1271<class_1799> lasso() {
		return UseItemCallback.EVENT.invoker().interact(player, world, class_1268.field_5808);
	}

	@Test
	void lassoLeashesMobOnTheLine() {
		class_1472 sheep = new class_1472(world);
		sheep.setPosition(0, 0, 12);
		class_1799 lead = hold(player, class_1802.field_8719, 2);
		player.sneaking = true;
		// Sneaking, with the sheep at z 12, one lead is spent and the sheep's method_60952 returns
		// the player. A second throw spends no lead.
		assertEquals(class_1269.field_5812, lasso().method_5467());
		assertSame(player, sheep.method_60952());
		assertEquals(1, lead.count());
		lasso();
		assertEquals(1, lead.count());
	}

	@Test
	void lassoMissesAndSwitchesOff() {
		class_1472 sheep = new class_1472(world);
		sheep.setPosition(0, 0, 12);
		hold(player, class_1802.field_8719, 2);
		assertEquals(class_1269.field_5811, lasso().method_5467()); // not sneaking
		player.sneaking = true;
		// With the sheep moved off the z axis to (5,0,5), the throw misses but the hand still
		// swings. With lassoLead off, even the sheep back at z 12 is not caught.
		sheep.setPosition(5, 0, 5);
		lasso();
		assertNull(sheep.method_60952());
		assertTrue(player.handSwinging);
		config(c -> c.lassoLead = false);
		sheep.setPosition(0, 0, 12);
		assertEquals(class_1269.field_5811, lasso().method_5467());
		assertNull(sheep.method_60952());
	}

	@Test
	void giantSalmonGrowsUntilAngry() {
		class_1462 salmon = new class_1462(world);
		class_1799 food = hold(player, class_1802.field_8429, 10);
		// Each of four uses succeeds before the tag appears. After them, attribute field_47760 has
		// a base of 2.5 and the tag is set.
		for (int use = 1; use <= 4; use++) {
			assertFalse(salmon.method_5752().contains("wtc_angry_salmon"));
			assertEquals(class_1269.field_5812, use(player, salmon));
		}
		assertEquals(2.5, salmon.method_5996(class_5134.field_47760).method_6201(), 1e-9);
		assertTrue(salmon.method_5752().contains("wtc_angry_salmon"));
		use(player, salmon); // at the cap
		// Ten minus the four uses leaves 6, so the use at the cap took no food. A sheep, and the
		// salmon fed field_8209, both give field_5811.
		assertEquals(6, food.count());
		assertEquals(class_1269.field_5811, use(player, new class_1472(world)));
		hold(player, class_1802.field_8209, 1);
		assertEquals(class_1269.field_5811, use(player, salmon));
	}

	@Test
	void angrySalmonHuntsAndDropsLoot() {
		class_1462 salmon = new class_1462(world);
		salmon.method_5780("wtc_angry_salmon");
		player.setPosition(1, 0, 0);
		// Salmon then player tick in turn. At the 20th tick the player is at 16 health, and after
		// the 21st it is at 12, 4 below.
		for (int tick = 0; tick < 21; tick++) {
			salmon.method_5773();
			player.method_5773();
			if (tick == 19) assertEquals(16.0F, player.health);
		}
		assertEquals(12.0F, player.health);
		// The tagged salmon carries one class_1400 goal and a single entry in field_6201.
		assertEquals(1, salmon.field_6185.method_35115().stream().filter(g -> g.method_19058() instanceof class_1400).count());
		assertEquals(1, salmon.field_6201.method_35115().size());

		// Killing it drops field_8209, 4 to 8 of them, then field_8324, 3 to 6 of them, in that
		// order. Killing an untagged salmon adds nothing.
		salmon.method_5643(world.method_48963().method_48827(), 100);
		assertEquals(List.of(class_1802.field_8209, class_1802.field_8324), world.drops.stream().map(class_1799::method_7909).toList());
		assertTrue(world.drops.get(0).count() >= 4 && world.drops.get(0).count() <= 8);
		assertTrue(world.drops.get(1).count() >= 3 && world.drops.get(1).count() <= 6);
		new class_1462(world).method_5643(world.method_48963().method_48827(), 100);
		assertEquals(2, world.drops.size());
	}
}
