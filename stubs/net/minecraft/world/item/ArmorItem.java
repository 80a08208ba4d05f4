// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;

public class ArmorItem extends Item {
	private final Holder<ArmorMaterial> material;
	private final Type type;
	public ArmorItem(Holder<ArmorMaterial> material, Type type, Properties properties) {
		super(properties);
		this.material = material;
		this.type = type;
	}
	public Holder<ArmorMaterial> getMaterial() { return material; }
	public Type getType() { return type; }
	public int getDefense() { return material.value().getDefense(type); }
	public enum Type {
		HELMET(EquipmentSlot.HEAD, 11), CHESTPLATE(EquipmentSlot.CHEST, 16), LEGGINGS(EquipmentSlot.LEGS, 15), BOOTS(EquipmentSlot.FEET, 13), BODY(EquipmentSlot.BODY, 16);
		private final EquipmentSlot slot;
		private final int unitDurability;
		Type(EquipmentSlot slot, int unitDurability) { this.slot = slot; this.unitDurability = unitDurability; }
		public EquipmentSlot getSlot() { return slot; }
		public int getDurability(int multiplier) { return unitDurability * multiplier; }
	}
}
