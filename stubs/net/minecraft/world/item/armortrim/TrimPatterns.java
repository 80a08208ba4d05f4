// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item.armortrim;

import java.util.*;
import net.minecraft.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.worldgen.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public class TrimPatterns {
	public static final List<String> NAMES = List.of("sentry", "dune", "coast", "wild", "ward", "eye", "vex", "tide", "snout", "rib", "spire",
			"wayfinder", "shaper", "silence", "raiser", "host", "flow", "bolt");
	public static void bootstrap(BootstrapContext<TrimPattern> context) {
		for (String name : NAMES) {
			ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
			context.register(ResourceKey.create(Registries.TRIM_PATTERN, id), new TrimPattern(id,
					BuiltInRegistries.ITEM.wrapAsHolder(BuiltInRegistries.ITEM.get(ResourceLocation.withDefaultNamespace(name + "_armor_trim_smithing_template"))),
					Component.translatable(Util.makeDescriptionId("trim_pattern", id)), false));
		}
	}
}
