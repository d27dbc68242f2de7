/*
 * Client-only initializer whose sole action is logging one message through the main mod class's
 * shared logger.
 */
package jalralio;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class DreamWarpTalismanClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        DreamWarpTalisman.LOGGER.info("Dream Warp Talisman Mod Client Initializer loaded.");
    }
}
