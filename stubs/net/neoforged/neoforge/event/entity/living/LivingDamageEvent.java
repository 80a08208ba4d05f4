// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;

public abstract class LivingDamageEvent extends LivingEvent {
	private final DamageSource source;
	protected float newDamage;
	/**
	 * Built from a bare amount rather than NeoForge's damage container, so reductions are not
	 * tracked.
	 */
	protected LivingDamageEvent(LivingEntity entity, DamageSource source, float damage) {
		super(entity);
		this.source = source;
		this.newDamage = damage;
	}
	public DamageSource getSource() { return source; }
	public float getNewDamage() { return newDamage; }
	public static class Pre extends LivingDamageEvent {
		public Pre(LivingEntity entity, DamageSource source, float damage) { super(entity, source, damage); }
		public void setNewDamage(float newDamage) { this.newDamage = newDamage; }
	}
	public static class Post extends LivingDamageEvent {
		public Post(LivingEntity entity, DamageSource source, float damage) { super(entity, source, damage); }
	}
}
