// Stand-in for Minecraft's ZombieEntity.
package net.minecraft;

public class class_1642 extends class_1588 {
    public class_1642(class_1937 world) { super(new class_1299<class_1642>("zombie"), world); }
}
