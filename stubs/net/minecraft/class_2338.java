// Stand-in for Minecraft's block position.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2338(int x, int y, int z) {
	public class_2338 method_10074() {
		return method_10069(0, -1, 0);
	}

	public class_2338 method_10086(int distance) {
		return method_10069(0, distance, 0);
	}

	public class_2338 method_10069(int dx, int dy, int dz) {
		return new class_2338(x + dx, y + dy, z + dz);
	}

	/** Every position in the box between the two corners. */
	public static Iterable<class_2338> method_10097(class_2338 from, class_2338 to) {
		// Builds fresh positions in a list, where the game reuses one mutable position lazily.
		List<class_2338> positions = new ArrayList<>();
		for (int x = Math.min(from.x, to.x); x <= Math.max(from.x, to.x); x++) {
			for (int y = Math.min(from.y, to.y); y <= Math.max(from.y, to.y); y++) {
				for (int z = Math.min(from.z, to.z); z <= Math.max(from.z, to.z); z++) positions.add(new class_2338(x, y, z));
			}
		}
		return positions;
	}
}
