// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public record BlockPlaceContext(Level getLevel, Player getPlayer, InteractionHand getHand, ItemStack getItemInHand, BlockHitResult hitResult) {
	/**
	 * Unlike Minecraft, never offsets to the neighbouring block.
	 */
	public BlockPos getClickedPos() { return hitResult.getBlockPos(); }
}
