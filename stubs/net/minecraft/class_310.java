// Stand-in for Minecraft's MinecraftClient, with the start: loads the mod as Fabric Loader would and plays input lines.
package net.minecraft;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import org.lwjgl.glfw.GLFW;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_746 field_1724;
	public Object field_1687;
	public class_437 field_1755;
	public final class_327 field_1772 = new class_327();
	public final class_309 field_1774 = new class_309();
	private final class_1041 window = new class_1041();

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public class_1041 method_22683() {
		return window;
	}

	/**
	 * Null only clears the screen, whereas Minecraft's setScreen opens the title screen when there
	 * is no world.
	 */
	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen == null) return;
		screen.field_22787 = this;
		screen.field_22793 = field_1772;
		screen.field_22789 = window.width;
		screen.field_22790 = window.height;
		screen.method_25426();
	}

	public static void main(String[] args) throws Exception {
		load();
		KeyBindingHelper.BINDINGS.forEach(System.out::println);
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> INSTANCE.play(line).forEach(System.out::println));
	}

	public static void load() throws Exception {
		JsonObject mod = read("/fabric.mod.json");
		read("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
				.forEach(e -> class_2561.LANG.put(e.getKey(), e.getValue().getAsString()));
		for (var entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
		}
	}

	private static JsonObject read(String resource) {
		return JsonParser.parseReader(new InputStreamReader(class_310.class.getResourceAsStream(resource), StandardCharsets.UTF_8)).getAsJsonObject();
	}

	/**
	 * Minecraft has no such method; it turns one input line into client calls and returns any draw
	 * output.
	 */
	public List<String> play(String line) {
		String[] a = line.split(" ");
		String rest = line.replaceFirst("\\S+ ?", "");
		List<String> out = List.of();
		switch (a[0]) {
			case "player" -> {
				field_1724 = new class_746(new class_243(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3])), Float.parseFloat(a[4]));
				field_1687 = new Object();
			}
			case "key", "ctrl" -> {
				int key = a[1].matches("\\d+") ? Integer.parseInt(a[1]) : a[1].toUpperCase().charAt(0);
				if (field_1755 != null) field_1755.method_25404(key, 0, a[0].equals("ctrl") ? GLFW.GLFW_MOD_CONTROL : 0);
				else KeyBindingHelper.BINDINGS.forEach(binding -> binding.press(key));
			}
			case "click" -> {
				if (field_1755 != null) field_1755.click(Double.parseDouble(a[1]), Double.parseDouble(a[2]));
			}
			case "type" -> {
				if (field_1755 != null) field_1755.widgets.forEach(w -> {
					if (w.focused && w instanceof class_342 field) field.method_1852(rest);
				});
			}
			case "clip" -> field_1774.clipboard = rest;
			case "draw" -> {
				class_332 context = new class_332();
				HudElementRegistry.ELEMENTS.forEach(element -> element.accept(context, new class_9779()));
				if (field_1755 != null) field_1755.method_25394(context, 0, 0, 0);
				out = context.drawn;
			}
		}
		// Listeners run once after every input line, whatever the line was, rather than at the end
		// of each game tick as in Minecraft.
		ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.accept(this));
		return out;
	}
}
