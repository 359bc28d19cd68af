// Stand-in for Minecraft's ClientPlayerEntity: getPos and getYaw.
package net.minecraft;

public record class_746(class_243 method_19538, float method_36454) {
}
