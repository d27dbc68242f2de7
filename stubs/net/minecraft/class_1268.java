// Stand-in for Minecraft's Hand: the main hand only.
package net.minecraft;

public enum class_1268 { field_5808 }
