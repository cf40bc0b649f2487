// Stand-in for Minecraft's block tags: the glass tag.
package net.minecraft;

import java.util.Set;

public class class_3481 {
	public static final Set<class_2248> field_15490 = Set.of(class_2246.field_10033);
}
