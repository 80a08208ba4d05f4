// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.client.model.generators;

import java.util.*;
import net.minecraft.resources.*;

public class BlockModelBuilder extends ModelFile {
	private final ResourceLocation parent;
	private final Map<String, String> textures = new TreeMap<>();
	public BlockModelBuilder(ResourceLocation location, ResourceLocation parent) { super(location); this.parent = parent; }
	public BlockModelBuilder texture(String key, ResourceLocation texture) { textures.put(key, texture.toString()); return this; }
	/**
	 * Prints a short summary; NeoForge's builder writes JSON.
	 */
	public String toString() { return "parent=" + parent + " textures=" + textures; }
}
