// Stand-in for Minecraft's items the mod names.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_8324 = new class_1792(); // bone meal
	public static final class_1792 field_8719 = new class_1792(); // lead
	public static final class_1792 field_8429 = new class_1792(); // grows a salmon
	public static final class_1792 field_8209 = new class_1792(); // salmon
	public static final class_1792 field_8868 = new class_1792(); // shears
	public static final class_1792 field_8054 = new class_1792(); // gunpowder
	public static final class_1792 field_8046 = new class_1792(); // the four raw foods
	public static final class_1792 field_8389 = new class_1792();
	public static final class_1792 field_8748 = new class_1792();
	public static final class_1792 field_8504 = new class_1792();
	public static final class_1792 field_8803 = new class_1792(); // glides
	public static final class_1792 field_8494 = new class_1792(); // heavy gold
	public static final class_1792 field_8810 = new class_1792(); // torch
}
