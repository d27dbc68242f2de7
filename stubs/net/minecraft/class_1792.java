// Stand-in for Minecraft's Item and its Settings.
package net.minecraft;

public class class_1792 implements class_1935 {
    public final class_5321<class_1792> key;
    public final int maxCount;

    public class_1792(class_1793 settings) { key = settings.key; maxCount = settings.maxCount; }
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }
    /**
     * Always false here; Minecraft's default glints for enchanted stacks.
     */
    public boolean method_7886(class_1799 stack) { return false; }
    public class_1799 method_7854() { return new class_1799(this); }
    public class_1792 method_8389() { return this; }

    public static class class_1793 {
        class_5321<class_1792> key;
        int maxCount = 64;

        public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
    }
}
