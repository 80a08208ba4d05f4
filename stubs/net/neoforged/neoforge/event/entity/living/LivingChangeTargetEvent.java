// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.neoforged.bus.api.*;

public class LivingChangeTargetEvent extends LivingEvent implements ICancellableEvent {
	private LivingEntity newTarget;
	public LivingChangeTargetEvent(LivingEntity entity, LivingEntity originalTarget) {
		super(entity);
		// No separate original target here, unlike NeoForge.
		this.newTarget = originalTarget;
	}
	public LivingEntity getNewAboutToBeSetTarget() { return newTarget; }
	public void setNewAboutToBeSetTarget(LivingEntity newTarget) { this.newTarget = newTarget; }
}
