// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.*;

public class LootContext {
	private final ServerLevel level;
	public LootContext(ServerLevel level) { this.level = level; }
	public ServerLevel getLevel() { return level; }
}
