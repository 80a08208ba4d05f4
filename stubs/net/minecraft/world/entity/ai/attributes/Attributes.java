// Stand-in for Minecraft 1.21.1
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Attributes {
	public static final Holder<Attribute> MAX_HEALTH = register("generic.max_health", 20.0), ATTACK_DAMAGE = register("generic.attack_damage", 2.0), ATTACK_SPEED = register("generic.attack_speed", 4.0),
			KNOCKBACK_RESISTANCE = register("generic.knockback_resistance", 0.0), BLOCK_INTERACTION_RANGE = register("player.block_interaction_range", 4.5);
	private static Holder<Attribute> register(String name, double defaultValue) { return Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE, ResourceLocation.withDefaultNamespace(name), new Attribute("attribute.name." + name, defaultValue)); }
}
