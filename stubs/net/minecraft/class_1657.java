// Stand-in for Minecraft's player.
package net.minecraft;

public class class_1657 extends class_1309 {
	public boolean creative;

	public class_1657(class_1937 world) {
		super(world);
	}

	public boolean method_7337() {
		return creative;
	}

	/** Attacks with the bare hand's 1 damage. */
	public void method_7324(class_1297 target) {
		if (target instanceof class_1309 living) living.method_5643(method_48923().method_48802(this), 1.0F);
	}

	public void method_7328(class_1799 stack, boolean retainOwnership) {
		method_5775(stack);
	}
}
