// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;

public class WalkNodeEvaluator {
	/**
	 * Only collision decides here, unlike Minecraft's many block checks.
	 */
	public static PathType getPathTypeStatic(Mob mob, BlockPos pos) {
		if (mob.level().getBlockState(pos).blocksMotion()) return PathType.BLOCKED;
		return mob.level().getBlockState(pos.below()).blocksMotion() ? PathType.WALKABLE : PathType.OPEN;
	}
}
