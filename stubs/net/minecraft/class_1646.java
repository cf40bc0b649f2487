// Stand-in for Minecraft's villager.
package net.minecraft;

public class class_1646 extends class_1308 {
	public class_1646(class_1937 world) {
		super(world);
	}

	/**
	 * Only the entity tick runs here; Minecraft's villager does its own per-tick work too.
	 */
	@Override
	public void method_5773() {
		super.method_5773();
	}
}
