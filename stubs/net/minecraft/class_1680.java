// Stand-in for Minecraft's snowball.
package net.minecraft;

public class class_1680 extends class_1297 {
	public class_1680(class_1937 world) {
		super(world);
	}

	/** The game's own hit does nothing this stand-in keeps. */
	public void method_7454(class_3966 hit) {
	}
}
