// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.armortrim.*;

public class SmithingTemplateItem extends Item {
	public SmithingTemplateItem(Component appliesTo, Component ingredients, Component upgradeDescription, Component baseSlotDescription,
			Component additionsSlotDescription, List<ResourceLocation> baseSlotEmptyIcons, List<ResourceLocation> additionalSlotEmptyIcons) { super(new Properties()); }
	public static SmithingTemplateItem createArmorTrimTemplate(ResourceKey<TrimPattern> key) {
		String prefix = "item.minecraft.smithing_template.armor_trim.";
		// Both empty-slot icon lists are empty here, whereas Minecraft supplies armor and
		// trim-material icons.
		return new SmithingTemplateItem(Component.translatable(prefix + "applies_to"), Component.translatable(prefix + "ingredients"),
				Component.translatable(Util.makeDescriptionId("trim_pattern", key.location())), Component.translatable(prefix + "base_slot_description"),
				Component.translatable(prefix + "additions_slot_description"), List.of(), List.of());
	}
}
