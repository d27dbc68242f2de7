package jalralio.mixin;

import com.mojang.datafixers.util.Either;

import jalralio.item.DreamWarpTalismanItem;

import java.util.Set;

import net.minecraft.class_1299;
import net.minecraft.class_1548;
import net.minecraft.class_1588;
import net.minecraft.class_1613;
import net.minecraft.class_1639;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3902;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * With an active talisman on the player, sleeping in a bed becomes a trip to the Nether,
 * with hostile mobs around the arrival point.
 */
@Mixin(class_1657.class)
public class BedSleepMixin {

    /**
     * Runs before the body of trySleep, and setting a return value cancels the rest of it.
     */
    @Inject(method = "method_7269", at = @At("HEAD"), cancellable = true)
    private void dreamWarpTalisman$interceptSleep(class_2338 pos, CallbackInfoReturnable<Either<class_1657.class_1658, class_3902>> cir) {
        class_1657 player = (class_1657) (Object) this;

        // On the client, sleep goes ahead untouched.
        if (player.method_37908().field_9236) {
            return;
        }

        // Check if player has an ACTIVE Dream Warp Talisman in inventory
        class_1799 activeTalisman = null;
        // Slots are scanned in index order and only the first active talisman is used; any other
        // active ones stay active.
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_7909() instanceof DreamWarpTalismanItem &&
                    DreamWarpTalismanItem.isActive(stack)) {
                activeTalisman = stack;
                break;
            }
        }

        // With no active talisman nothing returns here and trySleep continues as usual.
        if (activeTalisman != null) {
            // Cancel the normal sleep
            cir.setReturnValue(Either.left(class_1657.class_1658.field_7531));

            // Teleport player to The Nether with the Dream Warp effect
            class_3222 serverPlayer = (class_3222) player;
            class_3218 currentWorld = (class_3218) player.method_37908();
            class_3218 netherWorld = serverPlayer.method_5682().method_3847(class_1937.field_25180);
            // Find a spot in the Nether with room to stand
            class_2338 netherPos = netherWorld == null ? null : findSafeDreamRealmSpawn(netherWorld, pos);

            // If no world or spot comes back, sleep is still cancelled, but there is no teleport and
            // the talisman stays active.
            if (netherPos != null) {
                // Play dream warp effect in current world
                currentWorld.method_43128(
                        null,
                        player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_14879,
                        class_3419.field_15248,
                        1.0F,
                        0.5F
                );

                // The player lands centred over netherPos and one block up: for netherPos (10, 50,
                // -3) that is (10.5, 51, -2.5). The talisman is switched off only after the
                // teleport and the spawns.
                player.method_7353(
                        class_2561.method_43470("§5You drift into the Dream Realm... Beware the shadows!"),
                        false
                );

                // Teleport to the Nether
                player.method_48105(
                        netherWorld,
                        netherPos.method_10263() + 0.5,
                        netherPos.method_10264() + 1,
                        netherPos.method_10260() + 0.5,
                        Set.of(),
                        player.method_36454(),
                        player.method_36455(),
                        false
                );

                // Spawn dream realm enemies
                spawnDreamRealmEnemies(netherWorld, netherPos, serverPlayer);

                // DEACTIVATE the talisman after use
                DreamWarpTalismanItem.setActive(activeTalisman, false);

                // Play arrival effect
                netherWorld.method_43128(
                        null,
                        netherPos.method_10263(), netherPos.method_10264(), netherPos.method_10260(),
                        class_3417.field_14792,
                        class_3419.field_15251,
                        0.8F,
                        1.5F
                );
            }
        }
    }

    /**
     * Finds a spot in the Nether with air to stand in above a non-air block without fluid, or null
     */
    private class_2338 findSafeDreamRealmSpawn(class_3218 netherWorld, class_2338 overworldPos) {
        // Try to match X/Z proportionally, but find a safe Y spot
        int targetX = overworldPos.method_10263() / 8; // Nether is 8x smaller
        // Integer division truncates toward zero, so overworld -20 gives -2 and 20 gives 2.
        int targetZ = overworldPos.method_10260() / 8;

        // Search from Y=70 down to Y=32 to find air pockets
        for (int y = 70; y >= 32; y--) {
            // The scan runs from 70 down to 32 inclusive and takes the highest match. If nothing
            // matches, Y 64 is returned only where the player has room over such a block.
            class_2338 testPos = new class_2338(targetX, y, targetZ);

            // Need 3 blocks of air + block below must not be air or fluid
            if (netherWorld.method_8320(testPos).method_26215() &&
                    netherWorld.method_8320(testPos.method_10084()).method_26215() &&
                    netherWorld.method_8320(testPos.method_10086(2)).method_26215() &&
                    !netherWorld.method_8320(testPos.method_10074()).method_26215() &&
                    netherWorld.method_8316(testPos.method_10074()).method_15769()) {
                return testPos;
            }
        }

        // Fallback: return a spot at Y=64
        class_2338 fallback = new class_2338(targetX, 64, targetZ);
        return netherWorld.method_8320(fallback.method_10084()).method_26215() &&
                netherWorld.method_8320(fallback.method_10086(2)).method_26215() &&
                !netherWorld.method_8320(fallback).method_26215() &&
                netherWorld.method_8316(fallback).method_15769() ? fallback : null;
    }

    /**
     * Spawns 3-5 dream realm enemies around the player in the Nether
     */
    private void spawnDreamRealmEnemies(class_3218 netherWorld, class_2338 center, class_3222 targetPlayer) {
        int enemyCount = 3 + netherWorld.method_8409().method_43048(3); // 3-5 enemies

        // The angles split the circle evenly. With 4 enemies they sit at 0, 90, 180 and 270
        // degrees.
        for (int i = 0; i < enemyCount; i++) {
            // Spawn in a circle around the player
            double angle = (2 * Math.PI * i) / enemyCount;
            double distance = 8.0 + netherWorld.method_8409().method_43058() * 4.0; // 8-12 blocks away

            // The cast truncates toward zero: 100 + 8.7 gives 108 and -3 - 8.7 gives -11.
            int x = (int) (center.method_10263() + Math.cos(angle) * distance);
            int z = (int) (center.method_10260() + Math.sin(angle) * distance);

            // Find safe spawn Y for this X/Z
            class_2338 spawnPos = new class_2338(x, center.method_10264(), z);
            // The scan runs from five above the arrival height to five below. The mob goes one
            // block above the highest solid block that has two air blocks over it, or stays at
            // arrival height if none is found.
            for (int y = center.method_10264() + 5; y >= center.method_10264() - 5; y--) {
                class_2338 testPos = new class_2338(x, y, z);
                if (!netherWorld.method_8320(testPos).method_26215() &&
                        netherWorld.method_8320(testPos.method_10084()).method_26215() &&
                        netherWorld.method_8320(testPos.method_10086(2)).method_26215()) {
                    spawnPos = testPos.method_10084();
                    break;
                }
            }

            // Create and spawn enemy
            class_1588 enemy = createDreamRealmEnemy(netherWorld, spawnPos);
            if (enemy != null) {
                enemy.method_5980(targetPlayer);
                netherWorld.method_8649(enemy);
            }
        }
    }

    /**
     * Creates a random dream realm enemy with enhanced stats
     */
    private class_1588 createDreamRealmEnemy(class_3218 world, class_2338 pos) {
        // Random enemy type
        int enemyType = world.method_8409().method_43048(4);
        class_1588 enemy;

        // Cases 0 to 2 each map to one type and 3 falls to default, so all four are equally
        // likely.
        switch (enemyType) {
            case 0:
                enemy = new class_1639(class_1299.field_6076, world);
                break;
            case 1:
                enemy = new class_1642(world);
                break;
            case 2:
                enemy = new class_1613(class_1299.field_6137, world);
                break;
            default:
                enemy = new class_1548(class_1299.field_6046, world);
                break;
        }

        // Set enemy position
        enemy.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);

        // Make dream realm enemies STRONGER
        enemy.method_5996(class_5134.field_23716).method_6192(40.0);
        enemy.method_5996(class_5134.field_23721).method_6192(8.0);
        enemy.method_5996(class_5134.field_23719).method_6192(0.35);
        enemy.method_6033(40.0F);

        return enemy;
    }
}
