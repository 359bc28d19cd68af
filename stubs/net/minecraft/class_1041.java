// Stand-in for Minecraft's Window, 320×240 scaled pixels.
package net.minecraft;

public class class_1041 {
	/**
	 * Fixed size; Minecraft's window varies.
	 */
	final int width = 320, height = 240;

	public int method_4486() {
		return width;
	}
}
