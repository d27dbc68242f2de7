/*
 * Builds the talisman's registry key from the mod id and registers its item through registerItem
 * while the class loads. On mod initialization, it adds that item to one item-group tab's entries.
 * The key field must stay declared above the item field, because static initialization reads it in
 * that order.
 */
package jalralio;

import jalralio.item.DreamWarpTalismanItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DreamWarpTalisman implements ModInitializer {
    public static final String MOD_ID = "dream-warp-talisman-najpfhjd";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static final class_5321<class_1792> DREAM_WARP_TALISMAN_ITEM_KEY = class_5321.method_29179(
            class_7924.field_41197,
            class_2960.method_60655(MOD_ID, "dream_warp_talisman")
    );

    /**
     * The key is set on the settings here and again inside registerItem, with the same key both
     * times.
     */
    public static final class_1792 DREAM_WARP_TALISMAN_ITEM = registerItem(
            DREAM_WARP_TALISMAN_ITEM_KEY,
            (settings) -> new DreamWarpTalismanItem(settings),
            new class_1792.class_1793()
                    .method_63686(DREAM_WARP_TALISMAN_ITEM_KEY)
                    .method_7889(1)
    );

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Dream Warp Talisman Mod!");

        // The listener runs only when the event fires, after the static item field already holds
        // the registered item.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
                .register(entries -> entries.method_45421(DREAM_WARP_TALISMAN_ITEM));
    }

    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        // Set the registry key on the settings
        T item = factory.apply(settings.method_63686(key));
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
