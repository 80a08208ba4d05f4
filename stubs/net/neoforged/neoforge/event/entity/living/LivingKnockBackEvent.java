// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.*;

/**
 * Only strength here; no direction ratios or cancelling.
 */
public class LivingKnockBackEvent extends LivingEvent {
	private float strength;
	public LivingKnockBackEvent(LivingEntity entity, float strength) { super(entity); this.strength = strength; }
	public float getStrength() { return strength; }
	public void setStrength(float strength) { this.strength = strength; }
}
