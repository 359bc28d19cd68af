// Stand-in for Minecraft's TextFieldWidget.
package net.minecraft;

public class class_342 extends class_339 {
	private String text = "";
	private int maxLength = 32;

	public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
		place(x, y, width, height);
	}

	public void method_1880(int maxLength) {
		this.maxLength = maxLength;
	}

	public void method_1852(String text) {
		// No text predicate or change listener runs, unlike Minecraft's setText.
		this.text = text.substring(0, Math.min(text.length(), maxLength));
	}

	public String method_1882() {
		return text;
	}

	@Override
	String label() {
		return text;
	}
}
