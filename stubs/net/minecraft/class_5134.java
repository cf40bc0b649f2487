// Stand-in for Minecraft's entity attributes the mod reads.
package net.minecraft;

public class class_5134 {
	public static final String field_23719 = "movement_speed";
	public static final String field_47760 = "scale";
}
