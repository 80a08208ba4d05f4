// Stand-in for Minecraft 1.21.1
package net.minecraft.data.recipes;

import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;

public interface RecipeOutput {
	void accept(ResourceLocation id, Recipe<?> recipe);
}
