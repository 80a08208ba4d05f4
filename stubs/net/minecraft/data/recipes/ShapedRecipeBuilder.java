// Stand-in for Minecraft 1.21.1
package net.minecraft.data.recipes;

import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class ShapedRecipeBuilder {
	private final ItemStack result;
	private final List<String> rows = new ArrayList<>();
	private final Map<Character, Ingredient> key = new LinkedHashMap<>();
	private ShapedRecipeBuilder(ItemLike result, int count) { this.result = new ItemStack(result, count); }
	public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) { return shaped(category, result, 1); }
	public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) { return new ShapedRecipeBuilder(result, count); }
	public ShapedRecipeBuilder define(Character symbol, ItemLike item) { return define(symbol, Ingredient.of(item)); }
	public ShapedRecipeBuilder define(Character symbol, Ingredient ingredient) { key.put(symbol, ingredient); return this; }
	public ShapedRecipeBuilder pattern(String row) { rows.add(row); return this; }
	/**
	 * Ignores the criterion, and save skips Minecraft's checks on criteria and pattern symbols.
	 */
	public ShapedRecipeBuilder unlockedBy(String name, Criterion<?> criterion) { return this; }
	public void save(RecipeOutput output) { output.accept(BuiltInRegistries.ITEM.getKey(result.getItem()), new ShapedRecipe(rows, key, result)); }
}
