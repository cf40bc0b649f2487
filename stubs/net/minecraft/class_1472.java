// Stand-in for Minecraft's sheep.
package net.minecraft;

public class class_1472 extends class_1308 {
	private boolean sheared;

	public class_1472(class_1937 world) {
		super(world);
	}

	public boolean method_6629() {
		return sheared;
	}

	public void method_6635(boolean sheared) {
		this.sheared = sheared;
	}
}
