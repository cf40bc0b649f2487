// Stand-in for Minecraft's damage sources.
package net.minecraft;

public class class_8109 {
	/**
	 * A new source each call, where the game reuses one.
	 */
	public class_1282 method_48827() {
		return new class_1282(new class_6880<>("fall"));
	}

	public class_1282 method_48812(class_1309 attacker) {
		return new class_1282(new class_6880<>("mob"), attacker);
	}

	public class_1282 method_48802(class_1657 attacker) {
		return new class_1282(new class_6880<>("player"), attacker);
	}
}
