// Stand-in for Minecraft's target goal: the nearest living entity of its class within 16 blocks becomes the mob's target.
package net.minecraft;

import java.util.Comparator;

public class class_1400<T extends class_1309> extends class_1352 {
	private final class_1308 mob;
	private final Class<T> targetClass;

	public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
		this.mob = mob;
		this.targetClass = targetClass;
	}

	@Override
	public boolean method_6264() {
		class_1309 target = mob.method_37908().method_18467(targetClass, mob.method_5829().method_1014(16.0)).stream()
				.filter(entity -> entity != mob && entity.method_5805())
				.min(Comparator.comparingDouble(entity -> mob.method_5649(entity.method_23317(), entity.method_23318(), entity.method_23321())))
				.orElse(null);
		mob.method_5980(target);
		return target != null;
	}
}
