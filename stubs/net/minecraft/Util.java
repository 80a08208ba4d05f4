// Stand-in for Minecraft 1.21.1
package net.minecraft;

import net.minecraft.resources.*;

public class Util {
	/**
	 * A null id throws here, while Minecraft returns a placeholder key.
	 */
	public static String makeDescriptionId(String type, ResourceLocation id) { return type + "." + id.getNamespace() + "." + id.getPath().replace('/', '.'); }
}
