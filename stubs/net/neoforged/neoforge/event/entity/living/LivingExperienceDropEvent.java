// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

/**
 * Not cancellable and keeps no original amount, unlike NeoForge's.
 */
public class LivingExperienceDropEvent extends LivingEvent {
	private final Player attackingPlayer;
	private int droppedExperience;
	public LivingExperienceDropEvent(LivingEntity entity, Player attackingPlayer, int originalExperience) {
		super(entity);
		this.attackingPlayer = attackingPlayer;
		this.droppedExperience = originalExperience;
	}
	public Player getAttackingPlayer() { return attackingPlayer; }
	public int getDroppedExperience() { return droppedExperience; }
	public void setDroppedExperience(int droppedExperience) { this.droppedExperience = droppedExperience; }
}
