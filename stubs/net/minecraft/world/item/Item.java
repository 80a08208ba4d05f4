// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	final Properties properties;
	public Item(Properties properties) { this.properties = properties; }
	public Item asItem() { return this; }
	public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return false; }
	public String toString() { return String.valueOf(BuiltInRegistries.ITEM.getKey(this)); }
	public static class Properties {
		ItemAttributeModifiers attributes = ItemAttributeModifiers.EMPTY;
		public Properties attributes(ItemAttributeModifiers attributes) { this.attributes = attributes; return this; }
		/**
		 * Ignored here; Minecraft sets max damage and a stack size of one.
		 */
		public Properties durability(int maxDamage) { return this; }
	}
}
