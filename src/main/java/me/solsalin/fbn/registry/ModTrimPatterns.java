/*
 * Declares three armor-trim pattern keys and, during datapack bootstrap, turns each into a
 * TrimPattern tied to its smithing template item. bootstrap receives the trim-pattern registry
 * context and registers all three entries through the shared helper.
 */
package me.solsalin.fbn.registry;

import me.solsalin.fbn.FBN;

import net.minecraft.Util;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.armortrim.TrimPattern;
import net.neoforged.neoforge.registries.DeferredItem;

public class ModTrimPatterns {
    public static final ResourceKey<TrimPattern> WRATH =
            ResourceKey.create(Registries.TRIM_PATTERN, FBN.id("wrath"));

    public static final ResourceKey<TrimPattern> MIND =
            ResourceKey.create(Registries.TRIM_PATTERN, FBN.id("mind"));

    public static final ResourceKey<TrimPattern> INSOMNIA =
            ResourceKey.create(Registries.TRIM_PATTERN, FBN.id("insomnia"));

    public static void bootstrap(BootstrapContext<TrimPattern> context) {
        register(context, ModItems.WRATH_ARMOR_TRIM_SMITHING_TEMPLATE, WRATH);
        register(context, ModItems.MIND_ARMOR_TRIM_SMITHING_TEMPLATE, MIND);
        register(context, ModItems.INSOMNIA_ARMOR_TRIM_SMITHING_TEMPLATE, INSOMNIA);
    }

    /**
     * Example: a key at ns:wrath yields description key trim_pattern.ns.wrath and reuses ns:wrath
     * as the asset id.
     */
    private static void register(
            BootstrapContext<TrimPattern> context,
            DeferredItem<Item> item,
            ResourceKey<TrimPattern> key
    ) {
        // The final false marks the pattern as not a decal; the item holder links the template.
        TrimPattern pattern = new TrimPattern(
                key.location(),
                item.getDelegate(),
                Component.translatable(Util.makeDescriptionId("trim_pattern", key.location())),
                false
        );

        context.register(key, pattern);
    }
}
