// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.common.data;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.data.*;

public class DatapackBuiltinEntriesProvider implements DataProvider {
	private final PackOutput output;
	private final RegistrySetBuilder datapackEntriesBuilder;
	private final Set<String> modIds;
	public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
		this.output = output;
		this.datapackEntriesBuilder = datapackEntriesBuilder;
		this.modIds = modIds;
	}
	/**
	 * Stores raw values instead of encoding JSON, and the registries lookup is ignored.
	 */
	public void run() {
		datapackEntriesBuilder.entries.forEach((registry, bootstrap) -> ((RegistrySetBuilder.RegistryBootstrap<Object>) bootstrap).run((key, value) -> {
			if (modIds.contains(key.location().getNamespace()))
				output.files.put("data/" + key.location().getNamespace() + "/" + registry.location().getPath() + "/" + key.location().getPath(), value);
			return new Holder.Reference<>(null, key, value);
		}));
	}
}
