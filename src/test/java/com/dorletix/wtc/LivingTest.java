/*
 * Checks features the mod applies while living entities tick: pickaxe climbing, gliding with
 * field_8803 in both hands, mobs without gravity, effects from armour, campfire smoke, a torch
 * melting snow, a pair of effects that slows nearby mobs, and a villager fleeing after a player
 * hit. The climb and fall helpers reset the player's position and speed before one tick and return
 * the height reached. That lets a single tick's movement be compared directly with the expected
 * speed.
 */
package com.dorletix.wtc;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class LivingTest extends GameTest {
	private final class_3218 world = new class_3218();
	private final class_1657 player = new class_1657(world);

	/**
	 * Sets field_6017 to 5 before the tick, so the test can see whether the tick cleared it.
	 */
	private double climb() {
		player.setPosition(0, 0, 0);
		player.method_18800(0, 0, 0);
		player.field_6017 = 5;
		player.method_5773();
		return player.method_23318();
	}

	@Test
	void twoPickaxesClimbWalls() {
		// field_5976 and field_6250 are both set. With only the off-hand pickaxe the player does
		// not climb. With one pickaxe in each hand the tick climbs 0.17 and clears field_6017.
		// field_6250 at 0, or pickaxeClimbing off, gives 0.
		player.field_5976 = true;
		player.field_6250 = 1;
		player.equip(class_1304.field_6171, new class_1799(new class_1810(), 1));
		assertEquals(0.0, climb());
		hold(player, new class_1810(), 1);
		assertEquals(0.17, climb(), 1e-9);
		assertEquals(0, player.field_6017);
		player.field_6250 = 0;
		assertEquals(0.0, climb());
		player.field_6250 = 1;
		config(c -> c.pickaxeClimbing = false);
		assertEquals(0.0, climb());
	}

	private double fall(double speed) {
		player.setPosition(0, 0, 0);
		player.method_18800(0, speed, 0);
		player.method_5773();
		return player.method_23318();
	}

	@Test
	void chickenGlideCapsTheFall() {
		hold(player, class_1802.field_8803, 1);
		player.equip(class_1304.field_6171, new class_1799(class_1802.field_8803, 1));
		player.field_6017 = 5;
		// A fall at -0.4 is capped to -0.05 and field_6017 is cleared. -0.03, already slower,
		// passes unchanged, and so does the rising 0.2. With chickenGlide off, -0.4 stays -0.4.
		assertEquals(-0.05, fall(-0.4), 1e-9);
		assertEquals(0, player.field_6017);
		assertEquals(-0.03, fall(-0.03), 1e-9);
		assertEquals(0.2, fall(0.2), 1e-9);
		config(c -> c.chickenGlide = false);
		assertEquals(-0.4, fall(-0.4), 1e-9);
	}

	@Test
	void mobsRiseWithoutGravity() {
		class_1472 sheep = new class_1472(world);
		// With globalMobGravity off, two sheep ticks lift it to 0.3, 0.15 each, while the player
		// stays at 0.
		config(c -> c.globalMobGravity = false);
		sheep.method_5773();
		sheep.method_5773();
		player.method_5773();
		assertEquals(0.3, sheep.method_23318(), 1e-9);
		assertEquals(0.0, player.method_23318());
		config(c -> {});
		sheep.method_5773();
		assertEquals(0.37, sheep.method_23318(), 1e-9); // coasts on 0.15 - 0.08
	}

	@Test
	void heavyGoldSlowsThePlayer() {
		class_1304[] armour = {class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169};
		// field_7895 armour in all four slots gives effect field_5909 at amplifier 1.
		for (class_1304 slot : armour) player.equip(slot, new class_1799(new class_1738(class_1740.field_7895), 1));
		player.method_5773();
		assertEquals(1, player.effects.get(class_1294.field_5909).amplifier);

		player.effects.clear();
		// With the helmet swapped for iron the effect stops coming, but field_8494 in both hands
		// brings it back with the other three pieces still on. Effects are cleared before each
		// check, so only that tick's result is seen.
		player.equip(class_1304.field_6169, new class_1799(new class_1738(new class_6880<>("iron")), 1));
		player.method_5773();
		assertFalse(player.method_6059(class_1294.field_5909));
		hold(player, class_1802.field_8494, 1);
		player.equip(class_1304.field_6171, new class_1799(class_1802.field_8494, 1));
		player.method_5773();
		assertTrue(player.method_6059(class_1294.field_5909));

		player.effects.clear();
		config(c -> c.heavyGold = false);
		player.method_5773();
		assertFalse(player.method_6059(class_1294.field_5909));
	}

	@Test
	void campfireSmokeBlinds() {
		// Either block at the player's method_24515 position gives effect field_5919 with duration
		// 59 after one tick. With campfireSmoke off the tick adds no effect at all.
		for (class_2248 fire : List.of(class_2246.field_17350, class_2246.field_23860)) {
			player.effects.clear();
			world.method_8501(player.method_24515(), fire.method_9564());
			player.method_5773();
			assertEquals(59, player.effects.get(class_1294.field_5919).duration);
		}
		player.effects.clear();
		config(c -> c.campfireSmoke = false);
		player.method_5773();
		assertTrue(player.effects.isEmpty());
	}

	@Test
	void torchMeltsSnowAround() {
		player.equip(class_1304.field_6171, new class_1799(class_1802.field_8810, 1));
		// Snow sits at (1,1,-1), ice below at (0,-1,0), stone at (-1,0,0), and more snow 2 away at
		// (2,0,0).
		class_2338 snow = new class_2338(1, 1, -1), ice = new class_2338(0, -1, 0), stone = new class_2338(-1, 0, 0), far = new class_2338(2, 0, 0);
		class_2680 stoneState = new class_2248("block.minecraft.stone").method_9564();
		world.method_8501(stone, stoneState);
		for (class_2338 pos : List.of(snow, far)) world.method_8501(pos, class_2246.field_10477.method_9564());
		world.method_8501(ice, class_2246.field_10295.method_9564());
		// nextInt 1 leaves the snow. nextInt 0 turns the near snow to air and the ice to
		// field_10382, keeps the very same stone state, and leaves the snow 2 away.
		world.field_9229 = rolls(1, 0);
		player.method_5773();
		assertTrue(world.method_8320(snow).method_27852(class_2246.field_10477));

		world.field_9229 = rolls(0, 0);
		player.method_5773();
		assertTrue(world.method_22347(snow));
		assertTrue(world.method_8320(ice).method_27852(class_2246.field_10382));
		assertSame(stoneState, world.method_8320(stone));
		assertTrue(world.method_8320(far).method_27852(class_2246.field_10477));
	}

	@Test
	void potionMatrixSlowsMobsNearAFastPlayer() {
		class_1472 sheep = new class_1472(world);
		// The sheep stands 10 away on both x and z. Effect field_5904 alone does nothing. Adding
		// field_5913 gives the sheep a -0.8 modifier on its next tick, while the player's own
		// speed keeps no modifier.
		sheep.setPosition(10, 0, 10);
		class_1324 speed = sheep.method_5996(class_5134.field_23719);
		player.method_6092(new class_1293(class_1294.field_5904, 100, 0));
		sheep.method_5773();
		assertTrue(speed.modifiers.isEmpty());
		player.method_6092(new class_1293(class_1294.field_5913, 100, 0));
		sheep.method_5773();
		player.method_5773();
		assertEquals(-0.8, speed.modifiers.values().iterator().next().value());
		assertTrue(player.method_5996(class_5134.field_23719).modifiers.isEmpty());

		// Without effects, the next tick removes the modifier. With both effects back but
		// potionMatrix off, none returns.
		player.effects.clear();
		sheep.method_5773();
		assertTrue(speed.modifiers.isEmpty());
		player.method_6092(new class_1293(class_1294.field_5904, 100, 0));
		player.method_6092(new class_1293(class_1294.field_5913, 100, 0));
		config(c -> c.potionMatrix = false);
		sheep.method_5773();
		assertTrue(speed.modifiers.isEmpty());
	}

	@Test
	void villagerHurtByPlayerRunsWithSonicTrail() {
		class_1646 villager = new class_1646(world);
		// Hurt by a zombie, the villager gets no field_5904. A player hit gives amplifier 2 and
		// sound field_15139, and the villager's next tick adds two field_11240 particles.
		villager.method_5643(world.method_48963().method_48812(new class_1642(world)), 1);
		assertFalse(villager.method_6059(class_1294.field_5904));
		player.method_7324(villager);
		assertEquals(2, villager.effects.get(class_1294.field_5904).amplifier);
		assertEquals(List.of(class_3417.field_15139), world.sounds);
		villager.method_5773();
		assertEquals(List.of(class_2398.field_11240, class_2398.field_11240), world.particles);

		// With villagerSonic off, a tick adds no particle and a new player hit adds no effect.
		config(c -> c.villagerSonic = false);
		villager.method_5773();
		villager.effects.clear();
		player.method_7324(villager);
		assertFalse(villager.method_6059(class_1294.field_5904));
		assertEquals(2, world.particles.size());
	}
}
