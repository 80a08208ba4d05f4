// Stand-in for Minecraft 1.21.1
package net.minecraft.world.food;

public class FoodData {
	private float exhaustionLevel;
	public float getExhaustionLevel() { return exhaustionLevel; }
	public void addExhaustion(float exhaustion) { exhaustionLevel = Math.min(exhaustionLevel + exhaustion, 40.0F); }
}
