// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import com.mojang.datafixers.util.Either;

import java.util.*;

public class class_1657 extends class_1309 {
    public final List<String> messages = new ArrayList<>();
    public class_2338 bed;
    private final class_1661 inventory = new class_1661();

    public class_1657(class_1937 world) { super(new class_1299<class_1657>("player"), world); }
    public class_1661 method_31548() { return inventory; }
    public class_1799 method_5998(class_1268 hand) { return inventory.method_5438(0); }
    public void method_7353(class_2561 message, boolean overlay) { messages.add((overlay ? "action bar: " : "chat: ") + message.string()); }

    /**
     * Always succeeds here; Minecraft refuses in daytime or with monsters nearby.
     */
    public Either<class_1658, class_3902> method_7269(class_2338 pos) { bed = pos; return Either.right(class_3902.field_17274); }

    public enum class_1658 { field_7531 }
}
