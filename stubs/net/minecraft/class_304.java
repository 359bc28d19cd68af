// Stand-in for Minecraft's KeyBinding.
package net.minecraft;

public class class_304 {
	private final String translationKey, category;
	private final int code;
	private int presses;

	/**
	 * The input type is ignored, and the code is matched directly against played key codes.
	 */
	public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
		this.translationKey = translationKey;
		this.code = code;
		this.category = category;
	}

	void press(int key) {
		if (key == code) presses++;
	}

	public boolean method_1436() {
		if (presses == 0) return false;
		presses--;
		return true;
	}

	@Override
	public String toString() {
		return class_2561.method_43471(category) + " > " + class_2561.method_43471(translationKey) + ": " + code;
	}
}
