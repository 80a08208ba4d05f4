// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item;

import net.minecraft.core.*;

public class ArmorItem extends Item {
	/**
	 * Ignores material and type; Minecraft derives armor attributes from them.
	 */
	public ArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) { super(properties); }
	public enum Type {
		HELMET(11), CHESTPLATE(16), LEGGINGS(15), BOOTS(13);
		private final int unitDurability;
		Type(int unitDurability) { this.unitDurability = unitDurability; }
		public int getDurability(int multiplier) { return unitDurability * multiplier; }
	}
}
