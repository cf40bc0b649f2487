// Stand-in for Minecraft's creeper: ignited, or fusing while its fuse speed is positive.
package net.minecraft;

public class class_1548 extends class_1308 {
	public boolean ignited;
	public int fuseSpeed = -1;

	public class_1548(class_1937 world) {
		super(world);
	}

	public boolean method_7000() {
		return ignited;
	}

	public int method_7007() {
		return fuseSpeed;
	}

	@Override
	public class_1269 method_5992(class_1657 player, class_1268 hand) {
		return super.method_5992(player, hand);
	}
}
