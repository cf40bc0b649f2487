// Stand-in for Minecraft's zombie.
package net.minecraft;

public class class_1642 extends class_1308 {
	public boolean baby;

	public class_1642(class_1937 world) {
		super(world);
	}

	@Override
	public boolean method_6109() {
		return baby;
	}

	/**
	 * Only the entity tick runs here; Minecraft's zombie also counts its time underwater.
	 */
	@Override
	public void method_5773() {
		super.method_5773();
	}
}
