// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.*;

public class LootContext {
	/**
	 * The level is dropped here; Minecraft's context keeps it.
	 */
	public LootContext(ServerLevel level) {}
}
