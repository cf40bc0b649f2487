// Stand-in for Minecraft's status effect instance; its duration counts down as its entity ticks.
package net.minecraft;

public class class_1293 {
	public final String effect;
	public int duration;
	public final int amplifier;
	public final boolean ambient;
	public final boolean showParticles;
	public final boolean showIcon;

	public class_1293(String effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true, true);
	}

	public class_1293(String effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.showParticles = showParticles;
		this.showIcon = showIcon;
	}
}
