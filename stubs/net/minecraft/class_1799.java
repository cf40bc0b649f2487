// Stand-in for Minecraft's item stack: an item, a count and the wear.
package net.minecraft;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	private int count;
	private int damage;

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean method_31574(class_1792 item) {
		return !method_7960() && this.item == item;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public class_1792 method_7909() {
		return item;
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}

	/**
	 * Just adds the wear, ignoring entity and slot, where the game also breaks a worn-out stack.
	 */
	public void method_7970(int amount, class_1309 entity, class_1304 slot) {
		damage += amount;
	}

	public int count() {
		return count;
	}

	public int damage() {
		return damage;
	}
}
