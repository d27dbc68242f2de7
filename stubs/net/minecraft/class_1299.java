// Stand-in for Minecraft's EntityType.
package net.minecraft;

/**
 * There is no entity factory here, unlike Minecraft's EntityType.
 */
public record class_1299<T>(String id) {
    public static final class_1299<class_1639> field_6076 = new class_1299<>("wither_skeleton");
    public static final class_1299<class_1613> field_6137 = new class_1299<>("skeleton");
    public static final class_1299<class_1548> field_6046 = new class_1299<>("creeper");
}
