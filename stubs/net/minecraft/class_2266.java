// Stand-in for Minecraft's cactus block: its age grows on random ticks, and at 15 it grows a block.
package net.minecraft;

public class class_2266 extends class_2248 {
	public static final class_2769<Integer> field_10709 = new class_2769<>("age");

	public class_2266() {
		super("block.minecraft.cactus");
		defaultState = defaultState.method_11657(field_10709, 0);
	}

	public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
		int age = state.method_11654(field_10709);
		if (age < 15) {
			world.method_8652(pos, state.method_11657(field_10709, age + 1), 4);
		} else if (world.method_22347(pos.method_10086(1))) {
			world.method_8501(pos.method_10086(1), method_9564());
			world.method_8652(pos, state.method_11657(field_10709, 0), 4);
		}
	}
}
