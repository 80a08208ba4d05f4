// Stand-in for Minecraft 1.21.1
package net.minecraft.world.entity;

/**
 * Lacks the real BODY slot.
 */
public enum EquipmentSlot {
	MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD;
	public boolean isArmor() { return this != MAINHAND && this != OFFHAND; }
}
