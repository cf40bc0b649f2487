// Stand-in for Minecraft's status effects the mod gives or reads.
package net.minecraft;

public class class_1294 {
	public static final String field_5904 = "speed";
	public static final String field_5909 = "slowness";
	public static final String field_5913 = "jump_boost";
	public static final String field_5916 = "nausea";
	public static final String field_5919 = "blindness";
}
