// Stand-in for Minecraft's HostileEntity.
package net.minecraft;

public class class_1588 extends class_1309 {
    public class_1309 target;

    public class_1588(class_1299<?> type, class_1937 world) { super(type, world); }
    public void method_5980(class_1309 target) { this.target = target; }

    /**
     * Minecraft's format differs: class, name, id, world, position.
     */
    public String toString() {
        return String.format("mob %s at (%.1f, %.1f, %.1f): health %.0f of %.0f, attack %.0f, speed %.2f, target %s", type.id(), method_23317(), method_23318(),
                method_23321(), health, method_5996(class_5134.field_23716).base, method_5996(class_5134.field_23721).base,
                method_5996(class_5134.field_23719).base, target.type.id());
    }
}
