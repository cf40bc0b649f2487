// Stand-in for Minecraft's mob navigation, with the look control folded in: where the mob heads and what it looks at.
package net.minecraft;

public class class_1408 {
	public class_1297 target;
	public class_1297 lookTarget;
	public double speed;

	public boolean method_6335(class_1297 entity, double speed) {
		this.target = entity;
		this.speed = speed;
		return true;
	}

	public void method_6340() {
		target = null;
	}

	public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
		lookTarget = entity;
	}
}
