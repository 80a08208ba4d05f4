/*
 * Defines one tool tier, Enderite, for tools that are built on it.
 */
package me.solsalin.fbn.items;

import me.solsalin.fbn.registry.ModItems;
import me.solsalin.fbn.utils.ModTags;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;

public class ModToolTiers {

    /**
     * Arguments in SimpleTier order: blocks it cannot drop from, 3042 uses, speed 20, attack bonus
     * 6, enchantability 20, and a supplier that builds the repair Ingredient only when it is first
     * needed.
     */
    public static final Tier ENDERITE = new SimpleTier(
            ModTags.Blocks.INCORRECT_FOR_ENDERITE_TOOL,
            3042,
            20.0F,
            6.0F,
            20,
        () -> Ingredient.of(ModItems.ENDERITE_INGOT)
    );
}
