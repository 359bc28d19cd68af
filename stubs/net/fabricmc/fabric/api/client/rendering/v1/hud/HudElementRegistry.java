// Stand-in for Fabric API's HudElementRegistry.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public class HudElementRegistry {
	public static final List<BiConsumer<class_332, class_9779>> ELEMENTS = new ArrayList<>();

	public static void addLast(class_2960 id, BiConsumer<class_332, class_9779> element) {
		// The id is dropped, unlike Fabric, which registers the element under it.
		ELEMENTS.add(element);
	}
}
