// Stand-in for Minecraft 1.21.1
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public class PathfinderMob extends Mob {
	public PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) { super(type, level); }
}
