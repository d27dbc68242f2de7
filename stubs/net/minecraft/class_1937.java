// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public static final class_5321<class_1937> field_25180 = new class_5321<>(class_2960.method_60655("minecraft", "the_nether"));
    public final boolean field_9236;
    public final String name;
    public final List<String> sounds = new ArrayList<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final Map<class_2338, class_2680> placed = new HashMap<>();
    private final int solidTop;
    /**
     * The fixed seed 1 gives every world the same sequence; Minecraft's world random is not fixed.
     */
    private final class_5819 random = new class_5819(1);

    public class_1937(String name, boolean isClient, int solidTop) { this.name = name; this.field_9236 = isClient; this.solidTop = solidTop; }

    public class_2680 method_8320(class_2338 pos) {
        return placed.getOrDefault(pos, pos.method_10264() <= solidTop ? class_2680.SOLID : class_2680.AIR);
    }

    public void method_43128(class_1657 source, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) {
        sounds.add(String.format("sound %s (%s) in %s at (%.1f, %.1f, %.1f), volume %.1f, pitch %.1f", sound, category, name, x, y, z, volume, pitch));
    }

    public class_3610 method_8316(class_2338 pos) { return new class_3610(method_8320(pos) != class_2680.LAVA); }
    public class_5819 method_8409() { return random; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
}
