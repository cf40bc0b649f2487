// Stand-in for Minecraft's random source.
package net.minecraft;

import java.util.Random;

// A test may override it to fix a roll.
public class class_5819 {
	private final Random random;

	public class_5819(long seed) {
		this.random = new Random(seed);
	}

	public int method_43048(int bound) {
		return random.nextInt(bound);
	}

	public float method_43057() {
		return random.nextFloat();
	}
}
