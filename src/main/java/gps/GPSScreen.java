/*
 * Modal screen for entering a target position. It shows three coordinate fields, prefilled from
 * the current target, and up to three history buttons that copy a past entry into the fields. Set
 * or Enter parses the fields into GPSConfig and closes the screen; Clear removes the target and
 * closes it. Ctrl+V in a focused field tries to pull coordinates from a pasted teleport command
 * before falling back to normal key handling.
 */
package gps;

import java.util.List;
import java.util.Locale;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import org.lwjgl.glfw.GLFW;

public class GPSScreen extends class_437 {

    /**
     * The fields are assigned in method_25426, which must run before any key or button handler
     * reads them.
     */
    private class_342 fieldX;
    private class_342 fieldY;
    private class_342 fieldZ;

    public GPSScreen() {
        super(class_2561.method_43471("screen.gps.title"));
    }

    @Override
    protected void method_25426() {
        int cx = this.field_22789 / 2;
        int fieldsY = this.field_22790 / 2 - 48;
        int hist0Y = this.field_22790 / 2 - 8;
        int btnY = this.field_22790 / 2 + 58;

        // Three small fields side by side
        int fieldW = 80;
        int gap = 8;
        // 80*3 + 8*2 = 256, so startX = cx - 128 and the row is centred.
        int totalW = fieldW * 3 + gap * 2;
        int startX = cx - totalW / 2;

        fieldX = new class_342(this.field_22793, startX, fieldsY, fieldW, 20, class_2561.method_43470("X"));
        // Twelve characters fit values such as "-29999999.5".
        fieldX.method_1880(12);
        // Fields stay empty when no target is set, and an empty field parses as 0.
        if (GPSConfig.hasTarget) fieldX.method_1852(formatCoord(GPSConfig.targetX));
        this.method_37063(fieldX);

        fieldY = new class_342(this.field_22793, startX + fieldW + gap, fieldsY, fieldW, 20, class_2561.method_43470("Y"));
        fieldY.method_1880(12);
        if (GPSConfig.hasTarget) fieldY.method_1852(formatCoord(GPSConfig.targetY));
        this.method_37063(fieldY);

        fieldZ = new class_342(this.field_22793, startX + (fieldW + gap) * 2, fieldsY, fieldW, 20, class_2561.method_43470("Z"));
        fieldZ.method_1880(12);
        if (GPSConfig.hasTarget) fieldZ.method_1852(formatCoord(GPSConfig.targetZ));
        this.method_37063(fieldZ);

        // History buttons (up to 3)
        List<GPSConfig.CoordEntry> history = GPSConfig.history;
        // Buttons stack 22 pixels apart below hist0Y, starting under the history label drawn in
        // method_25394.
        int count = Math.min(history.size(), 3);
        for (int i = 0; i < count; i++) {
            final GPSConfig.CoordEntry entry = history.get(i);
            class_4185 histBtn = class_4185.method_46430(
                    class_2561.method_43470(entry.toString()),
                    btn -> {
                        // This only fills the fields. The target changes once Set or Enter is
                        // used.
                        fieldX.method_1852(formatCoord(entry.x));
                        fieldY.method_1852(formatCoord(entry.y));
                        fieldZ.method_1852(formatCoord(entry.z));
                        // Stay on screen — user can edit before confirming
                    }
            ).method_46434(cx - 120, hist0Y + i * 22, 240, 18).method_46431();
            this.method_37063(histBtn);
        }

        // Set button
        class_4185 setBtn = class_4185.method_46430(
                class_2561.method_43471("button.gps.set"),
                btn -> applyCoords()
        ).method_46434(cx - 125, btnY, 120, 20).method_46431();
        this.method_37063(setBtn);

        // Clear button
        class_4185 clearBtn = class_4185.method_46430(
                class_2561.method_43471("button.gps.clear"),
                btn -> {
                    // Clears the target and closes the screen in one step, so the HUD stops
                    // drawing.
                    GPSConfig.clearTarget();
                    this.method_25419();
                }
        ).method_46434(cx + 5, btnY, 120, 20).method_46431();
        this.method_37063(clearBtn);

        this.method_25395(fieldX);
    }

