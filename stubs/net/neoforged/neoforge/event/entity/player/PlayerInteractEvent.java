// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * Unlike NeoForge, neither subclass here is cancellable, and no block position or face is carried.
 */
public abstract class PlayerInteractEvent extends PlayerEvent {
	private final InteractionHand hand;
	protected PlayerInteractEvent(Player player, InteractionHand hand) { super(player); this.hand = hand; }
	public InteractionHand getHand() { return hand; }
	public ItemStack getItemStack() { return getEntity().getItemInHand(hand); }
	public Level getLevel() { return getEntity().level(); }
	public static class RightClickItem extends PlayerInteractEvent {
		public RightClickItem(Player player, InteractionHand hand) { super(player, hand); }
	}
	public static class EntityInteract extends PlayerInteractEvent {
		private final Entity target;
		public EntityInteract(Player player, InteractionHand hand, Entity target) { super(player, hand); this.target = target; }
		public Entity getTarget() { return target; }
	}
}
