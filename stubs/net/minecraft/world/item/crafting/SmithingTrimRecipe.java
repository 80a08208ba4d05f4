// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item.crafting;

public record SmithingTrimRecipe(Ingredient template, Ingredient base, Ingredient addition) implements Recipe<Object> {}
