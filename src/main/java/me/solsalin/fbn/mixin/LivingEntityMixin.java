/*
 * Changes LivingEntity behaviour for players, based on trims looked up through TrimCacheHandler.
 * While a player is fall-flying with the "spire" trim, two literals in travel are swapped for
 * larger ones. With the "silence" trim, a Warden's canAttack checks against that player return
 * false. Each handler first casts the mixin instance to LivingEntity, which works because the
 * mixin is merged into that class at runtime.
 */
package me.solsalin.fbn.mixin;

import me.solsalin.fbn.event.TrimCacheHandler;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public class LivingEntityMixin {

    /**
     * Without an ordinal, every 3.2 literal in travel is routed here; the value changes only while
     * a player is fall-flying with the spire trim, so other entities keep 3.2.
     */
    @ModifyConstant(
            method = "travel",
            constant = @Constant(doubleValue = 3.2)
    )
    private double fbn$modifyNoseUpBoost(double original) {
        LivingEntity self = (LivingEntity)(Object)this;
        if (self instanceof Player p) {
            if (p.isFallFlying() && TrimCacheHandler.has(p, "spire")) {
                // 4 instead of 3.2, a rise of 25%.
                return 4;
            }
        }
        return original;
    }

    @ModifyConstant(
            method = "travel",
            constant = @Constant(doubleValue = 0.04)
    )
    private double fbn$modifyPitchAccel(double original) {
        LivingEntity self = (LivingEntity)(Object)this;
        if (self instanceof Player p) {
            if (p.isFallFlying() && TrimCacheHandler.has(p, "spire")) {
                // Twice the original 0.04.
                return 0.08;
            }
        }
        return original;
    }

    /**
     * Both canAttack overloads are hooked, so the Warden is refused by whichever one is called.
     */
    @Inject(
            method = "canAttack(Lnet/minecraft/world/entity/LivingEntity;)Z",
            at = @At("HEAD"),
            cancellable = true
    )
    private void canAttack(LivingEntity target, CallbackInfoReturnable<Boolean> cir) {
        LivingEntity self = (LivingEntity)(Object)this;
        if (self instanceof Warden && target instanceof Player player) {
            // On a cancellable HEAD injection, setting a return value ends the method at once and
            // skips the vanilla checks.
            if (TrimCacheHandler.has(player, "silence")) cir.setReturnValue(false);
        }
    }
    @Inject(
            method = "canAttack(Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/entity/ai/targeting/TargetingConditions;)Z",
            at = @At("HEAD"),
            cancellable = true
    )
    private void canAttack(@NotNull LivingEntity target, @NotNull TargetingConditions condition, CallbackInfoReturnable<Boolean> cir) {
        LivingEntity self = (LivingEntity)(Object)this;
        if (self instanceof Warden && target instanceof Player player) {
            if (TrimCacheHandler.has(player, "silence")) cir.setReturnValue(false);
        }
    }


}
