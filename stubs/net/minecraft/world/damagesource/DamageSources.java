// Stand-in for Minecraft 1.21.1
package net.minecraft.world.damagesource;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class DamageSources {
	/**
	 * Builds a new holder each call instead of looking the type up in a registry.
	 */
	public DamageSource source(ResourceKey<DamageType> type, Entity directEntity, Entity causingEntity) { return new DamageSource(new Holder.Reference<>(null, type, new DamageType(type.location().getPath())), directEntity, causingEntity); }
	public DamageSource lightningBolt() { return source(DamageTypes.LIGHTNING_BOLT, null, null); }
	public DamageSource sonicBoom(Entity attacker) { return source(DamageTypes.SONIC_BOOM, attacker, attacker); }
	public DamageSource playerAttack(Player player) { return source(DamageTypes.PLAYER_ATTACK, player, player); }
	public DamageSource mobAttack(LivingEntity mob) { return source(DamageTypes.MOB_ATTACK, mob, mob); }
	public DamageSource arrow(Entity arrow, Entity owner) { return source(DamageTypes.ARROW, arrow, owner); }
}
