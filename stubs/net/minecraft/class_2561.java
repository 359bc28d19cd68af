// Stand-in for Minecraft's Text.
package net.minecraft;

import java.util.*;

public record class_2561(String string) {
	static final Map<String, String> LANG = new HashMap<>();

	public static class_2561 method_43471(String key) {
		// The key is translated once at creation, whereas Minecraft's translatable text resolves
		// against the current language when read.
		return new class_2561(LANG.getOrDefault(key, key));
	}

	public static class_2561 method_43470(String string) {
		return new class_2561(string);
	}

	@Override
	public String toString() {
		return string;
	}
}
