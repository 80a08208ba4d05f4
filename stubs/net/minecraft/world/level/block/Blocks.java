// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
	/**
	 * Only ancient debris needs the right tool here; in Minecraft these stone-like blocks do too.
	 */
	public static final Block AIR = register("air", new Block(Properties.of().noCollission())), STONE = register("stone", new Block(Properties.of())),
			END_STONE = register("end_stone", new Block(Properties.of())), MAGMA_BLOCK = register("magma_block", new Block(Properties.of())),
			EMERALD_BLOCK = register("emerald_block", new Block(Properties.of())),
			ANCIENT_DEBRIS = register("ancient_debris", new Block(Properties.of().requiresCorrectToolForDrops()));
	private static Block register(String name, Block block) { return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block); }
}
