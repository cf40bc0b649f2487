// Stand-in for Minecraft's particle types the mod spawns.
package net.minecraft;

/**
 * Particle types are plain strings here, not particle objects.
 */
public class class_2398 {
	public static final String field_11211 = "field_11211";
	public static final String field_11205 = "field_11205";
	public static final String field_11231 = "field_11231";
	public static final String field_11236 = "field_11236";
	public static final String field_11203 = "field_11203";
	public static final String field_11240 = "field_11240";
}
