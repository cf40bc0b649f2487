// Stand-in for Minecraft's damage type keys.
package net.minecraft;

public class class_8111 {
	public static final String field_42348 = "generic";
}
