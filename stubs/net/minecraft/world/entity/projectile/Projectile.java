// Stand-in for Minecraft 1.21.1
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Projectile extends Entity {
	public Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
}
