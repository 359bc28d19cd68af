// Stand-in for Minecraft's DrawContext: draws nothing, records each text where it lands.
package net.minecraft;

import java.util.*;
import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class class_332 {
	final List<String> drawn = new ArrayList<>();
	private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);

	public Matrix3x2fStack method_51448() {
		return matrices;
	}

	/**
	 * Returns nothing, whereas Minecraft's drawText returns an int.
	 */
	public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
		Vector2f at = matrices.transformPosition(new Vector2f(x, y));
		long turn = Math.round(Math.toDegrees(Math.atan2(matrices.m01(), matrices.m00())));
		drawn.add("\"" + text + "\" at " + Math.round(at.x) + "," + Math.round(at.y) + (turn != 0 ? " turned " + turn : ""));
	}

	public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
		method_25303(textRenderer, text, centerX - textRenderer.method_1727(text) / 2, y, color);
	}

	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		method_25300(textRenderer, text.toString(), centerX, y, color);
	}
}
