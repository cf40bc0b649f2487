// Stand-in for Minecraft's item.
package net.minecraft;

public class class_1792 {
	/** Finishes using the item: the stack is handed back as it is. */
	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
		return stack;
	}
}
