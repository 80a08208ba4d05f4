// Stand-in for Minecraft 1.21.1
package net.minecraft.core;

import java.util.*;
import net.minecraft.data.worldgen.*;
import net.minecraft.resources.*;

public class RegistrySetBuilder {
	public final Map<ResourceKey<? extends Registry<?>>, RegistryBootstrap<?>> entries = new LinkedHashMap<>();
	public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
		entries.put(key, bootstrap);
		return this;
	}
	public interface RegistryBootstrap<T> {
		void run(BootstrapContext<T> context);
	}
}
