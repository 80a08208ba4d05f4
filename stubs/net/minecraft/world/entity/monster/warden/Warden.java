// Stand-in for Minecraft 1.21.1
package net.minecraft.world.entity.monster.warden;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;

public class Warden extends Monster {
	public Warden(EntityType<? extends Monster> type, Level level) { super(type, level); }
}
