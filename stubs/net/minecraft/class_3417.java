// Stand-in for Minecraft's sound events the mod plays.
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_33433 = new class_3414();
	public static final class_3414 field_15184 = new class_3414();
	public static final class_3414 field_15203 = new class_3414();
	public static final class_3414 field_14591 = new class_3414();
	public static final class_3414 field_49047 = new class_3414();
	public static final class_3414 field_14975 = new class_3414();
	public static final class_3414 field_22273 = new class_3414();
	public static final class_3414 field_15139 = new class_3414();
	public static final class_6880<class_3414> field_15001 = new class_6880<>(new class_3414());
}
