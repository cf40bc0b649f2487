// Stand-in for Minecraft's blocks the mod names.
package net.minecraft;

/**
 * Apart from cactus, each block here is a plain block with none of the game's own behaviour.
 */
public class class_2246 {
	public static final class_2248 field_10124 = new class_2248("block.minecraft.air");
	public static final class_2248 field_10102 = new class_2248("block.minecraft.sand");
	public static final class_2248 field_10029 = new class_2266();
	public static final class_2248 field_17350 = new class_2248("block.minecraft.campfire");
	public static final class_2248 field_23860 = new class_2248("block.minecraft.soul_campfire");
	public static final class_2248 field_10477 = new class_2248("block.minecraft.snow");
	public static final class_2248 field_10295 = new class_2248("block.minecraft.ice");
	public static final class_2248 field_10382 = new class_2248("block.minecraft.water");
	public static final class_2248 field_10223 = new class_2248("block.minecraft.jukebox");
	public static final class_2248 field_10033 = new class_2248("block.minecraft.glass");
}
