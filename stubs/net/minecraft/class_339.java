// Stand-in for Minecraft's ClickableWidget, the base of fields and buttons.
package net.minecraft;

public abstract class class_339 {
	int x, y, width, height;
	boolean focused;

	void place(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public boolean method_25370() {
		return focused;
	}

	abstract String label();

	void onClick() {
	}
}
