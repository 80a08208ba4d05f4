package me.solsalin.fbn.loot;

import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Registers the codecs that global loot modifier JSON files refer to by type, under the "fbn"
 * namespace.
 */
public class ModLootModifiers {

    // Create the DeferredRegister for global loot modifiers
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIER =
            DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "fbn");

    // Register the AddItemModifier codec
    public static final Supplier<MapCodec<? extends IGlobalLootModifier>> ADD_ITEM =
            LOOT_MODIFIER.register("add_item", () -> AddItemModifier.CODEC);

    // Method to register with the mod event bus
    public static void register(IEventBus eventBus) {
        // Entries declared above are only created once this register is attached to the mod event
        // bus.
        LOOT_MODIFIER.register(eventBus);
    }
}
