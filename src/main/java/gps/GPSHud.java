/*
 * Draws a compass arrow and the 3D distance at the top centre of the HUD. The arrow is rotated by
 * the target's bearing relative to the player's facing, and the distance uses the stored target
 * and the player's current position.
 */
package gps;

import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.joml.Matrix3x2fStack;

public class GPSHud {

    public static void render(class_332 context, class_310 client) {
        if (client.field_1724 == null) return;

        int screenWidth = client.method_22683().method_4486();
        int cx = screenWidth / 2;

        class_243 pos = client.field_1724.method_19538();

        double dx = GPSConfig.targetX - pos.field_1352;
        double dy = GPSConfig.targetY - pos.field_1351;
        double dz = GPSConfig.targetZ - pos.field_1350;

        double distTotal = Math.sqrt(dx * dx + dy * dy + dz * dz);

        // Rotation of arrow = direction to target minus player yaw
        float yaw = client.field_1724.method_36454(); // 0 = south, 90 = west, -90 = east
        // Heading in the same convention as yaw. A target due south (dx=0, dz>0) gives 0, and one
        // due east (dx=1, dz=0) gives atan2(-1,0) = -90.
        double angleToTarget = Math.toDegrees(Math.atan2(-dx, dz));
        // Zero means straight ahead. Facing west (yaw 90) with the target east gives -90-90 =
        // -180, so the arrow points down.
        float rotationDeg = (float)(angleToTarget - yaw);

        String distLabel;
        // Height is included, so 1500 gives "1.5км" and 250.25 gives "250.3". No locale is passed,
        // so the decimal separator follows the default locale.
        if (distTotal >= 1000) {
            distLabel = String.format("%.1fкм", distTotal / 1000.0);
        } else {
            distLabel = String.format("%.1f", distTotal);
        }

        int arrowCY = 18; // center of arrow on screen
        Matrix3x2fStack matrices = context.method_51448();
        matrices.pushMatrix();
        matrices.translate(cx, arrowCY);
        matrices.rotate((float)Math.toRadians(rotationDeg));

        // draw rotated arrow using vanilla font
        int charW = client.field_1772.method_1727("↑");
        // Offsetting by half the glyph width centres the glyph on the pivot, so it spins in place.
        // The popMatrix below keeps the rotation off the distance label.
        context.method_25303(client.field_1772, "↑", -charW / 2, -4, 0xFFFFFFFF);

        matrices.popMatrix();

        // draw distance centered below the arrow
        context.method_25300(client.field_1772, distLabel, cx, arrowCY + 12, 0xFFFFFFFF);
    }
}
