// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record Ingredient(List<String> values) {
	public static Ingredient of(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(item -> String.valueOf(BuiltInRegistries.ITEM.getKey(item.asItem()))).toList()); }
	public static Ingredient of(TagKey<Item> tag) { return new Ingredient(List.of("#" + tag.location())); }
	public String toString() { return values.toString(); }
}
