// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.armortrim.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.neoforged.neoforge.common.*;

public class Items {
	/**
	 * The diamond pickaxe gets no attack attributes here, while Minecraft gives it damage and
	 * speed modifiers; netherite tools and armor are plain items with no tier or attributes.
	 */
	public static final Item AIR = block(Blocks.AIR), STONE = block(Blocks.STONE), END_STONE = block(Blocks.END_STONE),
			MAGMA_BLOCK = block(Blocks.MAGMA_BLOCK), EMERALD_BLOCK = block(Blocks.EMERALD_BLOCK), DIAMOND = item("diamond"),
			NETHERITE_INGOT = item("netherite_ingot"), BREEZE_ROD = item("breeze_rod"), PHANTOM_MEMBRANE = item("phantom_membrane"),
			ENDER_PEARL = item("ender_pearl"), NETHERITE_SWORD = item("netherite_sword"), NETHERITE_PICKAXE = item("netherite_pickaxe"),
			NETHERITE_AXE = item("netherite_axe"), NETHERITE_SHOVEL = item("netherite_shovel"), NETHERITE_HOE = item("netherite_hoe"),
			NETHERITE_HELMET = item("netherite_helmet"), NETHERITE_CHESTPLATE = item("netherite_chestplate"),
			NETHERITE_LEGGINGS = item("netherite_leggings"), NETHERITE_BOOTS = item("netherite_boots"),
			DIAMOND_PICKAXE = register("diamond_pickaxe", new PickaxeItem(new SimpleTier(BlockTags.INCORRECT_FOR_DIAMOND_TOOL, 1561, 8.0F, 3.0F, 10,
					() -> Ingredient.of(Items.DIAMOND)), new Item.Properties()));
	static {
		for (String name : TrimPatterns.NAMES)
			register(name + "_armor_trim_smithing_template", SmithingTemplateItem.createArmorTrimTemplate(
					ResourceKey.create(Registries.TRIM_PATTERN, ResourceLocation.withDefaultNamespace(name))));
	}
	private static Item block(Block block) { return register(BuiltInRegistries.BLOCK.getKey(block).getPath(), new BlockItem(block, new Item.Properties())); }
	private static Item item(String name) { return register(name, new Item(new Item.Properties())); }
	private static Item register(String name, Item item) { return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item); }
}
