/*
 * Halves food exhaustion for a player wearing the "dune" trim. It remembers the player passed to
 * FoodData.tick and scales the exhaustion argument of addExhaustion and setExhaustion as they are
 * entered. The player is known only after tick has run once on this FoodData, so until then values
 * pass through unchanged.
 */
package me.solsalin.fbn.mixin;

import me.solsalin.fbn.event.TrimCacheHandler;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FoodData.class)
public class FoodDataMixin {

    /**
     * Field added to each FoodData by the mixin; holds the last player given to tick, and is null
     * before the first tick.
     */
    @Unique
    private Player fbn$player;

    @Inject(
            at = @At("HEAD"),
            method = "tick",
            cancellable = false
    )
    private void capturePlayer(Player player, CallbackInfo ci) {
        this.fbn$player = player;
    }

    @ModifyVariable(
            at = @At("HEAD"),
            method = "addExhaustion",
            argsOnly = true
    )
    private float modifyAddExhaustion(float exhaustion) {
        if (this.fbn$player != null && TrimCacheHandler.has(this.fbn$player, "dune")) {
            // Example: an incoming exhaustion of 0.1 becomes 0.05.
            return exhaustion / 2.0f ;
        }
        return exhaustion ;
    }

    @ModifyVariable(
            at = @At("HEAD"),
            method = "setExhaustion",
            argsOnly = true
    )
    private float modifySetExhaustion(float exhaustion) {
        if (this.fbn$player != null && TrimCacheHandler.has(this.fbn$player, "dune")) {
            return exhaustion / 2.0f ;
        }
        return exhaustion ;
    }
}
