// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
	private final Map<Item, Integer> cooldowns = new HashMap<>();
	public boolean isOnCooldown(Item item) { return cooldowns.containsKey(item); }
	public void addCooldown(Item item, int ticks) { cooldowns.put(item, ticks); }
	public void removeCooldown(Item item) { cooldowns.remove(item); }
	public void tick() { cooldowns.replaceAll((item, ticks) -> ticks - 1); cooldowns.values().removeIf(ticks -> ticks <= 0); }
}
