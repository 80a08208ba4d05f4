// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.event.entity;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public abstract class EntityTeleportEvent extends EntityEvent {
	public EntityTeleportEvent(Entity entity) { super(entity); }
	/**
	 * Holds no target position or pearl and cannot be cancelled, unlike NeoForge's.
	 */
	public static class EnderPearl extends EntityTeleportEvent {
		private float attackDamage;
		public EnderPearl(ServerPlayer player, float attackDamage) { super(player); this.attackDamage = attackDamage; }
		public ServerPlayer getPlayer() { return (ServerPlayer) getEntity(); }
		public float getAttackDamage() { return attackDamage; }
		public void setAttackDamage(float attackDamage) { this.attackDamage = attackDamage; }
	}
}
