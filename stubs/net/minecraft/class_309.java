// Stand-in for Minecraft's Keyboard, holding the clipboard.
package net.minecraft;

public class class_309 {
	String clipboard = "";

	/**
	 * A held string, not the system clipboard.
	 */
	public String method_1460() {
		return clipboard;
	}
}
