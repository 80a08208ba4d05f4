// Stand-in for Minecraft 1.21.1
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class LookControl {
	public Vec3 wanted;
	public void setLookAt(Entity entity, float deltaYaw, float deltaPitch) { wanted = entity.getEyePosition(); }
}
