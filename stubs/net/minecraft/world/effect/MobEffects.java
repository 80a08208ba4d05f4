// Stand-in for Minecraft 1.21.1
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class MobEffects {
	public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = register("slowness"), DIG_SLOWDOWN = register("mining_fatigue"),
			DAMAGE_BOOST = register("strength"), HARM = register("instant_damage"), CONFUSION = register("nausea"),
			REGENERATION = register("regeneration"), FIRE_RESISTANCE = register("fire_resistance"), BLINDNESS = register("blindness"),
			HUNGER = register("hunger"), WEAKNESS = register("weakness"), POISON = register("poison"), WITHER = register("wither"),
			GLOWING = register("glowing"), LUCK = register("luck"), SLOW_FALLING = register("slow_falling"), CONDUIT_POWER = register("conduit_power"),
			HERO_OF_THE_VILLAGE = register("hero_of_the_village"), DARKNESS = register("darkness");
	private static Holder<MobEffect> register(String name) { return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, ResourceLocation.withDefaultNamespace(name), new MobEffect()); }
}
