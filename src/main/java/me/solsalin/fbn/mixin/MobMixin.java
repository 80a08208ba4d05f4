/*
 * Targets Mob but declares no members, so it changes nothing.
 */
package me.solsalin.fbn.mixin;

import net.minecraft.world.entity.Mob;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(Mob.class)
public class MobMixin {

}
