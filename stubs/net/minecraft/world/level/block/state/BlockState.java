// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class BlockState {
	private final Block block;
	public BlockState(Block block) { this.block = block; }
	public Block getBlock() { return block; }
	public boolean is(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.wrapAsHolder(block).is(tag); }
	/**
	 * Only plain air counts here; Minecraft also treats cave and void air as air.
	 */
	public boolean isAir() { return block == Blocks.AIR; }
	public boolean blocksMotion() { return block.properties.hasCollision; }
	public boolean requiresCorrectToolForDrops() { return block.properties.requiresCorrectToolForDrops; }
	public SoundType getSoundType(Level level, BlockPos pos, Entity entity) { return block.properties.soundType; }
}
