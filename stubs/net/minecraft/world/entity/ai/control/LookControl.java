// Stand-in for Minecraft 1.21.1
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class LookControl {
	/**
	 * Does nothing here; Minecraft's turns the head toward the entity.
	 */
	public void setLookAt(Entity entity, float deltaYaw, float deltaPitch) {}
}
