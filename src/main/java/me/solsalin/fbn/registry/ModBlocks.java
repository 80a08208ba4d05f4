package me.solsalin.fbn.registry;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("fbn");

    /**
     * Copies ancient debris, so only a tool of the right tier gets drops from it.
     */
    public static final DeferredBlock<Block> PRIMORDIAL_DEBRIS = registerBlock("primordial_debris",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.ANCIENT_DEBRIS)));

    /**
     * Registers the block together with a block item of the same name in ModItems.
     */
    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Supplier<T> block) {
        DeferredBlock<T> registered = BLOCKS.register(name, block);
        // registered.get() is called inside the supplier, so it only runs once the block is
        // registered. The item only registers if ModItems.ITEMS is on the bus too.
        ModItems.ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        return registered;
    }

    public static void register(IEventBus modEventBus) {
        // Only blocks are added here. Their block items are registered through ModItems.register.
        BLOCKS.register(modEventBus);
    }
}
