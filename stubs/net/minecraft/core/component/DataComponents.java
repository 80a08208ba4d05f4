// Stand-in for Minecraft 1.21.1
package net.minecraft.core.component;

import net.minecraft.world.item.armortrim.*;

public class DataComponents {
	public static final DataComponentType<ArmorTrim> TRIM = new DataComponentType<>() {};
}
