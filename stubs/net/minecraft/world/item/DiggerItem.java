// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item;

import net.minecraft.tags.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class DiggerItem extends TieredItem {
	private final TagKey<Block> blocks;
	public DiggerItem(Tier tier, TagKey<Block> blocks, Properties properties) { super(tier, properties); this.blocks = blocks; }
	public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return !state.is(getTier().getIncorrectBlocksForDrops()) && state.is(blocks); }
}
