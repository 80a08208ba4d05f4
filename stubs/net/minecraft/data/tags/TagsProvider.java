// Stand-in for Minecraft 1.21.1
package net.minecraft.data.tags;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.neoforged.neoforge.common.data.*;

public abstract class TagsProvider<T> implements DataProvider {
	protected final PackOutput output;
	protected final ResourceKey<? extends Registry<T>> registryKey;
	protected final Map<TagKey<T>, TagBuilder> builders = new LinkedHashMap<>();
	/**
	 * lookupProvider, modId and existingFileHelper are dropped here; the real provider keeps them
	 * and checks tag references against existing files.
	 */
	protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider,
			String modId, ExistingFileHelper existingFileHelper) {
		this.output = output;
		this.registryKey = registryKey;
	}
	protected abstract void addTags(HolderLookup.Provider provider);
	public TagAppender<T> tag(TagKey<T> tag) {
		Registry<T> registry = (Registry<T>) BuiltInRegistries.REGISTRY.get(registryKey.location());
		return new TagAppender<>(builders.computeIfAbsent(tag, key -> new TagBuilder()), registry::getKey);
	}
	public CompletableFuture<TagLookup<T>> contentsGetter() { return CompletableFuture.completedFuture(tag -> Optional.ofNullable(builders.get(tag))); }
	public void run() {
		// Stores builders in memory, unlike the real run, which writes JSON files through a
		// CachedOutput.
		addTags(new HolderLookup.Provider() {});
		builders.forEach((tag, builder) -> output.files.put("data/" + tag.location().getNamespace() + "/tags/" + registryKey.location().getPath() + "/" + tag.location().getPath(), builder));
	}
	public interface TagLookup<T> extends Function<TagKey<T>, Optional<TagBuilder>> {}
	public static class TagAppender<T> {
		private final TagBuilder builder;
		private final Function<T, Object> keyExtractor;
		protected TagAppender(TagBuilder builder, Function<T, Object> keyExtractor) { this.builder = builder; this.keyExtractor = keyExtractor; }
		public TagAppender<T> add(T value) { builder.values.add(String.valueOf(keyExtractor.apply(value))); return this; }
		public TagAppender<T> addTag(TagKey<T> tag) { builder.values.add("#" + tag.location()); return this; }
		public TagAppender<T> remove(TagKey<T> tag) { builder.remove.add("#" + tag.location()); return this; }
	}
}
