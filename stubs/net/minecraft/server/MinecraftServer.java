// Stand-in for Minecraft's MinecraftServer: its worlds by key.
package net.minecraft.server;

import java.util.HashMap;

import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_5321;

public class MinecraftServer extends HashMap<class_5321<class_1937>, class_3218> {
    public class_3218 method_3847(class_5321<class_1937> key) { return get(key); }
}
