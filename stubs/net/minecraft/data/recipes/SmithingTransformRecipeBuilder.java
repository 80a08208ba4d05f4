// Stand-in for Minecraft 1.21.1
package net.minecraft.data.recipes;

import net.minecraft.advancements.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public class SmithingTransformRecipeBuilder {
	private final SmithingTransformRecipe recipe;
	private SmithingTransformRecipeBuilder(SmithingTransformRecipe recipe) { this.recipe = recipe; }
	public static SmithingTransformRecipeBuilder smithing(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) { return new SmithingTransformRecipeBuilder(new SmithingTransformRecipe(template, base, addition, new ItemStack(result))); }
	/**
	 * Ignores the criterion, while Minecraft's builder records it and its save requires one.
	 */
	public SmithingTransformRecipeBuilder unlocks(String name, Criterion<?> criterion) { return this; }
	public void save(RecipeOutput output, ResourceLocation id) { output.accept(id, recipe); }
}
