// Stand-in for Minecraft 1.21.1
package net.minecraft.data.recipes;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.advancements.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public abstract class RecipeProvider implements DataProvider {
	protected final PackOutput output;
	public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) { this.output = output; }
	protected abstract void buildRecipes(RecipeOutput output);
	/**
	 * Keeps each recipe object in a map under its path and writes no JSON, while Minecraft's
	 * provider serializes recipes and advancements to disk.
	 */
	public void run() { buildRecipes((id, recipe) -> output.files.put("data/" + id.getNamespace() + "/recipe/" + id.getPath(), recipe)); }
	protected static Criterion<ItemLike> has(ItemLike item) { return new Criterion<>(item); }
	protected static String getItemName(ItemLike item) { return BuiltInRegistries.ITEM.getKey(item.asItem()).getPath(); }
	protected static void copySmithingTemplate(RecipeOutput output, ItemLike template, Ingredient baseItem) {
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, template, 2).define('#', Items.DIAMOND).define('C', baseItem).define('S', template)
				.pattern("#S#").pattern("#C#").pattern("###").unlockedBy("has_" + getItemName(template), has(template)).save(output);
	}
	/**
	 * The category is ignored here, while Minecraft's cooking builder records it.
	 */
	protected static void oreSmelting(RecipeOutput output, List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group) {
		for (ItemLike in : ingredients) output.accept(ResourceLocation.parse(getItemName(result) + "_from_smelting_" + getItemName(in)),
				new SmeltingRecipe(group, Ingredient.of(in), new ItemStack(result), experience, cookingTime));
	}
	protected static void oreBlasting(RecipeOutput output, List<ItemLike> ingredients, RecipeCategory category, ItemLike result, float experience, int cookingTime, String group) {
		for (ItemLike in : ingredients) output.accept(ResourceLocation.parse(getItemName(result) + "_from_blasting_" + getItemName(in)),
				new BlastingRecipe(group, Ingredient.of(in), new ItemStack(result), experience, cookingTime));
	}
	protected static void trimSmithing(RecipeOutput output, Item template, ResourceLocation id) { output.accept(id, new SmithingTrimRecipe(Ingredient.of(template), Ingredient.of(ItemTags.TRIMMABLE_ARMOR), Ingredient.of(ItemTags.TRIM_MATERIALS))); }
}
