// Stand-in for Minecraft's box.
package net.minecraft;

import java.util.Optional;

public class class_238 {
	final double[] min;
	final double[] max;

	public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.min = new double[] {Math.min(x1, x2), Math.min(y1, y2), Math.min(z1, z2)};
		this.max = new double[] {Math.max(x1, x2), Math.max(y1, y2), Math.max(z1, z2)};
	}

	public class_238 method_1014(double value) {
		return new class_238(min[0] - value, min[1] - value, min[2] - value, max[0] + value, max[1] + value, max[2] + value);
	}

	/** Stretches the box by the vector on the side it points to. */
	public class_238 method_18804(class_243 v) {
		double[] d = {v.field_1352, v.field_1351, v.field_1350};
		double[] lo = min.clone(), hi = max.clone();
		for (int i = 0; i < 3; i++) {
			if (d[i] < 0) lo[i] += d[i];
			else hi[i] += d[i];
		}
		return new class_238(lo[0], lo[1], lo[2], hi[0], hi[1], hi[2]);
	}

	/**
	 * Boxes that only touch count as intersecting here, unlike the game, whose check is strict.
	 */
	public boolean intersects(class_238 other) {
		for (int i = 0; i < 3; i++) {
			if (other.max[i] < min[i] || other.min[i] > max[i]) return false;
		}
		return true;
	}

	/** The first point where the segment from..to enters the box. */
	public Optional<class_243> method_992(class_243 from, class_243 to) {
		double[] s = {from.field_1352, from.field_1351, from.field_1350};
		double[] d = {to.field_1352 - s[0], to.field_1351 - s[1], to.field_1350 - s[2]};
		double enter = 0, exit = 1;
		for (int i = 0; i < 3; i++) {
			if (d[i] == 0) {
				if (s[i] < min[i] || s[i] > max[i]) return Optional.empty();
				continue;
			}
			double a = (min[i] - s[i]) / d[i], b = (max[i] - s[i]) / d[i];
			enter = Math.max(enter, Math.min(a, b));
			exit = Math.min(exit, Math.max(a, b));
		}
		return enter <= exit ? Optional.of(new class_243(s[0] + d[0] * enter, s[1] + d[1] * enter, s[2] + d[2] * enter)) : Optional.empty();
	}
}
