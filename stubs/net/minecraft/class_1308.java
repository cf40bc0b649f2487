// Stand-in for Minecraft's mob: goal selectors ticked by its AI step, target, navigation and leash.
package net.minecraft;

public class class_1308 extends class_1309 {
	public final class_1355 field_6185 = new class_1355();
	public final class_1355 field_6201 = new class_1355();
	private final class_1408 navigation = new class_1408();
	private class_1309 target;
	private class_1297 leashHolder;

	public class_1308(class_1937 world) {
		super(world);
	}

	@Override
	public void method_6023() {
		super.method_6023();
		field_6185.tick();
		field_6201.tick();
		method_5958();
	}

	/** The mob's own AI (a brain), after its goals. */
	protected void method_5958() {
	}

	public class_1309 method_5968() {
		return target;
	}

	public void method_5980(class_1309 target) {
		this.target = target;
	}

	public class_1408 method_5942() {
		return navigation;
	}

	public class_1408 method_5988() {
		return navigation;
	}

	public boolean method_5931() {
		return true;
	}

	public class_1297 method_60952() {
		return leashHolder;
	}

	public void method_60964(class_1297 holder, boolean sendPacket) {
		leashHolder = holder;
	}

	public class_1269 method_5992(class_1657 player, class_1268 hand) {
		return class_1269.field_5811;
	}
}
