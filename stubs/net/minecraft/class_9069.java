// Stand-in for Minecraft's armadillo and its states.
package net.minecraft;

public class class_9069 extends class_1308 {
	private class_9070 state = class_9070.field_47790;

	public class_9069(class_1937 world) {
		super(world);
	}

	public class_9070 method_55718() {
		return state;
	}

	public void method_55713(class_9070 state) {
		this.state = state;
	}

	/** Busy while not idle. */
	public boolean method_55723() {
		return state != class_9070.field_47790;
	}

	@Override
	public void method_5773() {
		super.method_5773();
	}

	public enum class_9070 {
		field_47790, field_47791
	}
}
