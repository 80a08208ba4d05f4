/*
 * Writes block tags for data generation. Primordial debris is marked as pickaxe-mineable, as
 * needing a netherite tool, and as incorrect for every tier from wooden to diamond, so lower tiers
 * cannot harvest it. The enderite incorrect-for tag is derived from the vanilla netherite one.
 */
package me.solsalin.fbn.datagen;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import me.solsalin.fbn.FBN;
import me.solsalin.fbn.registry.ModBlocks;
import me.solsalin.fbn.utils.ModTags;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unused")
public class ModBlockTagProvider extends BlockTagsProvider {

	public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
		super(output, lookupProvider, FBN.MODID, existingFileHelper);
	}

	@Override
	protected void addTags(HolderLookup.@NotNull Provider provider) {

		tag(BlockTags.MINEABLE_WITH_PICKAXE)
						.add(ModBlocks.PRIMORDIAL_DEBRIS.get());

		tag(ModTags.Blocks.NEEDS_NETHERITE_TOOL)
						.add(ModBlocks.PRIMORDIAL_DEBRIS.get());

		tag(BlockTags.INCORRECT_FOR_DIAMOND_TOOL)
						.add(ModBlocks.PRIMORDIAL_DEBRIS.get());

		tag(BlockTags.INCORRECT_FOR_IRON_TOOL)
						.add(ModBlocks.PRIMORDIAL_DEBRIS.get());

		tag(BlockTags.INCORRECT_FOR_GOLD_TOOL)
						.add(ModBlocks.PRIMORDIAL_DEBRIS.get());

		tag(BlockTags.INCORRECT_FOR_STONE_TOOL)
						.add(ModBlocks.PRIMORDIAL_DEBRIS.get());

		tag(BlockTags.INCORRECT_FOR_WOODEN_TOOL)
						.add(ModBlocks.PRIMORDIAL_DEBRIS.get());

		// Starts from every block a netherite tool cannot harvest and removes the blocks tagged as
		// needing enderite, so an enderite tool can harvest those.
		tag(ModTags.Blocks.INCORRECT_FOR_ENDERITE_TOOL)
						.addTag(BlockTags.INCORRECT_FOR_NETHERITE_TOOL)
						.remove(ModTags.Blocks.NEEDS_ENDERITE_TOOL);
	}
}
