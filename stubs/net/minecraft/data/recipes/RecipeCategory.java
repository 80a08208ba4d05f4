// Stand-in for Minecraft 1.21.1
package net.minecraft.data.recipes;

public enum RecipeCategory {
	TOOLS, COMBAT, MISC
}
