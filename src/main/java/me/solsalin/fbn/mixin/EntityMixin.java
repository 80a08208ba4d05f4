/*
 * Both injections run at the head of their Entity method. Each cancels the method with its own
 * return value only when the entity's level is client side and GlowingTracker holds the entity's
 * UUID; otherwise the vanilla method runs unchanged.
 */
package me.solsalin.fbn.mixin;

import me.solsalin.fbn.client.modules.GlowingTracker;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Client only: entities in GlowingTracker are outlined, in their tracked colour.
 */
@Mixin(Entity.class)
public class EntityMixin {

    @Inject(method = "isCurrentlyGlowing", at = @At("HEAD"), cancellable = true)
    private void fbn$trackedGlow(CallbackInfoReturnable<Boolean> cir) {
        Entity self = (Entity)(Object)this;
        // The condition needs a client-side level, so server-side calls fall through to vanilla
        // glowing.
        if (self.level().isClientSide() && GlowingTracker.isGlowing(self.getUUID())) cir.setReturnValue(true);
    }

    // The outline is drawn in the team colour.
    @Inject(method = "getTeamColor", at = @At("HEAD"), cancellable = true)
    private void fbn$trackedColor(CallbackInfoReturnable<Integer> cir) {
        Entity self = (Entity)(Object)this;
        if (self.level().isClientSide() && GlowingTracker.isGlowing(self.getUUID())) {
            cir.setReturnValue(GlowingTracker.getColor(self.getUUID()));
        }
    }
}
