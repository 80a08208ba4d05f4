// Stand-in for Minecraft 1.21.1
package net.minecraft.core;

import net.minecraft.resources.*;
import net.minecraft.tags.*;

public interface Holder<T> {
	T value();
	boolean is(TagKey<T> tag);
	boolean is(ResourceKey<T> key);
	String getRegisteredName();
	class Reference<T> implements Holder<T> {
		private final Registry<T> owner;
		private final ResourceKey<T> key;
		private final T value;
		public Reference(Registry<T> owner, ResourceKey<T> key, T value) { this.owner = owner; this.key = key; this.value = value; }
		public ResourceKey<T> key() { return key; }
		public T value() { return value; }
		public boolean is(TagKey<T> tag) { return owner != null && owner.getTag(tag).contains(key.location()); }
		public boolean is(ResourceKey<T> key) { return this.key.equals(key); }
		public String getRegisteredName() { return key.location().toString(); }
	}
}
