// Stand-in for Minecraft 1.21.1
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;

public class LivingEntity extends Entity {
	private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	public boolean swinging;
	public LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); health = getMaxHealth(); }
	public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.computeIfAbsent(attribute, AttributeInstance::new); }
	public double getAttributeValue(Holder<Attribute> attribute) { return getAttribute(attribute).getValue(); }
	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
	public void heal(float amount) { if (health > 0) setHealth(health + amount); }
	public boolean isAlive() { return super.isAlive() && health > 0; }
	public boolean isBaby() { return false; }
	public boolean hasInfiniteMaterials() { return false; }
	/**
	 * Skips armor, invulnerability time and the incoming-damage event of the real method; health
	 * drops straight by the Pre event's damage.
	 */
	public boolean hurt(DamageSource source, float amount) {
		if (isInvulnerable() || !isAlive()) return false;
		float damage = NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, source, amount)).getNewDamage();
		setHealth(health - damage);
		NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, source, damage));
		if (health <= 0) NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
		return true;
	}
	public boolean addEffect(MobEffectInstance effect) { return addEffect(effect, null); }
	public boolean addEffect(MobEffectInstance effect, Entity source) {
		MobEffectEvent.Applicable event = NeoForge.EVENT_BUS.post(new MobEffectEvent.Applicable(this, effect, source));
		if (event.getResult() == MobEffectEvent.Applicable.Result.DO_NOT_APPLY) return false;
		// Replaces any existing instance outright; the real method merges it into the one already
		// active.
		activeEffects.put(effect.getEffect(), effect);
		return true;
	}
	public boolean removeEffect(Holder<MobEffect> effect) { return activeEffects.remove(effect) != null; }
	public MobEffectInstance getEffect(Holder<MobEffect> effect) { return activeEffects.get(effect); }
	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public Iterable<ItemStack> getArmorSlots() { return List.of(getItemBySlot(EquipmentSlot.FEET), getItemBySlot(EquipmentSlot.LEGS), getItemBySlot(EquipmentSlot.CHEST), getItemBySlot(EquipmentSlot.HEAD)); }
	public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public void swing(InteractionHand hand, boolean updateSelf) { swinging = true; }
	public void tick() {
		super.tick();
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack from = lastEquipment.getOrDefault(slot, ItemStack.EMPTY), to = getItemBySlot(slot);
			// Compares stacks by identity; the real check compares item and components.
			if (from == to) continue;
			lastEquipment.put(slot, to);
			NeoForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, from, to));
		}
		activeEffects.values().removeIf(MobEffectInstance::tick);
	}
}
