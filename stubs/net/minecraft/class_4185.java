// Stand-in for Minecraft's ButtonWidget; it is its own builder.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 extends class_339 {
	private final class_2561 message;
	private final Consumer<class_4185> action;

	private class_4185(class_2561 message, Consumer<class_4185> action) {
		this.message = message;
		this.action = action;
	}

	public static class_4185 method_46430(class_2561 message, Consumer<class_4185> action) {
		return new class_4185(message, action);
	}

	/**
	 * Until this runs the size is 0×0, so clicks miss; Minecraft's builder defaults to 150×20.
	 */
	public class_4185 method_46434(int x, int y, int width, int height) {
		place(x, y, width, height);
		return this;
	}

	public class_4185 method_46431() {
		return this;
	}

	@Override
	String label() {
		return message.toString();
	}

	@Override
	void onClick() {
		action.accept(this);
	}
}