    /**
     * A parse failure in any field skips setTarget, so the old target stays and the screen stays
     * open.
     */
    private void applyCoords() {
        try {
            double x = parseCoord(fieldX.method_1882());
            double y = parseCoord(fieldY.method_1882());
            double z = parseCoord(fieldZ.method_1882());
            GPSConfig.setTarget(x, y, z);
            this.method_25419();
        } catch (NumberFormatException e) {
            // Invalid input — keep screen open
        }
    }

    private double parseCoord(String s) {
        s = s.trim();
        if (s.isEmpty()) return 0.0;
        return Double.parseDouble(s);
    }

    /**
     * Whole values print without decimals: 100.0 becomes "100", while 12.34 becomes "12.3".
     * Locale.ROOT keeps a dot separator, so Double.parseDouble can read the text back.
     */
    private String formatCoord(double v) {
        if (v == Math.floor(v)) return String.valueOf((int) v);
        return String.format(Locale.ROOT, "%.1f", v);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Ctrl+V in any field — try to auto-parse /tp command from clipboard
        if (keyCode == GLFW.GLFW_KEY_V && (modifiers & GLFW.GLFW_MOD_CONTROL) != 0) {
            // Only when a coordinate field has focus. If parsing fails, the key falls through to
            // super for an ordinary paste.
            if (fieldX.method_25370() || fieldY.method_25370() || fieldZ.method_25370()) {
                // With no client the text is empty, so tryParseClipboardCoords returns false.
                String clipboard = this.field_22787 != null ? this.field_22787.field_1774.method_1460() : "";
                if (tryParseClipboardCoords(clipboard)) return true;
            }
        }

        // Returns true even for invalid input, so Enter is consumed and the screen stays open.
        if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) {
            applyCoords();
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    private boolean tryParseClipboardCoords(String clipboard) {
        if (clipboard == null || clipboard.isBlank()) return false;
        clipboard = clipboard.trim();

        // Strip leading /tp <entity> or /execute ... run teleport <entity>
        clipboard = clipboard.replaceAll("(?i)^/tp\\s+\\S+\\s+", "");
        // The lazy match stops at the first "run tp" or "run teleport", so "/execute as @s run tp
        // @s 5 6 7" becomes "5 6 7".
        clipboard = clipboard.replaceAll("(?i)^/execute.*?run\\s+(tp|teleport)\\s+\\S+\\s+", "");

        // Now clipboard should start with coords — split by comma, slash, or whitespace
        String normalized = clipboard
                .replaceAll("[,/]+", " ")
                .trim()
                .replaceAll("\\s+", " ");

        // "100, 64, -200" has already become "100 64 -200". Tokens past the third are ignored, and
        // a non-numeric token such as "~" makes the parse fail.
        String[] parts = normalized.split(" ");
        if (parts.length < 3) return false;

        try {
            double x = Double.parseDouble(parts[0]);
            double y = Double.parseDouble(parts[1]);
            double z = Double.parseDouble(parts[2]);
            fieldX.method_1852(formatCoord(x));
            fieldY.method_1852(formatCoord(y));
            fieldZ.method_1852(formatCoord(z));
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Title
        int cx = this.field_22789 / 2;
        // Drawn before super so the widgets render on top. The title sits 70 pixels above the
        // vertical centre, over the fields at -48.
        context.method_27534(this.field_22793, class_2561.method_43471("screen.gps.title"),
                cx, this.field_22790 / 2 - 70, 0xFFFFFFFF);

        // History label if entries exist
        if (!GPSConfig.history.isEmpty()) {
            // Placed at -20, just above the first history button at -8.
            context.method_27534(this.field_22793, class_2561.method_43471("screen.gps.history"),
                    cx, this.field_22790 / 2 - 20, 0xFFAAAAAA);
        }

        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
