// Stand-in for Minecraft 1.21.1
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.tick.*;

public class Player extends LivingEntity {
	private final FoodData foodData = new FoodData();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public final List<Component> messages = new ArrayList<>();
	public Player(Level level, UUID uuid) { super(EntityType.PLAYER, level); setUUID(uuid); }
	public FoodData getFoodData() { return foodData; }
	public ItemCooldowns getCooldowns() { return cooldowns; }
	/**
	 * Only records the message; Minecraft sends it to the client.
	 */
	public void displayClientMessage(Component message, boolean actionBar) { messages.add(message); }
	/**
	 * Always false here; Minecraft reports creative game mode.
	 */
	public boolean isCreative() { return false; }
	public boolean hasInfiniteMaterials() { return isCreative(); }
	public Vec3 getEyePosition() { return position().add(0, 1.62, 0); }
	/**
	 * Skips crits, cooldown scaling and enchantments, unlike Minecraft.
	 */
	public void attack(Entity target) {
		if (!NeoForge.EVENT_BUS.post(new AttackEntityEvent(this, target)).isCanceled())
			target.hurt(level().damageSources().playerAttack(this), (float) (getAttributeValue(Attributes.ATTACK_DAMAGE) + getItemInHand(InteractionHand.MAIN_HAND).getAttributeModifiers()
					.modifiers().stream().filter(entry -> entry.attribute() == Attributes.ATTACK_DAMAGE).mapToDouble(entry -> entry.modifier().amount()).sum()));
	}
	public void tick() { super.tick(); cooldowns.tick(); NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this)); }
}
