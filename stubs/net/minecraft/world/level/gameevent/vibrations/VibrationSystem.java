// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.gameevent.vibrations;

public interface VibrationSystem {
	class Listener {}
}
