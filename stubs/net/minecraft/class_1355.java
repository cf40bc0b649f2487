// Stand-in for Minecraft's goal selector: each tick runs the goals that can start and stops those that no longer can.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1355 {
	private final List<class_4135> goals = new ArrayList<>();

	public void method_6277(int priority, class_1352 goal) {
		goals.add(new class_4135(goal));
	}

	public List<class_4135> method_35115() {
		return goals;
	}

	public void tick() {
		for (class_4135 entry : List.copyOf(goals)) {
			if (entry.goal.method_6264()) {
				entry.running = true;
				entry.goal.method_6268();
			} else if (entry.running) {
				entry.running = false;
				entry.goal.method_6270();
			}
		}
	}

	public static final class class_4135 {
		private final class_1352 goal;
		private boolean running;

		class_4135(class_1352 goal) {
			this.goal = goal;
		}

		public class_1352 method_19058() {
			return goal;
		}
	}
}
