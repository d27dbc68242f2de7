// Stand-in for Minecraft's BlockState.
package net.minecraft;

public enum class_2680 {
    AIR, SOLID, LAVA;

    public boolean method_26215() { return this == AIR; }
}
