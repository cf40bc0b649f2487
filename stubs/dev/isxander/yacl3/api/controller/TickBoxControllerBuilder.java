// Stand-in for YACL's tick box controller.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public record TickBoxControllerBuilder(Option<Boolean> option) {
	public static TickBoxControllerBuilder create(Option<Boolean> option) {
		return new TickBoxControllerBuilder(option);
	}
}
