// Stand-in for Minecraft's armour materials: gold.
package net.minecraft;

public class class_1740 {
	public static final class_6880<String> field_7895 = new class_6880<>("gold");
}
