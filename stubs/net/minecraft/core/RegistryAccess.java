// Stand-in for Minecraft 1.21.1
package net.minecraft.core;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class RegistryAccess {
	public final Map<ResourceLocation, Registry<?>> registries = new HashMap<>();
	public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
		Registry<?> registry = registries.getOrDefault(key.location(), BuiltInRegistries.REGISTRY.get(key.location()));
		if (registry == null) throw new IllegalStateException("Missing registry: " + key);
		return (Registry<E>) registry;
	}
}
