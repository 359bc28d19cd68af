/*
 * Holds one navigation target as shared static state, plus recent targets with the newest first.
 * Setting a target stores the coordinates, raises the flag and moves the target to the front of
 * the history; clearing only lowers the flag and keeps the coordinates and history.
 */
package gps;

import java.util.ArrayList;
import java.util.List;

public class GPSConfig {

    public static boolean hasTarget;
    public static double targetX;
    public static double targetY;
    public static double targetZ;

    // Recent targets, newest first
    public static final List<CoordEntry> history = new ArrayList<>();

    public static void setTarget(double x, double y, double z) {
        targetX = x;
        targetY = y;
        targetZ = z;
        hasTarget = true;

        // Uses exact double equality, so a repeated target moves to the front instead of appearing
        // twice.
        history.removeIf(e -> e.x == x && e.y == y && e.z == z);
        history.add(0, new CoordEntry(x, y, z));
        if (history.size() > 3) history.remove(3);
    }

    public static void clearTarget() {
        hasTarget = false;
    }

    public static class CoordEntry {
        public final double x;
        public final double y;
        public final double z;

        public CoordEntry(double x, double y, double z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        @Override
        public String toString() {
            return x + ", " + y + ", " + z;
        }
    }
}
