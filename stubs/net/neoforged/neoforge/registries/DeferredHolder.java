// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	protected final ResourceKey<R> key;
	protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) { return new DeferredHolder<>(ResourceKey.create(registryKey, id)); }
	public Holder<R> getDelegate() { return ((Registry<R>) BuiltInRegistries.REGISTRY.get(key.registry())).getHolderOrThrow(key); }
	public T get() { return (T) value(); }
	public R value() { return getDelegate().value(); }
	public ResourceLocation getId() { return key.location(); }
	public boolean is(TagKey<R> tag) { return getDelegate().is(tag); }
	public boolean is(ResourceKey<R> key) { return this.key.equals(key); }
	public String getRegisteredName() { return key.location().toString(); }
}
