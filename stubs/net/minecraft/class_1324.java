// Stand-in for Minecraft's attribute instance: a base value and modifiers by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1324 {
	private double baseValue;
	public final Map<class_2960, class_1322> modifiers = new HashMap<>();

	public class_1324(double baseValue) {
		this.baseValue = baseValue;
	}

	public double method_6201() {
		return baseValue;
	}

	public void method_6192(double baseValue) {
		this.baseValue = baseValue;
	}

	public boolean method_6196(class_2960 id) {
		return modifiers.containsKey(id);
	}

	/**
	 * A modifier whose id is already present silently replaces it here, whereas Minecraft throws.
	 */
	public void method_55696(class_1322 modifier) {
		modifiers.put(modifier.id(), modifier);
	}

	public void method_6200(class_2960 id) {
		modifiers.remove(id);
	}
}
