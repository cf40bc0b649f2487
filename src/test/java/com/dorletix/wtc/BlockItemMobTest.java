/*
 * Checks block, item and mob features of the mod. Most tests build entities in a new world, drive
 * them through game methods and assert the outcome with the feature on, then switch the matching
 * flag off through config and assert the plain outcome. JUnit's default per-method lifecycle
 * creates a new instance for each test method, so the world and player fields start new in each
 * test. Private helpers set up one scenario and return a single value, so a test can repeat it
 * with a changed roll, position or flag.
 */
package com.dorletix.wtc;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class BlockItemMobTest extends GameTest {
	private final class_3218 world = new class_3218();
	private final class_3222 player = new class_3222(world);

	@Test
	void sprintingPlayerScaresArmadillo() {
		class_9069 armadillo = new class_9069(world);
		armadillo.onGround = true;
		armadillo.method_18800(0.1, 0, 0);
		// The player stands 3.5 away on x and is not sprinting yet.
		player.setPosition(3.5, 0, 0);
		armadillo.method_5773(); // walking
		player.sprinting = true;
		// Sprinting at 4.5 away, and then at 3.5 away with scaredArmadillo off, the armadillo
		// stays in state field_47790 through both ticks.
		player.setPosition(4.5, 0, 0);
		armadillo.method_5773();
		player.setPosition(3.5, 0, 0);
		config(c -> c.scaredArmadillo = false);
		armadillo.method_5773();
		assertEquals(class_9069.class_9070.field_47790, armadillo.method_55718());

		// With the flags back at defaults, the armadillo restarts at the origin, 3.5 from the
		// still sprinting player. One tick must lift it to 0.55 with its x speed still 0.1 and
		// switch it to field_47791. field_49047 must be the only sound in the test, so the earlier
		// ticks played none.
		config(c -> {});
		armadillo.setPosition(0, 0, 0);
		armadillo.method_18800(0.1, 0, 0);
		armadillo.method_5773();
		assertEquals(0.55, armadillo.method_23318(), 1e-9);
		assertEquals(0.1, armadillo.method_18798().field_1352);
		assertEquals(class_9069.class_9070.field_47791, armadillo.method_55718());
		assertEquals(List.of(class_3417.field_49047), world.sounds);
	}

	@Test
	void bedCushionsAndBounces() {
		class_2244 bed = new class_2244();
		class_1472 sheep = new class_1472(world);
		// Each call passes the same 20. A standing sheep keeps all 20 health, while a sneaking one
		// drops to 13.
		bed.method_9554(world, bed.method_9564(), new class_2338(0, 0, 0), sheep, 20);
		assertEquals(20, sheep.health);
		sheep.sneaking = true;
		bed.method_9554(world, bed.method_9564(), new class_2338(0, 0, 0), sheep, 20);
		assertEquals(13, sheep.health);

		// From a downward speed of -1, method_9502 sends the sheep up at 0.9 and the snowball at
		// 0.72. A second call on the now rising snowball sets its vertical speed to 0.
		sheep.method_18800(0, -1, 0);
		bed.method_9502(world, sheep);
		assertEquals(0.9, sheep.method_18798().field_1351, 1e-9);
		class_1680 snowball = new class_1680(world);
		snowball.method_18800(0, -1, 0);
		bed.method_9502(world, snowball);
		assertEquals(0.72, snowball.method_18798().field_1351, 1e-9);
		bed.method_9502(world, snowball); // rising: the bed's own landing
		assertEquals(0, snowball.method_18798().field_1351);

		// With bedBounce off, a standing sheep loses 7 as well, falling from 13 to 6.
		config(c -> c.bedBounce = false);
		sheep.sneaking = false;
		bed.method_9554(world, bed.method_9564(), new class_2338(0, 0, 0), sheep, 20);
		assertEquals(6, sheep.health);
	}

	/** One random tick of an age 0 cactus at x on sand, or on air; true when it grew a column. */
	private boolean cactusTick(int x, boolean onSand, float roll) {
		class_2338 pos = new class_2338(x, 0, 0);
		class_2266 cactus = (class_2266) class_2246.field_10029;
		// The block at height 6 is placed in every case, so neither a grown column nor the loop's
		// checks reach past it.
		if (onSand) world.method_8501(pos.method_10074(), class_2246.field_10102.method_9564());
		world.method_8501(pos.method_10086(6), class_2246.field_10102.method_9564());
		// rolls pins nextInt at 21 and every float at roll. Whether or not the cactus grew, the
		// tick must leave property field_10709 at 1.
		cactus.method_9514(cactus.method_9564(), world, pos, rolls(21, roll));
		assertEquals(1, world.method_8320(pos).method_11654(class_2266.field_10709));
		// Heights 2 to 5 must all match height 1, empty or not, so a tick grows the whole column
		// up to the blocker or nothing at all.
		for (int y = 2; y < 6; y++) assertEquals(world.method_22347(pos.method_10086(1)), world.method_22347(pos.method_10086(y)));
		return world.method_8320(pos.method_10086(1)).method_27852(cactus);
	}

	@Test
	void cactusOnSandGrowsMegaColumn() {
		// Each call uses a new x, so earlier columns and sand stay out of the next case. Roll 0.05
		// grows and 0.06 does not, so the cut lies between them. Without sand, or with megaCactus
		// off, even roll 0 grows nothing.
		assertTrue(cactusTick(0, true, 0.05F)); // 25 high, stopped by the block at 6
		assertFalse(cactusTick(1, true, 0.06F));
		assertFalse(cactusTick(2, false, 0));
		config(c -> c.megaCactus = false);
		assertFalse(cactusTick(3, true, 0));
	}

	@Test
	void shearsDefuseCreeper() {
		class_1548 creeper = new class_1548(world);
		// The shears stack is kept so its damage can be read once it is back in the hand.
		class_1799 shears = hold(player, class_1802.field_8868, 1);
		assertEquals(class_1269.field_5811, creeper.method_5992(player, class_1268.field_5808)); // calm
		// Ignited with defuseCreeper off, or ignited while holding a lead with the flag on, use
		// still gives field_5811 and the creeper stays alive.
		creeper.ignited = true;
		config(c -> c.defuseCreeper = false);
		assertEquals(class_1269.field_5811, creeper.method_5992(player, class_1268.field_5808));
		config(c -> {});
		hold(player, class_1802.field_8719, 1);
		assertEquals(class_1269.field_5811, creeper.method_5992(player, class_1268.field_5808));
		assertTrue(creeper.method_5805());

		// With the same shears stack back in the main hand, use gives field_21466 and the creeper
		// is gone. One drop of field_8054, counting 1 to 3, is recorded, and the shears take 1
		// damage.
		player.method_6122(class_1268.field_5808, shears);
		assertEquals(class_1269.field_21466, creeper.method_5992(player, class_1268.field_5808));
		assertFalse(creeper.method_5805());
		assertTrue(world.drops.get(0).method_31574(class_1802.field_8054));
		assertTrue(world.drops.get(0).count() >= 1 && world.drops.get(0).count() <= 3);
		assertEquals(1, shears.damage());

		// A creeper with fuseSpeed 1 and ignited left false is defused too. In creative mode the
		// shears stay at 1 damage.
		class_1548 fusing = new class_1548(world);
		fusing.fuseSpeed = 1;
		player.creative = true;
		fusing.method_5992(player, class_1268.field_5808);
		assertFalse(fusing.method_5805());
		assertEquals(1, shears.damage());
	}

	/**
	 * The helper clears the player's effects and gives the world a random pinned at nextInt 0 and
	 * float roll. That way only this one meal decides whether effect field_5916 is present.
	 */
	private boolean sickAfterEating(class_1792 food, float roll) {
		player.effects.clear();
		world.field_9229 = rolls(0, roll);
		food.method_7861(new class_1799(food, 1), world, player);
		return player.method_6059(class_1294.field_5916);
	}

	@Test
	void rawFoodMakesSick() {
		// All four foods sicken at roll 0.34, and the duration check reads the effect left by the
		// last of them. Roll 0.35 does not sicken, so the cut lies between the two. field_8209
		// does not sicken even at roll 0.
		for (class_1792 food : List.of(class_1802.field_8046, class_1802.field_8389, class_1802.field_8748, class_1802.field_8504)) {
			assertTrue(sickAfterEating(food, 0.34F));
		}
		assertEquals(200, player.effects.get(class_1294.field_5916).duration);
		assertFalse(sickAfterEating(class_1802.field_8046, 0.35F));
		assertFalse(sickAfterEating(class_1802.field_8209, 0));
		config(c -> c.rawFoodSickness = false);
		assertFalse(sickAfterEating(class_1802.field_8046, 0));
	}

	private boolean slipsInRain() {
		// Each call holds a new sword stack and hits a new zombie. It returns true only when the
		// main hand is empty and that very stack is among the drops, because drops from earlier
		// calls stay in the list.
		class_1799 sword = hold(player, new class_1829(), 1);
		player.method_7324(new class_1642(world));
		return player.method_6047().method_7960() && world.drops.contains(sword);
	}

	@Test
	void wetHandsDropTheWeaponBareHeadedInRain() {
		// With a zero roll, nothing slips when it is not raining, when a block stands at height 5
		// above the player, or when the player wears a field_7895 helmet.
		world.field_9229 = rolls(0, 0);
		assertFalse(slipsInRain());
		world.raining = true;
		world.method_8501(new class_2338(0, 5, 0), class_2246.field_10102.method_9564());
		assertFalse(slipsInRain());
		world.blocks.clear();
		player.equip(class_1304.field_6169, new class_1799(new class_1738(class_1740.field_7895), 1));
		assertFalse(slipsInRain());
		player.equip(class_1304.field_6169, class_1799.field_8037);
		// Bare-headed in open rain, roll 0.01 keeps the sword and 0.009 drops it, but only with
		// wetHands on, so the cut lies between the two. The single sound comes from that slip.
		world.field_9229 = rolls(0, 0.01F);
		assertFalse(slipsInRain());
		config(c -> c.wetHands = false);
		world.field_9229 = rolls(0, 0.009F);
		assertFalse(slipsInRain());
		config(c -> {});
		assertTrue(slipsInRain());
		assertEquals(1, world.sounds.size());
	}

	/**
	 * The helper heals the player to 20, places the block at the origin and breaks it through
	 * field_13974. It returns the health lost, so 0 means no cut.
	 */
	private float breakBlock(class_2248 block) {
		player.health = 20;
		world.method_8501(new class_2338(0, 0, 0), block.method_9564());
		player.field_13974.method_14266(new class_2338(0, 0, 0));
		return 20 - player.health;
	}

	@Test
	void glassCutsBareHands() {
		assertEquals(1, breakBlock(class_2246.field_10033));
		class_2561 message = player.lastDamageSource.method_5506(player);
		assertEquals("death.attack.wtc.glass_cuts", message.key());
		assertEquals(List.of(player.method_5476()), message.args());
		// A block made only from this name key also cuts for 1, and the break leaves air at the
		// origin.
		assertEquals(1, breakBlock(new class_2248("block.minecraft.White_Stained_Glass_Pane")));
		assertTrue(world.method_22347(new class_2338(0, 0, 0)));

		// Stone, a held pickaxe or sword, creative mode while holding field_8810, or glassCuts off
		// each cost nothing.
		assertEquals(0, breakBlock(new class_2248("block.minecraft.stone")));
		for (class_1792 tool : List.of(new class_1810(), new class_1829())) {
			hold(player, tool, 1);
			assertEquals(0, breakBlock(class_2246.field_10033));
		}
		hold(player, class_1802.field_8810, 1);
		player.creative = true;
		assertEquals(0, breakBlock(class_2246.field_10033));
		player.creative = false;
		config(c -> c.glassCuts = false);
		assertEquals(0, breakBlock(class_2246.field_10033));
	}

	@Test
	void snowballHealsSnowGolem() {
		class_1473 golem = new class_1473(world);
		golem.health = 1;
		class_1680 snowball = new class_1680(world);
		// A hit on the golem at 1 health heals it to 3, removes the snowball and plays field_22273
		// once.
		snowball.method_7454(new class_3966(golem));
		assertEquals(3, golem.health);
		assertFalse(snowball.method_5805());
		assertEquals(List.of(class_3417.field_22273), world.sounds);

		class_1680 other = new class_1680(world);
		class_1642 zombie = new class_1642(world);
		// A hit on a zombie leaves the snowball alive. With snowballBlazeHeal off, a hit on the
		// golem neither heals it nor removes the snowball.
		other.method_7454(new class_3966(zombie));
		assertTrue(other.method_5805());
		config(c -> c.snowballBlazeHeal = false);
		other.method_7454(new class_3966(golem));
		assertEquals(3, golem.health);
		assertTrue(other.method_5805());
	}

	@Test
	void wardenSpinsByJukebox() {
		class_7260 warden = new class_7260(world);
		// The player becomes the target, and jukeboxes at (6,0,0) and (0,3,0) are in place before
		// the first tick.
		warden.method_5980(player);
		world.method_8501(new class_2338(6, 0, 0), class_2246.field_10223.method_9564());
		world.method_8501(new class_2338(0, 3, 0), class_2246.field_10223.method_9564());
		warden.method_5773();
		assertEquals(-0.08, warden.method_18798().field_1351, 1e-9); // ticked as usual
		config(c -> c.wardenJukebox = false);
		// With wardenJukebox off, a tick after a jukebox is added at (5,1,-5) keeps the player as
		// the target.
		world.method_8501(new class_2338(5, 1, -5), class_2246.field_10223.method_9564());
		warden.method_5773();
		assertSame(player, warden.method_5968());

		config(c -> {});
		// Two ticks with the flag back on clear the target and leave method_36454, field_6283 and
		// field_6241 at 20. Four ticks in all at -0.08 each give the -0.32 asserted below.
		warden.method_5773();
		warden.method_5773();
		assertNull(warden.method_5968());
		assertEquals(List.of(20F, 20F, 20F), List.of(warden.method_36454(), warden.field_6283, warden.field_6241));
		assertEquals(-0.32, warden.method_18798().field_1351, 1e-9); // every tick moved it; only its brain was skipped
	}

	@Test
	void babyZombieIsFlash() {
		class_1642 zombie = new class_1642(world);
		// The test follows the modifiers map of attribute field_23719 across ticks.
		class_1324 speed = zombie.method_5996(class_5134.field_23719);
		zombie.method_5773();
		assertTrue(speed.modifiers.isEmpty());
		// After two ticks as a baby there is one modifier, of value 2.0 with operation field_6330.
		// One adult tick removes it. A tick with flashZombie off removes it too, even while the
		// zombie is still a baby.
		zombie.baby = true;
		zombie.method_5773();
		zombie.method_5773();
		class_1322 flash = speed.modifiers.values().iterator().next();
		assertEquals(List.of(2.0, class_1322.class_1323.field_6330), List.of(flash.value(), flash.operation()));
		zombie.baby = false;
		zombie.method_5773();
		assertTrue(speed.modifiers.isEmpty());
		zombie.baby = true;
		zombie.method_5773();
		config(c -> c.flashZombie = false);
		zombie.method_5773();
		assertTrue(speed.modifiers.isEmpty());
	}
}
