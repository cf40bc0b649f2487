// Stand-in for Minecraft's entity: position, size, velocity and flags; it joins its world's entity list when made.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_1297 {
	private final class_1937 world;
	private double x, y, z;
	private class_243 velocity = new class_243(0, 0, 0);
	private float yaw;
	public float pitch;
	protected float width = 0.6F, height = 1.8F;
	public boolean field_6007;
	public float field_6017;
	public boolean field_5976;
	public boolean onGround, sprinting, sneaking;
	private final Set<String> commandTags = new HashSet<>();
	/**
	 * Seeded with 0, so every entity draws the same sequence; the game seeds each entity's random
	 * itself.
	 */
	private final class_5819 random = new class_5819(0);
	private boolean removed;

	public class_1297(class_1937 world) {
		this.world = world;
		// The entity joins its world when constructed; in the game it joins only when spawned.
		world.entities.add(this);
	}

	public void setPosition(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public class_238 method_5829() {
		return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18800(double x, double y, double z) {
		velocity = new class_243(x, y, z);
	}

	public float method_36454() {
		return yaw;
	}

	public void method_36456(float yaw) {
		this.yaw = yaw;
	}

	public class_243 method_5720() {
		double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
		return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
	}

	public class_243 method_33571() {
		return new class_243(x, y + height * 0.85, z);
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public double method_23323(double heightScale) {
		return y + height * heightScale;
	}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public boolean method_24828() {
		return onGround;
	}

	public boolean method_5624() {
		return sprinting;
	}

	public boolean method_5715() {
		return sneaking;
	}

	/** Sneaking skips the landing effects. */
	public boolean method_21750() {
		return sneaking;
	}

	public double method_5649(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}

	public float method_17681() {
		return width;
	}

	public Set<String> method_5752() {
		return commandTags;
	}

	public boolean method_5780(String tag) {
		return commandTags.add(tag);
	}

	public void method_5775(class_1799 stack) {
		world.drops.add(stack);
	}

	public void method_31472() {
		removed = true;
		world.entities.remove(this);
	}

	public boolean method_5805() {
		return !removed;
	}

	public class_1937 method_37908() {
		return world;
	}

	public class_5819 method_59922() {
		return random;
	}

	public class_2561 method_5476() {
		// The name comes from the Java class name, not from the entity type or a custom name as in
		// the game.
		return class_2561.method_43471("entity." + getClass().getSimpleName());
	}

	public class_8109 method_48923() {
		return world.method_48963();
	}

	public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
		return false;
	}

	public void method_5773() {
	}
}
