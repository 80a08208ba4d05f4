// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.block;

import net.minecraft.sounds.*;

/**
 * Only the place sound; Minecraft's also holds break, step, hit and fall sounds.
 */
public record SoundType(float volume, float pitch, SoundEvent placeSound) {
	public static final SoundType STONE = new SoundType(1.0F, 1.0F, SoundEvents.STONE_PLACE);
	public float getVolume() { return volume; }
	public float getPitch() { return pitch; }
	public SoundEvent getPlaceSound() { return placeSound; }
}
