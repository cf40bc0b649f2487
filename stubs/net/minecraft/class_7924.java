// Stand-in for Minecraft's registry keys: the damage types' registry.
package net.minecraft;

public class class_7924 {
	public static final String field_42534 = "damage_type";
}
