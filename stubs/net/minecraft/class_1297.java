// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.Set;

public class class_1297 {
    public final class_1299<?> type;
    private class_1937 world;
    private double x, y, z;

    public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }
    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return 0; }
    public float method_36455() { return 0; }

    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    /**
     * Ignores flags, yaw, pitch and the camera flag here; Minecraft applies the given rotation.
     */
    public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch, boolean resetCamera) {
        this.world = world;
        method_5814(x, y, z);
        return true;
    }
}
