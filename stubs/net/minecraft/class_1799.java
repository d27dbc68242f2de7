// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.*;

@SuppressWarnings("unchecked")
public class class_1799 {
    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) { this.item = item.method_8389(); }
    /**
     * A null item stays null; Minecraft's empty stacks report air.
     */
    public class_1792 method_7909() { return item; }
    public <T> T method_58695(class_9331<? extends T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
    public <T> T method_57379(class_9331<T> type, T value) { return (T) components.put(type, value); }
}
