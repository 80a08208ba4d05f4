// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level.pathfinder;

public enum PathType {
	BLOCKED(-1.0F), OPEN(0.0F), WALKABLE(0.0F), WATER(8.0F);
	private final float malus;
	PathType(float malus) { this.malus = malus; }
	public float getMalus() { return malus; }
}
