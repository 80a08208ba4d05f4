/*
 * Adds the mod's data providers when data generation runs. Recipes, block and item tags and trim
 * patterns go to the server pack, and block states and models go to the client pack. Each provider
 * is added under the event's server or client flag, so a run that asks for one side skips the
 * other side's providers. The item tag provider is built from the block tag provider's contents,
 * so the block tags have to be added first.
 */
package me.solsalin.fbn.datagen;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import me.solsalin.fbn.FBN;
import me.solsalin.fbn.registry.ModTrimPatterns;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Starts the mod's data providers; trim patterns go out as datapack registry entries.
 */
@EventBusSubscriber(modid = FBN.MODID)
public class DataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper fileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookup = event.getLookupProvider();

        generator.addProvider(event.includeServer(), new ModRecipeProvider(output, lookup));
        // addProvider hands back the provider it was given, so it is kept here and its contents
        // getter feeds the item tags below.
        ModBlockTagProvider blockTags =
                generator.addProvider(event.includeServer(), new ModBlockTagProvider(output, lookup, fileHelper));
        generator.addProvider(event.includeServer(),
                new ModItemTagProvider(output, lookup, blockTags.contentsGetter(), fileHelper));
        generator.addProvider(event.includeClient(), new ModBlockStateProvider(output, fileHelper));
        // Writes the trim patterns that ModTrimPatterns.bootstrap builds as datapack registry
        // entries, limited to the mod's own namespace.
        generator.addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(output, lookup,
                new RegistrySetBuilder().add(Registries.TRIM_PATTERN, ModTrimPatterns::bootstrap), Set.of(FBN.MODID)));
    }
}
