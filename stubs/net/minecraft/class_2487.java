// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Optional;

/**
 * Stores only booleans, unlike Minecraft.
 */
public class class_2487 extends HashMap<String, Boolean> {
    public Optional<Boolean> method_10577(String key) { return Optional.ofNullable(get(key)); }
    public void method_10556(String key, boolean value) { put(key, value); }
}
