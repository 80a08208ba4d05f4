// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.state.*;

public class GameEvent {
	public record Context(Entity sourceEntity, BlockState affectedState) {}
}
