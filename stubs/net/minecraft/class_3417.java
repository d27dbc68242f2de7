// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
    /**
     * Strings, not SoundEvents.
     */
    public static final String field_15119 = "field_15119", field_19344 = "field_19344", field_14879 = "field_14879", field_14792 = "field_14792";
}
