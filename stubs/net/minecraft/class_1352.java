// Stand-in for Minecraft's AI goal.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
	private EnumSet<class_4134> controls = EnumSet.noneOf(class_4134.class);

	public abstract boolean method_6264();

	public void method_6268() {
	}

	public void method_6270() {
	}

	/**
	 * Stored but never read, so goals here never compete for controls.
	 */
	public void method_6265(EnumSet<class_4134> controls) {
		this.controls = controls;
	}

	public enum class_4134 {
		field_18405, field_18406
	}
}
