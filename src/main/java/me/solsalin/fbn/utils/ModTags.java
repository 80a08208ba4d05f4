/*
 * Tag keys that the mod's code and its data generation both refer to, each built from a plain name
 * through FBN.id.
 */
package me.solsalin.fbn.utils;

import me.solsalin.fbn.FBN;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * The mod's own block and item tags, all in the "fbn" namespace; their contents come from data
 * generation.
 */
public class ModTags {

    public static class Blocks {
        public static final TagKey<Block> NEEDS_NETHERITE_TOOL = tag("needs_netherite_tool");
        public static final TagKey<Block> INCORRECT_FOR_ENDERITE_TOOL = tag("incorrect_for_enderite_tool");
        public static final TagKey<Block> NEEDS_ENDERITE_TOOL = tag("needs_enderite_tool");

        /**
         * TagKey.create only pairs the block registry with the id. The tag's members are whatever
         * the data files list.
         */
        private static TagKey<Block> tag(String name) {
            return TagKey.create(Registries.BLOCK, FBN.id(name));
        }
    }

    public static class Items {
        /**
         * The repair ingredient of the enderite armour material in ModItems is read from this tag.
         */
        public static final TagKey<Item> ENDERITE_REPAIRABLE = TagKey.create(Registries.ITEM, FBN.id("enderite_repairable"));
    }
}
