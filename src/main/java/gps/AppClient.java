package gps;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

public class AppClient implements ClientModInitializer {

	/**
	 * Set before GPSClientEvents.register() runs, because its tick handler reads this key every
	 * tick.
	 */
	public static class_304 openGPSKey;

	@Override
	public void onInitializeClient() {
		// Register key binding (G key by default, reconfigurable)
		openGPSKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.gps.open",
				class_3675.class_307.field_1668,
				GLFW.GLFW_KEY_G,
				"category.gps.main"
		));

		// Register key handling and HUD rendering
		GPSClientEvents.register();
	}
}
