// Stand-in for Minecraft 1.21.1
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public interface DamageTypes {
	ResourceKey<DamageType> LIGHTNING_BOLT = create("lightning_bolt"), SONIC_BOOM = create("sonic_boom"),
			PLAYER_ATTACK = create("player_attack"), MOB_ATTACK = create("mob_attack"), ARROW = create("arrow");
	private static ResourceKey<DamageType> create(String name) { return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name)); }
}
