/*
 * During data generation, produces the blockstate, the block model and the item model for
 * primordial debris as a column model with separate side and top textures.
 */
package me.solsalin.fbn.datagen;

import me.solsalin.fbn.FBN;
import me.solsalin.fbn.registry.ModBlocks;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.BlockModelBuilder;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;

@SuppressWarnings({"LanguageDetectionInspection"})
public class ModBlockStateProvider extends BlockStateProvider {
	public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
		super(output, FBN.MODID, exFileHelper);
	}

	@Override
	protected void registerStatesAndModels() {
		// The model is named after the block's registry path. It puts the side texture on the four
		// sides and the top texture on both ends, so both textures must exist under the mod's
		// block textures.
		BlockModelBuilder PrimordialDebrisModel = models().cubeColumn(
						ModBlocks.PRIMORDIAL_DEBRIS.getId().getPath(),
						modLoc("block/primordial_debris_side"),
						modLoc("block/primordial_debris_top")
		);

		simpleBlockWithItem(ModBlocks.PRIMORDIAL_DEBRIS.get(), PrimordialDebrisModel);
	}

	private void blockItem(DeferredBlock<?> deferredBlock) {
		// The unchecked reference skips the existence check, so a block model at block/<path> must
		// be supplied elsewhere.
		simpleBlockItem(deferredBlock.get(), new ModelFile.UncheckedModelFile(modLoc("block/" + deferredBlock.getId().getPath()).toString()));
	}

	// Uses one texture on all six faces and adds a matching item model.
	private void blockWithItem(DeferredBlock<?> deferredBlock) {
		simpleBlockWithItem(deferredBlock.get(), cubeAll(deferredBlock.get()));
	}
}
