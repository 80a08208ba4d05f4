/*
 * Generates recipes during data generation. Smithing upgrades turn each netherite tool and armour
 * piece into its enderite counterpart, using the enderite template and an enderite ingot. Smelting
 * and blasting turn primordial debris into enderite scrap, and a shaped recipe makes the ingot
 * from scrap and breeze rods. Each trim template gets both a trim recipe and a duplication recipe.
 * buildRecipes drives everything, and the private helpers only choose the category and the recipe
 * name.
 */
package me.solsalin.fbn.datagen;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import me.solsalin.fbn.FBN;
import me.solsalin.fbn.registry.ModBlocks;
import me.solsalin.fbn.registry.ModItems;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.SmithingTransformRecipeBuilder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.conditions.IConditionBuilder;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unused")
public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {

	public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registers) {
		super(output, registers);
	}

	@Override
	protected void buildRecipes(@NotNull RecipeOutput output) {

		// Duplication recipe for the upgrade template, with end stone as the extra material.
		copySmithingTemplate(output, ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get(), Ingredient.of(Items.END_STONE));

		// The sword is filed under COMBAT and the four tools under TOOLS, while armour calls
		// smithing directly with COMBAT.
		smithingCombat(output, Items.NETHERITE_SWORD, ModItems.ENDERITE_SWORD.get());
		smithingTool(output, Items.NETHERITE_PICKAXE, ModItems.ENDERITE_PICKAXE.get());
		smithingTool(output, Items.NETHERITE_AXE, ModItems.ENDERITE_AXE.get());
		smithingTool(output, Items.NETHERITE_SHOVEL, ModItems.ENDERITE_SHOVEL.get());
		smithingTool(output, Items.NETHERITE_HOE, ModItems.ENDERITE_HOE.get());

		smithing(output, Items.NETHERITE_HELMET, ModItems.ENDERITE_HELMET.get(), RecipeCategory.COMBAT);
		smithing(output, Items.NETHERITE_CHESTPLATE, ModItems.ENDERITE_CHESTPLATE.get(), RecipeCategory.COMBAT);
		smithing(output, Items.NETHERITE_LEGGINGS, ModItems.ENDERITE_LEGGINGS.get(), RecipeCategory.COMBAT);
		smithing(output, Items.NETHERITE_BOOTS, ModItems.ENDERITE_BOOTS.get(), RecipeCategory.COMBAT);

		// Blasting takes 200 ticks against 240 for smelting. Both give 0.3 experience and share
		// the "primordial" recipe group.
		oreSmelting(output, List.of(ModBlocks.PRIMORDIAL_DEBRIS), RecipeCategory.MISC, ModItems.ENDERITE_SCRAP.get(), 0.3f, 240, "primordial");
		oreBlasting(output, List.of(ModBlocks.PRIMORDIAL_DEBRIS), RecipeCategory.MISC, ModItems.ENDERITE_SCRAP.get(), 0.3f, 200, "primordial");

		// Five scrap and four breeze rods fill eight of the nine slots, leaving the bottom-right
		// empty; the recipe unlocks once the player holds scrap.
		ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.ENDERITE_INGOT.get())
			.pattern("EEE")
			.pattern("EBB")
			.pattern("BB ")
			.define('E', ModItems.ENDERITE_SCRAP.get())
			.define('B', Items.BREEZE_ROD.asItem())
			.unlockedBy("has_enderite_scrap", has(ModItems.ENDERITE_SCRAP))
			.save(output);


		// FBN.id supplies each trim recipe's location in the mod namespace, for example fbn:wrath.
		trimSmithing(output, ModItems.WRATH_ARMOR_TRIM_SMITHING_TEMPLATE.get(), FBN.id("wrath"));
		trimSmithing(output, ModItems.MIND_ARMOR_TRIM_SMITHING_TEMPLATE.get(), FBN.id("mind"));
		trimSmithing(output, ModItems.INSOMNIA_ARMOR_TRIM_SMITHING_TEMPLATE.get(), FBN.id("insomnia"));
		// Each trim template is duplicated with its own material: magma block, emerald block or
		// phantom membrane.
		copySmithingTemplate(output, ModItems.WRATH_ARMOR_TRIM_SMITHING_TEMPLATE.get(), Ingredient.of(Items.MAGMA_BLOCK));
		copySmithingTemplate(output, ModItems.MIND_ARMOR_TRIM_SMITHING_TEMPLATE.get(), Ingredient.of(Items.EMERALD_BLOCK));
		copySmithingTemplate(output, ModItems.INSOMNIA_ARMOR_TRIM_SMITHING_TEMPLATE.get(), Ingredient.of(Items.PHANTOM_MEMBRANE));
	}

	private static void smithingCombat(RecipeOutput consumer, Item craftItem, Item result) {
		smithing(consumer, craftItem, result, RecipeCategory.COMBAT);
	}

	private static void smithingTool(RecipeOutput consumer, Item craftItem, Item result) {
		smithing(consumer, craftItem, result, RecipeCategory.TOOLS);
	}

	/**
	 * Builds an upgrade that takes the enderite template, the given netherite item as the base and
	 * an enderite ingot as the addition. It is saved as fbn:<result item name>_smithing, so if the
	 * sword's registry path is enderite_sword, its recipe becomes fbn:enderite_sword_smithing.
	 */
	private static void smithing(RecipeOutput consumer, Item craftItem,
	                             Item result, RecipeCategory category) {
		// Each call must produce a distinct result item, because the recipe id comes only from the
		// result and two calls with the same result would collide.
		SmithingTransformRecipeBuilder.smithing(
							Ingredient.of(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get()),
							Ingredient.of(craftItem),
							Ingredient.of(ModItems.ENDERITE_INGOT.get()),
							category,
							result
			)
			.unlocks("has_enderite_ingot", has(Items.NETHERITE_INGOT))
			.save(consumer, FBN.id(getItemName(result) + "_smithing"));
	}
}
