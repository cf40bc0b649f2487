// Stand-in for Minecraft's salmon.
package net.minecraft;

public class class_1462 extends class_1308 {
	public class_1462(class_1937 world) {
		super(world);
		width = 0.7F;
		height = 0.4F;
	}
}
