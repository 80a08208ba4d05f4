// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public abstract class BlockBehaviour {
	protected final Properties properties;
	protected BlockBehaviour(Properties properties) { this.properties = properties; }
	/**
	 * Holds only collision, tool and sound settings; Minecraft's also has strength, friction,
	 * light and more.
	 */
	public static class Properties {
		boolean hasCollision = true;
		boolean requiresCorrectToolForDrops;
		SoundType soundType = SoundType.STONE;
		public static Properties of() { return new Properties(); }
		public static Properties ofFullCopy(BlockBehaviour block) {
			Properties copy = new Properties();
			copy.hasCollision = block.properties.hasCollision;
			copy.requiresCorrectToolForDrops = block.properties.requiresCorrectToolForDrops;
			copy.soundType = block.properties.soundType;
			return copy;
		}
		public Properties noCollission() { hasCollision = false; return this; }
		public Properties requiresCorrectToolForDrops() { requiresCorrectToolForDrops = true; return this; }
	}
}
