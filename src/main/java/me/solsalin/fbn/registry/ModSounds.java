/*
 * Registers the mod's sound events in the game's sound registry under "fbn". Each returned
 * supplier resolves only after register(modEventBus) has run at setup.
 */
package me.solsalin.fbn.registry;

import java.util.function.Supplier;

import me.solsalin.fbn.FBN;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(BuiltInRegistries.SOUND_EVENT, "fbn");

    /**
     * The id is built now, but the SoundEvent is created lazily at registration. A variable-range
     * event's hearing distance scales with playback volume.
     */
    private static Supplier<SoundEvent> registerSound(String name) {
        ResourceLocation id = FBN.id(name);

        return SOUNDS.register(name, () -> SoundEvent.createVariableRangeEvent(id));
    }

    public static Supplier<SoundEvent> ARMOR_EQUIP_ENDERITE =
            registerSound("armor_equip_enderite");

    public static void register(IEventBus modEventBus) {
        SOUNDS.register(modEventBus);
    }
}
