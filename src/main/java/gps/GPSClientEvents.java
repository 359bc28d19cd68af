/*
 * Wires the GPS into the client. A handler at the end of each client tick opens the coordinate
 * screen when the registered key fires. A HUD element draws the direction arrow, but only when a
 * player and world exist, a target is set and no screen is open.
 */
package gps;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public class GPSClientEvents {

    public static void register() {
        ClientTickEvents.END_CLIENT_TICK.register((client) -> {
            // The loop drains every press queued for this tick, and each press with a player
            // present opens a new screen.
            while (AppClient.openGPSKey.method_1436()) {
                if (client.field_1724 != null) {
                    client.method_1507(new GPSScreen());
                }
            }
        });

        HudElementRegistry.addLast(class_2960.method_60655("gps", "hud"), GPSClientEvents::renderHud);
    }

    private static void renderHud(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1687 == null) return;
        if (!GPSConfig.hasTarget) return;
        if (client.field_1755 != null) return; // don't render while a screen is open
        GPSHud.render(context, client);
    }
}
