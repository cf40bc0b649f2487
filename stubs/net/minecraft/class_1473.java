// Stand-in for Minecraft's snow golem.
package net.minecraft;

public class class_1473 extends class_1308 {
	public class_1473(class_1937 world) {
		super(world);
		maxHealth = 4.0F;
		health = 4.0F;
	}
}
