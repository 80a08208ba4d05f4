// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;

public record BlastingRecipe(String group, Ingredient ingredient, ItemStack result, float experience, int cookingTime) implements Recipe<Object> {}
