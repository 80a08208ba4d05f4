// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.data.*;

public abstract class BlockStateProvider implements DataProvider {
	private final PackOutput output;
	private final String modid;
	private final BlockModelProvider blockModels;
	/**
	 * The file helper is ignored, so missing textures and parents are not checked as in NeoForge.
	 */
	public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
		this.output = output;
		this.modid = modid;
		this.blockModels = new BlockModelProvider(modid);
	}
	protected abstract void registerStatesAndModels();
	public BlockModelProvider models() { return blockModels; }
	public ResourceLocation modLoc(String name) { return ResourceLocation.fromNamespaceAndPath(modid, name); }
	public ModelFile cubeAll(Block block) {
		ResourceLocation name = BuiltInRegistries.BLOCK.getKey(block);
		return blockModels.cubeAll(name.getPath(), ResourceLocation.fromNamespaceAndPath(name.getNamespace(), "block/" + name.getPath()));
	}
	public void simpleBlockWithItem(Block block, ModelFile model) {
		ResourceLocation name = BuiltInRegistries.BLOCK.getKey(block);
		blockModels.generatedModels.put(ResourceLocation.fromNamespaceAndPath(name.getNamespace(), "blockstates/" + name.getPath()), "variants={\"\": model=" + model.getLocation() + "}");
		simpleBlockItem(block, model);
	}
	public void simpleBlockItem(Block block, ModelFile model) {
		ResourceLocation name = BuiltInRegistries.BLOCK.getKey(block);
		blockModels.generatedModels.put(ResourceLocation.fromNamespaceAndPath(name.getNamespace(), "models/item/" + name.getPath()), "parent=" + model.getLocation());
	}
	/**
	 * Stores text summaries in memory instead of writing JSON files.
	 */
	public void run() {
		registerStatesAndModels();
		blockModels.generatedModels.forEach((location, model) -> output.files.put("assets/" + location.getNamespace() + "/"
				+ (location.getPath().startsWith("block/") ? "models/" : "") + location.getPath(), model));
	}
}
