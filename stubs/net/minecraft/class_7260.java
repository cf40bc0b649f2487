// Stand-in for Minecraft's warden.
package net.minecraft;

public class class_7260 extends class_1308 {
	public class_7260(class_1937 world) {
		super(world);
	}

	/**
	 * Only the base mob's empty AI step runs here; Minecraft's warden ticks its brain here.
	 */
	@Override
	protected void method_5958() {
		super.method_5958();
	}
}
