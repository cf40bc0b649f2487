// Stand-in for YACL's config builder: a title, categories and a save action, and the screen built from them.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.gui.YACLScreen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public final class YetAnotherConfigLib {
	public final class_2561 title;
	public final List<ConfigCategory> categories;
	public final Runnable saveFunction;

	private YetAnotherConfigLib(Builder builder) {
		this.title = builder.title;
		this.categories = builder.categories;
		this.saveFunction = builder.saveFunction;
	}

	public static Builder createBuilder() {
		return new Builder();
	}

	public class_437 generateScreen(class_437 parent) {
		return new YACLScreen(this, parent);
	}

	public static final class Builder {
		private class_2561 title;
		private final List<ConfigCategory> categories = new ArrayList<>();
		private Runnable saveFunction = () -> {};

		public Builder title(class_2561 title) {
			this.title = title;
			return this;
		}

		public Builder category(ConfigCategory category) {
			categories.add(category);
			return this;
		}

		/**
		 * build checks nothing here, so a null title or an empty category list gets through;
		 * YACL's builder requires a title and at least one category.
		 */
		public Builder save(Runnable saveFunction) {
			this.saveFunction = saveFunction;
			return this;
		}

		public YetAnotherConfigLib build() {
			return new YetAnotherConfigLib(this);
		}
	}
}
