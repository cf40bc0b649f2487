// Stand-in for Minecraft's damage source: its type and attacker.
package net.minecraft;

public class class_1282 {
	private final class_6880<String> type;
	private final class_1297 attacker;

	public class_1282(class_6880<String> type) {
		this(type, null);
	}

	public class_1282(class_6880<String> type, class_1297 attacker) {
		this.type = type;
		this.attacker = attacker;
	}

	public class_1297 method_5529() {
		return attacker;
	}

	/**
	 * Unlike the game, the attacker never enters this message.
	 */
	public class_2561 method_5506(class_1309 victim) {
		return class_2561.method_43469("death.attack." + type.comp_349(), victim.method_5476());
	}
}
