// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.event.entity.player;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class ItemTooltipEvent extends PlayerEvent {
	private final ItemStack itemStack;
	private final List<Component> toolTip;
	private final TooltipFlag flags;
	public ItemTooltipEvent(ItemStack itemStack, Player player, List<Component> toolTip, TooltipFlag flags) {
		super(player);
		this.itemStack = itemStack;
		this.toolTip = toolTip;
		this.flags = flags;
	}
	public ItemStack getItemStack() { return itemStack; }
	public List<Component> getToolTip() { return toolTip; }
	public TooltipFlag getFlags() { return flags; }
}
