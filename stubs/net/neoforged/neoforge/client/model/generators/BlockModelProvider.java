// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.client.model.generators;

import java.util.*;
import net.minecraft.resources.*;

public class BlockModelProvider {
	private final String modid;
	final Map<ResourceLocation, Object> generatedModels = new LinkedHashMap<>();
	public BlockModelProvider(String modid) { this.modid = modid; }
	public BlockModelBuilder cubeColumn(String name, ResourceLocation side, ResourceLocation end) { return withParent(name, "block/cube_column").texture("side", side).texture("end", end); }
	public BlockModelBuilder cubeAll(String name, ResourceLocation texture) { return withParent(name, "block/cube_all").texture("all", texture); }
	private BlockModelBuilder withParent(String name, String parent) {
		ResourceLocation location = ResourceLocation.fromNamespaceAndPath(modid, "block/" + name);
		BlockModelBuilder model = new BlockModelBuilder(location, ResourceLocation.withDefaultNamespace(parent));
		// A repeated name replaces the earlier model here; NeoForge's provider returns the
		// existing builder.
		generatedModels.put(location, model);
		return model;
	}
}
