package me.solsalin.fbn;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;
import me.solsalin.fbn.registry.*;
import me.solsalin.fbn.utils.ModTags;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.armortrim.TrimPattern;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.Test;

class DataTest extends ModTest {
    @Test
    void gatherDataProducesRecipesTagsModelsAndTrimPatterns() {
        Set<String> files = ModLoader.DATA.files.keySet();
        assertEquals(9, files.stream().filter(f -> f.matches("data/fbn/recipe/enderite_.*_smithing")).count());
        for (String recipe : new String[] {"enderite_upgrade_smithing_template", "wrath_armor_trim_smithing_template", "mind_armor_trim_smithing_template",
                "insomnia_armor_trim_smithing_template", "enderite_ingot", "wrath", "mind", "insomnia"})
            assertTrue(files.contains("data/fbn/recipe/" + recipe), recipe);
        assertTrue(files.contains("data/minecraft/recipe/enderite_scrap_from_smelting_primordial_debris"));
        assertTrue(files.contains("data/minecraft/recipe/enderite_scrap_from_blasting_primordial_debris"));
        assertTrue(files.containsAll(Set.of("assets/fbn/blockstates/primordial_debris", "assets/fbn/models/block/primordial_debris", "assets/fbn/models/item/primordial_debris")));

        BlockState debris = ModBlocks.PRIMORDIAL_DEBRIS.get().defaultBlockState();
        for (TagKey<net.minecraft.world.level.block.Block> tag : Set.of(BlockTags.MINEABLE_WITH_PICKAXE, BlockTags.INCORRECT_FOR_WOODEN_TOOL,
                BlockTags.INCORRECT_FOR_STONE_TOOL, BlockTags.INCORRECT_FOR_IRON_TOOL, BlockTags.INCORRECT_FOR_GOLD_TOOL, BlockTags.INCORRECT_FOR_DIAMOND_TOOL))
            assertTrue(debris.is(tag), tag.toString());
        assertEquals(4, BuiltInRegistries.ITEM.getTag(ItemTags.TRIMMABLE_ARMOR).size());
        assertTrue(new ItemStack(ModItems.ENDERITE_HOE).is(ItemTags.HOES));
        assertTrue(new ItemStack(ModItems.MIND_ARMOR_TRIM_SMITHING_TEMPLATE).is(ItemTags.TRIM_TEMPLATES));
        assertTrue(new ItemStack(ModItems.ENDERITE_INGOT).is(ModTags.Items.ENDERITE_REPAIRABLE));

        TrimPattern wrath = ModLoader.server.registryAccess().registryOrThrow(Registries.TRIM_PATTERN)
                .getHolderOrThrow(ModTrimPatterns.WRATH).value();
        assertSame(ModItems.WRATH_ARMOR_TRIM_SMITHING_TEMPLATE.get(), wrath.templateItem().value());
        assertEquals("Wrath Armor Trim", wrath.description().getString());
    }

    @Test
    void onlyEnderitePickaxesGetDropsFromPrimordialDebris() {
        BlockState debris = ModBlocks.PRIMORDIAL_DEBRIS.get().defaultBlockState();
        assertTrue(debris.requiresCorrectToolForDrops());
        assertTrue(new ItemStack(ModItems.ENDERITE_PICKAXE).isCorrectToolForDrops(debris));
        assertFalse(new ItemStack(Items.DIAMOND_PICKAXE).isCorrectToolForDrops(debris));
        assertFalse(new ItemStack(ModItems.ENDERITE_AXE).isCorrectToolForDrops(debris));
    }
}
