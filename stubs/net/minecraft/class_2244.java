// Stand-in for Minecraft's bed block: a fall onto it does half the damage.
package net.minecraft;

public class class_2244 extends class_2248 {
	public class_2244() {
		super("block.minecraft.red_bed");
	}

	@Override
	public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
		super.method_9554(world, state, pos, entity, fallDistance * 0.5F);
	}

	@Override
	public void method_9502(class_1922 world, class_1297 entity) {
		super.method_9502(world, entity);
	}
}
