/*
 * Drives the talisman item through the stub game and checks entrypoint loading and the
 * creative-group entry, toggling by use, glint with preserved custom data, and what sleeping does
 * with an active talisman. Most tests build a player through Main.newPlayer, which puts a registry
 * talisman in slot 0 and can add a nether whose terrain is solid up to y 40. The stubs record
 * messages, sounds and spawned entities in plain lists, and the assertions match those lists,
 * often by regex over their toString.
 */
package jalralio;

import static jalralio.item.DreamWarpTalismanItem.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Loader;
import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class DreamWarpTalismanTest {
    static final class_1792 TALISMAN = DreamWarpTalisman.DREAM_WARP_TALISMAN_ITEM;
    static final class_2338 BED = new class_2338(100, 64, -20);

    /**
     * Returns a player whose main-hand talisman is already switched on; class_1657.method_5998
     * always reads slot 0, which is where newPlayer put the talisman.
     */
    static class_3222 activePlayer(boolean withNether) {
        class_3222 player = Main.newPlayer(withNether);
        setActive(player.method_5998(class_1268.field_5808), true);
        return player;
    }

    /**
     * Gives null for a player made without a nether.
     */
    static class_3218 nether(class_3222 player) {
        return player.method_5682().method_3847(class_1937.field_25180);
    }

    @Test
    void loadInvokesBothEntrypointsAndListsTheTalismanInTheFunctionalGroup() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Stderr goes to a buffer so the initializers' log lines can be matched, and it is
        // restored before asserting.
        System.setErr(new PrintStream(log, true));
        Loader.invokeEntrypoints("main");
        Loader.invokeEntrypoints("client");
        System.setErr(err);
        // (?s) lets .* span lines, and the main initializer's line must come before the client
        // one.
        assertTrue(log.toString().matches("(?s).*Initializing Dream Warp Talisman Mod!.*Client Initializer loaded.*"));
        class_1792 item = class_7923.field_41178.get(class_2960.method_60655("dream-warp-talisman-najpfhjd", "dream_warp_talisman"));
        assertEquals(List.of(1, DreamWarpTalisman.DREAM_WARP_TALISMAN_ITEM_KEY, List.of(item)),
                List.of(item.maxCount, item.key, ItemGroupEvents.entries(class_7706.field_40197)));
    }

    @Test
    void useTogglesTheTalismanOnTheServerAndAnInactiveOneLetsTheSleepGoOn() {
        class_3222 player = Main.newPlayer(true);
        // The first use switches the talisman on and the second switches it off; each must return
        // field_5812.
        for (boolean active : new boolean[] {true, false}) {
            assertEquals(class_1269.field_5812, TALISMAN.method_7836(player.method_37908(), player, class_1268.field_5808));
            assertEquals(active, isActive(player.method_5998(class_1268.field_5808)));
        }
        assertTrue(player.messages.toString().matches("\\[action bar: §5Dream Warp Talisman activated!.*, action bar: §7.* deactivated.]"));
        // The stub sound ids are their own field names, so this requires field_15119 to come
        // before field_19344.
        assertTrue(player.method_37908().sounds.toString().matches(".*15119.*19344.*"));
        // With the talisman off, right() plus a recorded bed show that the stub's ordinary sleep
        // ran.
        assertTrue(player.method_7269(BED).right().isPresent() && player.bed != null);
    }

    @Test
    void glintFollowsTheFlagAndOtherDataSurvives() {
        class_1799 stack = TALISMAN.method_7854();
        class_2487 nbt = new class_2487();
        // Unrelated custom data is set first, to check that toggling keeps it.
        nbt.method_10556("Other", true);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        // Trace: off then set on, on then set off, off then set on.
        for (boolean active : new boolean[] {false, true, false}) {
            assertEquals(active, TALISMAN.method_7886(stack));
            setActive(stack, !active);
        }
        assertTrue(stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461().method_10577("Other").get());
    }

    @Test
    void sleepWithActiveTalismansWarpsToTheNetherAmongMobsAndUsesUpOnlyTheFirst() {
        class_3222 player = activePlayer(true);
        // A second active talisman outside the hand should stay on after the warp.
        class_1799 second = player.method_31548().stacks[5] = TALISMAN.method_7854();
        setActive(second, true);
        assertTrue(player.method_7269(BED).left().isPresent());
        assertEquals(List.of("chat: §5You drift into the Dream Realm... Beware the shadows!"), player.messages);
        // 12.5 and -1.5 equal 100/8 + 0.5 and -20/8 + 0.5 under Java's truncating int division.
        assertEquals(List.of(nether(player), 12.5, 42.0, -1.5, false, true), List.of(player.method_37908(), player.method_23317(),
                player.method_23318(), player.method_23321(), isActive(player.method_5998(class_1268.field_5808)), isActive(second)));
        assertTrue(nether(player).sounds.get(0).contains("field_14792"));
        List<class_1297> mobs = nether(player).entities;
        assertTrue(mobs.size() >= 3 && mobs.size() <= 5);
        for (class_1297 mob : mobs) {
            assertTrue(mob.toString().matches("mob (wither_skeleton|zombie|skeleton|creeper) at .*, 41.0, .*: health 40 of 40, attack 8, speed 0.35, target player"));
            // A delta of 3 around 10 puts each mob 7 to 13 blocks horizontally from the arrival
            // point; y 41 is the first air above ground at 40.
            assertEquals(10, Math.hypot(mob.method_23317() - 12.5, mob.method_23321() + 1.5), 3);
        }
    }

    @Test
    void sleepIsRefusedWithoutANetherAndLeftAloneOnAClient() {
        class_3222 stranded = activePlayer(false);
        // A null bed shows the stub's trySleep never ran.
        assertTrue(stranded.method_7269(BED).left().isPresent() && stranded.bed == null);
        assertEquals(List.of("overworld", true, List.of()),
                List.of(stranded.method_37908().name, isActive(stranded.method_5998(class_1268.field_5808)), stranded.messages));
        // In a client-side world, use must not toggle, and sleep must go ahead even while the
        // talisman is active.
        class_1657 client = new class_1657(new class_1937("client", true, 63));
        class_1799 stack = client.method_31548().stacks[0] = TALISMAN.method_7854();
        TALISMAN.method_7836(client.method_37908(), client, class_1268.field_5808);
        assertFalse(isActive(stack));
        setActive(stack, true);
        assertTrue(client.method_7269(BED).right().isPresent() && isActive(stack));
    }

    @Test
    void safeSpotIsTheHighestMatchElseY64AndMobsStandOnGroundNearArrivalElseAtItsHeight() {
        class_3222 player = activePlayer(true);
        // Entries in placed override the solid-up-to-40 rule in the arrival column x 12, z -2.
        nether(player).placed.put(new class_2338(12, 40, -2), class_2680.LAVA);
        player.method_7269(BED);
        nether(player).placed.put(new class_2338(12, 44, -2), class_2680.SOLID);
        player.method_7269(BED);
        assertEquals(46, player.method_23318());
        nether(player).entities.forEach(mob -> assertEquals(41, mob.method_23318()));
        class_3222 buried = activePlayer(false);
        // With everything solid up to y 100, this first attempt must leave the player in the
        // overworld.
        buried.method_5682().put(class_1937.field_25180, new class_3218("the_nether", 100));
        buried.method_7269(BED);
        assertEquals("overworld", buried.method_37908().name);
        // Two air blocks at 65 and 66 open a spot for the next attempt.
        for (int y = 65; y <= 66; y++) {
            nether(buried).placed.put(new class_2338(12, y, -2), class_2680.AIR);
        }
        buried.method_7269(BED);
        assertEquals(65, buried.method_23318());
        nether(buried).entities.forEach(mob -> assertEquals(64, mob.method_23318()));
    }
}
