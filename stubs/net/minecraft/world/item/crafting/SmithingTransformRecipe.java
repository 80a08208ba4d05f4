// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;

public record SmithingTransformRecipe(Ingredient template, Ingredient base, Ingredient addition, ItemStack result) implements Recipe<Object> {}
