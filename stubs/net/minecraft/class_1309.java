// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
    public float health;
    private final Map<String, class_1324> attributes = new HashMap<>();

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }
    /**
     * Unknown attributes get created here; Minecraft returns null.
     */
    public class_1324 method_5996(String attribute) { return attributes.computeIfAbsent(attribute, a -> new class_1324()); }
    public void method_6033(float health) { this.health = health; }
}
