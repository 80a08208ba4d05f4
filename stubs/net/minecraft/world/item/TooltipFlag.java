// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item;

public interface TooltipFlag {
	boolean isAdvanced();
	boolean hasControlDown();
	record Default(boolean isAdvanced, boolean hasControlDown) implements TooltipFlag {}
}
