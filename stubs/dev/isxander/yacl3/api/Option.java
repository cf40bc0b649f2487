// Stand-in for YACL's option: bound to a getter and setter, it holds the value the user picked until the
// screen saves it.
package dev.isxander.yacl3.api;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2561;

public final class Option<T> {
	public final class_2561 name;
	public final OptionDescription description;
	public final Object controller;
	private final T defaultValue;
	private final Supplier<T> getter;
	private final Consumer<T> setter;
	private T pendingValue;

	private Option(Builder<T> builder) {
		this.name = builder.name;
		this.description = builder.description;
		this.defaultValue = builder.defaultValue;
		this.getter = builder.getter;
		this.setter = builder.setter;
		this.pendingValue = getter.get();
		// This keeps whatever the controller function returns, here the builder itself, whereas
		// YACL's option builds a controller from it.
		this.controller = builder.controller.apply(this);
	}

	public static <T> Builder<T> createBuilder() {
		return new Builder<>();
	}

	public T pendingValue() {
		return pendingValue;
	}

	public void requestSet(T value) {
		pendingValue = value;
	}

	public void requestSetDefault() {
		pendingValue = defaultValue;
	}

	public boolean changed() {
		return !Objects.equals(pendingValue, getter.get());
	}

	public void applyValue() {
		setter.accept(pendingValue);
	}

	public static final class Builder<T> {
		private class_2561 name;
		private OptionDescription description;
		private T defaultValue;
		private Supplier<T> getter;
		private Consumer<T> setter;
		private Function<Option<T>, ?> controller;

		public Builder<T> name(class_2561 name) {
			this.name = name;
			return this;
		}

		public Builder<T> description(OptionDescription description) {
			this.description = description;
			return this;
		}

		public Builder<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
			this.defaultValue = defaultValue;
			this.getter = getter;
			this.setter = setter;
			return this;
		}

		public Builder<T> controller(Function<Option<T>, ?> controller) {
			this.controller = controller;
			return this;
		}

		public Option<T> build() {
			return new Option<>(this);
		}
	}
}
