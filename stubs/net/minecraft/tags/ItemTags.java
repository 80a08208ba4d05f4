// Stand-in for Minecraft 1.21.1
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public final class ItemTags {
	public static final TagKey<Item> TRIMMABLE_ARMOR = create("trimmable_armor"), TRIM_MATERIALS = create("trim_materials"),
			TRIM_TEMPLATES = create("trim_templates"), SWORDS = create("swords"), PICKAXES = create("pickaxes"),
			AXES = create("axes"), SHOVELS = create("shovels"), HOES = create("hoes");
	private static TagKey<Item> create(String name) { return TagKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(name)); }
}
