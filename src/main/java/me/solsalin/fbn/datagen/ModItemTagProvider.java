/*
 * Writes item tags for data generation. It puts the enderite ingot in the enderite repair tag, the
 * four enderite armour pieces in the trimmable-armour tag, each enderite tool in its vanilla
 * tool-type tag, and the three trim templates in the trim-template tag. Vanilla behaviour keyed on
 * these tags then applies to the mod's items.
 */
package me.solsalin.fbn.datagen;

import java.util.concurrent.CompletableFuture;

import me.solsalin.fbn.FBN;
import me.solsalin.fbn.registry.ModItems;
import me.solsalin.fbn.utils.ModTags;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings({"unused"})
public class ModItemTagProvider extends ItemTagsProvider {

	// The block tag lookup would let this provider copy block tags into item tags; addTags makes
	// no such copy.
	public ModItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, @Nullable ExistingFileHelper existingFileHelper) {
		super(output, lookupProvider, blockTags, FBN.MODID, existingFileHelper);
	}


	@Override
	protected void addTags(HolderLookup.@NotNull Provider provider) {

		tag(ModTags.Items.ENDERITE_REPAIRABLE)
						.add(ModItems.ENDERITE_INGOT.get());

		// Without this tag the smithing table would not accept these pieces for trimming.
		tag(ItemTags.TRIMMABLE_ARMOR)
						.add(ModItems.ENDERITE_HELMET.get())
						.add(ModItems.ENDERITE_CHESTPLATE.get())
						.add(ModItems.ENDERITE_LEGGINGS.get())
						.add(ModItems.ENDERITE_BOOTS.get());

		// Vanilla decides some item behaviour, such as which enchantments apply, by these tool
		// tags rather than by item class.
		tag(ItemTags.SWORDS)
						.add(ModItems.ENDERITE_SWORD.get());

		tag(ItemTags.PICKAXES)
						.add(ModItems.ENDERITE_PICKAXE.get());

		tag(ItemTags.SHOVELS)
						.add(ModItems.ENDERITE_SHOVEL.get());

		tag(ItemTags.AXES)
						.add(ModItems.ENDERITE_AXE.get());

		tag(ItemTags.HOES)
						.add(ModItems.ENDERITE_HOE.get());

		tag(ItemTags.TRIM_TEMPLATES)
						.add(ModItems.WRATH_ARMOR_TRIM_SMITHING_TEMPLATE.get())
						.add(ModItems.MIND_ARMOR_TRIM_SMITHING_TEMPLATE.get())
						.add(ModItems.INSOMNIA_ARMOR_TRIM_SMITHING_TEMPLATE.get());
	}
}
