// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.*;
import org.lwjgl.glfw.GLFW;

public class class_437 {
	public int field_22789, field_22790;
	public class_327 field_22793;
	public class_310 field_22787;
	final List<class_339> widgets = new ArrayList<>();

	protected class_437(class_2561 title) {
	}

	protected void method_25426() {
	}

	public void method_37063(class_339 widget) {
		widgets.add(widget);
	}

	public void method_25395(class_339 widget) {
		widgets.forEach(w -> w.focused = w == widget);
	}

	public void method_25419() {
		field_22787.method_1507(null);
	}

	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		// Only Escape is handled, and it closes the screen even if method_25421 returns false;
		// Minecraft's Screen also forwards keys to the focused widget.
		if (keyCode != GLFW.GLFW_KEY_ESCAPE) return false;
		method_25419();
		return true;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		widgets.forEach(w -> context.method_25300(field_22793, w.label(), w.x + w.width / 2, w.y + (w.height - 8) / 2, -1));
	}

	public boolean method_25421() {
		return true;
	}

	void click(double x, double y) {
		widgets.stream().filter(w -> x >= w.x && y >= w.y && x < w.x + w.width && y < w.y + w.height).findFirst().ifPresent(w -> {
			method_25395(w);
			w.onClick();
		});
	}
}
