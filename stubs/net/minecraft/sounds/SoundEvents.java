// Stand-in for Minecraft 1.21.1
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
	public static final SoundEvent WARDEN_SONIC_BOOM = create("entity.warden.sonic_boom"), BREEZE_CHARGE = create("entity.breeze.charge"),
			SOUL_ESCAPE = create("particle.soul_escape"), STONE_PLACE = create("block.stone.place");
	private static SoundEvent create(String name) { return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name)); }
}
