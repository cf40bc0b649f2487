// Stand-in for Minecraft's registry entry: a value that compares as itself.
package net.minecraft;

public record class_6880<T>(T comp_349) {
	public boolean method_55838(class_6880<T> other) {
		return equals(other);
	}
}
