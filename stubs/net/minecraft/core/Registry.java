// Stand-in for Minecraft 1.21.1
package net.minecraft.core;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public class Registry<T> implements Iterable<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	public final Map<TagKey<T>, TagBuilder> tags = new HashMap<>();
	public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
	public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		registerForHolder(registry, id, value);
		return value;
	}
	public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) {
		Holder.Reference<T> holder = new Holder.Reference<>(registry, ResourceKey.create(registry.key, id), value);
		// Re-registering an id silently replaces it here, while Minecraft's registry throws on a
		// duplicate key.
		registry.byId.put(id, holder);
		registry.byValue.put(value, holder);
		return holder;
	}
	public ResourceKey<? extends Registry<T>> key() { return key; }
	public T get(ResourceLocation id) { Holder.Reference<T> holder = byId.get(id); return holder == null ? null : holder.value(); }
	public ResourceLocation getKey(T value) {
		Holder.Reference<T> holder = byValue.get(value);
		return holder == null ? null : holder.key().location();
	}
	public Set<ResourceLocation> keySet() { return byId.keySet(); }
	public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) { return Optional.ofNullable(byId.get(key.location())).orElseThrow(() -> new IllegalStateException("Missing " + key)); }
	/**
	 * An unregistered value gives null here, while Minecraft wraps it in a direct holder.
	 */
	public Holder<T> wrapAsHolder(T value) { return byValue.get(value); }
	/**
	 * Returns a codec that does nothing, unlike Minecraft's, which encodes by registry id.
	 */
	public Codec<T> byNameCodec() { return new Codec<>() {}; }
	public Set<ResourceLocation> getTag(TagKey<T> tag) {
		Set<ResourceLocation> ids = new LinkedHashSet<>();
		TagBuilder builder = tags.get(tag);
		if (builder != null) {
			builder.values.forEach(entry -> ids.addAll(resolve(entry)));
			builder.remove.forEach(entry -> ids.removeAll(resolve(entry)));
		}
		return ids;
	}
	private Set<ResourceLocation> resolve(String entry) { return entry.startsWith("#") ? getTag(TagKey.create(key, ResourceLocation.parse(entry.substring(1)))) : Set.of(ResourceLocation.parse(entry)); }
	public Iterator<T> iterator() { return byId.values().stream().map(Holder.Reference::value).iterator(); }
}
