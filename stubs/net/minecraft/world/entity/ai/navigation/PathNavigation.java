// Stand-in for Minecraft 1.21.1
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public abstract class PathNavigation {
	protected final Mob mob;
	private Entity target;
	protected PathNavigation(Mob mob, Level level) { this.mob = mob; }
	public boolean moveTo(Entity entity, double speed) { target = entity; return true; }
	public boolean isDone() { return target == null; }
	public void stop() { target = null; }
}
