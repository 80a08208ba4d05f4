/*
 * Stops vibration listeners from reacting to game events whose source entity is a player with the
 * "silence" trim. It returns false from VibrationSystem.Listener.handleGameEvent before its body
 * runs. Events that have no source entity, or whose source is not a player, go through untouched.
 */
package me.solsalin.fbn.mixin;

import me.solsalin.fbn.event.TrimCacheHandler;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.gameevent.vibrations.VibrationSystem;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(VibrationSystem.Listener.class)
public class VibrationsMixin {

    // Ignore vibrations caused by a player wearing the silence trim
    @Inject(
            method = "handleGameEvent",
            at = @At("HEAD"),
            cancellable = true)
    private void fbn$silenceBlockVibrations(ServerLevel level, Holder<GameEvent> gameEvent, GameEvent.Context context, Vec3 pos, CallbackInfoReturnable<Boolean> cir) {
        Entity source = context.sourceEntity();
        // The instanceof check is false for a null source, so events with no source return here as
        // well.
        if (!(source instanceof Player player)) return;

        if(TrimCacheHandler.has(player, "silence")) {
            // The listener reports false, meaning it did not handle the event, and the vanilla
            // body never runs.
            cir.setReturnValue(false);
            cir.cancel();
        }
    }
}
