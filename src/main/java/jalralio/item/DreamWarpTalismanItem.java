package jalralio.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class DreamWarpTalismanItem extends class_1792 {
    private static final String ACTIVE_KEY = "Active";

    public DreamWarpTalismanItem(class_1792.class_1793 settings) {
        super(settings);
    }

    // Activate the talisman when used
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // State, messages and sounds change only on the server. The same result is
        // returned either way.
        if (!world.field_9236) {
            // Check if this talisman is already active
            boolean isActive = isActive(stack);

            // Toggle activation
            setActive(stack, !isActive);

            // isActive still holds the state from before the toggle, so this branch runs when the
            // talisman has just been switched on.
            if (!isActive) {
                // Activating the talisman
                user.method_7353(
                        class_2561.method_43470("§5Dream Warp Talisman activated! Sleep in any bed to enter the dream realm..."),
                        true
                );
                world.method_43128(
                        null,
                        user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_15119,
                        class_3419.field_15248,
                        1.0F,
                        1.2F
                );
            } else {
                // Deactivating the talisman
                user.method_7353(
                        class_2561.method_43470("§7Dream Warp Talisman deactivated."),
                        true
                );
                world.method_43128(
                        null,
                        user.method_23317(), user.method_23318(), user.method_23321(),
                        class_3417.field_19344,
                        class_3419.field_15248,
                        0.8F,
                        0.8F
                );
            }
        }

        return class_1269.field_5812;
    }

    // Check if the item should show the enchantment glint (shimmer effect)
    @Override
    public boolean method_7886(class_1799 stack) {
        // The glint follows the stored flag, so an active talisman stands out in the inventory.
        return isActive(stack);
    }

    // Helper method to check if the talisman is active
    public static boolean isActive(class_1799 stack) {
        // A stack with no data falls back to the shared empty component, and a missing key reads
        // as false, so new talismans start inactive.
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        return nbtComponent.method_57461().method_10577(ACTIVE_KEY).orElse(false);
    }

    // Helper method to set the talisman's active state
    public static void setActive(class_1799 stack, boolean active) {
        // Any other keys already in the component are read along with it, so they survive the
        // write below.
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        nbt.method_10556(ACTIVE_KEY, active);
        // The stack only changes here, when the rebuilt component is stored back on it.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }
}
