// Stand-in for Minecraft 1.21.1
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType SONIC_BOOM = new SimpleParticleType("sonic_boom"), DAMAGE_INDICATOR = new SimpleParticleType("damage_indicator"),
			CLOUD = new SimpleParticleType("cloud"), SOUL = new SimpleParticleType("soul");
}
