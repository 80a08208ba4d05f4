// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.*;

public class GameEvent {
	/**
	 * Holds only the source entity, without Minecraft's affected block state.
	 */
	public record Context(Entity sourceEntity) {}
}
