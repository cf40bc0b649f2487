// Stand-in for YACL's generated screen: saving applies every changed option, then runs the save action.
package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;

import net.minecraft.class_437;

public class YACLScreen extends class_437 {
	public final YetAnotherConfigLib config;
	public final class_437 parent;

	public YACLScreen(YetAnotherConfigLib config, class_437 parent) {
		super(config.title);
		this.config = config;
		this.parent = parent;
	}

	public void finishOrSave() {
		for (ConfigCategory category : config.categories) {
			for (Option<?> option : category.options()) {
				if (option.changed()) option.applyValue();
			}
		}
		config.saveFunction.run();
	}
}
