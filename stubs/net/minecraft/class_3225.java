// Stand-in for Minecraft's server player's block breaking.
package net.minecraft;

public class class_3225 {
	protected final class_3222 field_14008;

	public class_3225(class_3222 player) {
		this.field_14008 = player;
	}

	public boolean method_14266(class_2338 pos) {
		return field_14008.method_37908().method_8501(pos, class_2246.field_10124.method_9564());
	}
}
