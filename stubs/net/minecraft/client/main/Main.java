// Stand-in for the game: a session that loads the mod and plays the player's actions.
package net.minecraft.client.main;

import java.util.*;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Loader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Main {
    /**
     * Replays "use" and "x y z" sleep actions from the arguments and prints the recorded results,
     * where Minecraft's Main launches the game client.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        Loader.invokeEntrypoints("main");
        Loader.invokeEntrypoints("client");
        System.out.println("Functional Blocks entries: " + ItemGroupEvents.entries(class_7706.field_40197).stream().map(item -> item.key.value()).toList());
        class_3222 player = newPlayer(true);
        class_1937 overworld = player.method_37908(), nether = player.method_5682().method_3847(class_1937.field_25180);
        class_1799 talisman = player.method_5998(class_1268.field_5808);
        Scanner actions = new Scanner(String.join(" ", args));
        while (actions.hasNext()) {
            String action = actions.next();
            System.out.println("> " + action);
            if (action.equals("use")) {
                talisman.method_7909().method_7836(player.method_37908(), player, class_1268.field_5808);
            } else {
                class_2338 bed = new class_2338(actions.nextInt(), actions.nextInt(), actions.nextInt());
                System.out.println(player.method_7269(bed).left().map(reason -> "refused, " + reason).orElse("ordinary sleep"));
            }
            for (List<?> lines : List.of(player.messages, overworld.sounds, nether.sounds, nether.entities)) {
                lines.forEach(System.out::println);
                lines.clear();
            }
            System.out.printf("talisman glint %s%nplayer in %s at (%.1f, %.1f, %.1f)%n", talisman.method_7909().method_7886(talisman),
                    player.method_37908().name, player.method_23317(), player.method_23318(), player.method_23321());
        }
    }

    public static class_3222 newPlayer(boolean withNether) {
        MinecraftServer server = new MinecraftServer();
        if (withNether) {
            server.put(class_1937.field_25180, new class_3218("the_nether", 40));
        }
        class_3222 player = new class_3222(server, new class_3218("overworld", 63));
        player.method_31548().stacks[0] = class_7923.field_41178.get(class_2960.method_60655("dream-warp-talisman-najpfhjd", "dream_warp_talisman")).method_7854();
        return player;
    }
}
