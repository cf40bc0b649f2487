// Stand-in for Minecraft's armour item.
package net.minecraft;

public class class_1738 extends class_1792 {
	private final class_6880<String> material;

	public class_1738(class_6880<String> material) {
		this.material = material;
	}

	public class_6880<String> method_7686() {
		return material;
	}
}
