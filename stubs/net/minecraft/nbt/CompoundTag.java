// Stand-in for Minecraft 1.21.1
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> tags = new HashMap<>();
	public void putUUID(String key, UUID value) { tags.put(key, value); }
	public UUID getUUID(String key) { return (UUID) tags.get(key); }
	public void putLong(String key, long value) { tags.put(key, value); }
	public long getLong(String key) { return (long) tags.getOrDefault(key, 0L); }
	/**
	 * Shallow copy here; the real merge merges nested compounds recursively.
	 */
	public CompoundTag merge(CompoundTag other) { tags.putAll(other.tags); return this; }
}
