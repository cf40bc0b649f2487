// Stand-in for Minecraft's server world: it keeps the particles spawned.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_3218 extends class_1937 {
	public final List<String> particles = new ArrayList<>();

	public class_3218() {
		super(false);
	}

	public void method_14199(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.addAll(Collections.nCopies(count, particle));
	}
}
