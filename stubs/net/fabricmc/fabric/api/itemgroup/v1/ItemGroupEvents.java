// Stand-in for Fabric API's ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public final class ItemGroupEvents {
    private static final Map<class_5321<class_1761>, Event<ModifyEntries>> EVENTS = new HashMap<>();

    public static Event<ModifyEntries> modifyEntriesEvent(class_5321<class_1761> group) { return EVENTS.computeIfAbsent(group, g -> new Event<>()); }

    /**
     * Fabric API has no such method; here the listeners are called directly.
     */
    public static List<class_1792> entries(class_5321<class_1761> group) {
        List<class_1792> entries = new ArrayList<>();
        modifyEntriesEvent(group).forEach(listener -> listener.modifyEntries(item -> entries.add(item.method_8389())));
        return entries;
    }

    public interface ModifyEntries {
        void modifyEntries(class_1761.class_7704 entries);
    }
}
