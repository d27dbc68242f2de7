// Stand-in for Minecraft's PlayerInventory.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] stacks = new class_1799[41];

    public class_1661() { Arrays.fill(stacks, new class_1799(() -> null)); }
    public int method_5439() { return stacks.length; }
    /**
     * Unlike Minecraft, bad slots throw.
     */
    public class_1799 method_5438(int slot) { return stacks[slot]; }
}
