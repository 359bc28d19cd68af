/*
 * Runs the mod through the stub client by feeding it text input lines, then checks the open
 * screen, the stored target, the history or the recorded HUD text. The client loads once per
 * class, so the mod registers its key binding and HUD element a single time. Before each test,
 * reset clears the screen, player, world, target and history.
 */
package gps;

import static gps.GPSConfig.*;
import static org.junit.Assert.*;

import java.util.*;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_310;
import org.junit.*;

// The screen: fields at y 80 (x 72, 160, 248), recent targets at 160,120 and 160,140, Set at 40,180, Clear at 200,180.
public class GPSTest {
	static final class_310 client = class_310.method_1551();

	@BeforeClass
	public static void load() throws Exception {
		class_310.load();
	}

	@Before
	public void reset() {
		// The expected HUD distances use a decimal comma, as in 999,9, which this locale produces.
		Locale.setDefault(Locale.GERMANY);
		client.method_1507(null);
		// With no player or world, G opens nothing, so tests place a player first.
		client.field_1724 = null;
		client.field_1687 = null;
		clearTarget();
		history.clear();
	}

	static String play(String... lines) {
		// Only draw lines return output, so the result is the recorded text list, or [] when
		// nothing was drawn.
		return Arrays.stream(lines).flatMap(line -> client.play(line).stream()).toList().toString();
	}

	static String target() {
		return hasTarget ? targetX + " " + targetY + " " + targetZ : "none";
	}

	@Test
	public void startRegistersTranslatedKeyBinding() {
		// 71 is GLFW's key code for G.
		assertEquals("[GPS > Open GPS: 71]", KeyBindingHelper.BINDINGS.toString());
	}

	@Test
	public void gOpensScreenOnlyInWorldAndEscCloses() {
		play("key G");
		assertNull(client.field_1755);
		play("player 0 64 0 0", "key G");
		assertTrue(client.field_1755 instanceof GPSScreen);
		// 256 and 257, used below, are GLFW's key codes for Escape and Enter.
		play("key 256");
		assertNull(client.field_1755);
	}

	@Test
	public void setButtonAndEnterSetTargetAndCloseAndNonNumberKeepsBoth() {
		play("player 0 64 0 0", "key G", "type 1", "click 160 80", "type -3.5", "click 40 180");
		assertEquals("1.0 -3.5 0.0", target());
		play("key G", "type 4", "key 257");
		assertEquals("4.0 -3.5 0.0", target());
		assertNull(client.field_1755);
		play("key G", "type x", "key 257");
		assertNotNull(client.field_1755);
		assertEquals("4.0 -3.5 0.0", target());
	}

	@Test
	public void ctrlVFillsFieldsFromClipboardForms() {
		for (String clip : List.of("1 2 3", "1, 2, 3", "1/2/3", "/tp @s 1 2 3", "/execute as @p run teleport @s 1 2 3", "/execute in minecraft:overworld run tp @s 1 2 3 0 0")) {
			play("player 0 64 0 0", "key G", "clip " + clip, "ctrl V", "key 257");
			assertEquals(clip, "1.0 2.0 3.0", target());
			clearTarget();
		}
		// Text without three numbers fills no field, so x keeps the typed 9 and the empty y and z
		// count as 0.
		play("key G", "type 9", "clip /tp @s here", "ctrl V", "key 257");
		assertEquals("9.0 0.0 0.0", target());
	}

	@Test
	public void recentTargetButtonFillsFieldsAndStaysOpen() {
		setTarget(5, 6, 7);
		setTarget(8, 9, 10);
		// The history is 8,9,10 and then 5,6,7, so the second recent button at 160,140 loads 5,6,7
		// into the fields.
		play("player 0 64 0 0", "key G", "click 160 140");
		assertNotNull(client.field_1755);
		play("key 257");
		assertEquals("5.0 6.0 7.0", target());
	}

	@Test
	public void clearRemovesTargetAndCloses() {
		setTarget(1, 2, 3);
		play("player 0 64 0 0", "key G", "click 200 180");
		assertEquals("none", target());
		assertNull(client.field_1755);
	}

	@Test
	public void hudTurnsArrowToTargetWithDistanceBelow() {
		setTarget(0, 64, 999.94);
		// The player at the origin with yaw 90 faces -x. A target along +z gives an arrow turned
		// -90 and the text 999,9. A target at x -100 is straight ahead, so the arrow is not
		// turned. A target at x +1250 is behind, turned 180, and shown as 1,3км.
		assertEquals("[\"↑\" at 156,21 turned -90, \"999,9\" at 145,30]", play("player 0 64 0 90", "draw"));
		setTarget(-100, 64, 0);
		assertEquals("[\"↑\" at 157,14, \"100,0\" at 145,30]", play("draw"));
		setTarget(1250, 64, 0);
		assertEquals("[\"↑\" at 163,22 turned 180, \"1,3км\" at 145,30]", play("draw"));
	}

	@Test
	public void historyIsNewestFirstWithoutRepeatsAndAtMostThree() {
		// The history goes 1; 2,1; 3,2,1; then 4,3,2 drops 1; repeating 3 moves it to the front,
		// giving 3,4,2.
		for (int i : new int[] {1, 2, 3, 4, 3}) setTarget(i, i, i);
		assertEquals("[3.0, 3.0, 3.0, 4.0, 4.0, 4.0, 2.0, 2.0, 2.0]", history.toString());
	}

	@Test
	public void hudHiddenWithoutTargetWithoutWorldAndWhileScreenOpen() {
		assertEquals("[]", play("player 0 64 0 0", "draw"));
		setTarget(1, 2, 3);
		client.field_1687 = null;
		assertEquals("[]", play("draw"));
		assertFalse(play("player 0 64 0 0", "key G", "draw").contains("↑"));
	}
}
