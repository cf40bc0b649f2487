// Stand-in for Minecraft's action result.
package net.minecraft;

public enum class_1269 {
	field_5812, field_21466, field_5811;

	/** Success when true, else consume. */
	public static class_1269 method_29236(boolean success) {
		return success ? field_5812 : field_21466;
	}
}
