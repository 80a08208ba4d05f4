/*
 * Declares the mod's items and its enderite armour material in two deferred registers, so every
 * supplier here runs only once register has put both registers on the mod bus and registration
 * fires. The armour pieces share the material and a durability multiplier through armor. The tools
 * share the enderite tier through tool, each taking its item constructor as a function. The trim
 * templates point at pattern keys in ModTrimPatterns, and those patterns are written out as
 * datapack entries by the data run.
 */
package me.solsalin.fbn.registry;

import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import me.solsalin.fbn.FBN;
import me.solsalin.fbn.items.ModToolTiers;
import me.solsalin.fbn.utils.ModTags;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SmithingTemplateItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    /**
     * Items go in under the "fbn" namespace, and ModBlocks adds its block items to this same
     * register.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("fbn");

    /**
     * This is a separate register because armour materials have their own registry.
     */
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS =
            DeferredRegister.create(Registries.ARMOR_MATERIAL, "fbn");

    /**
     * One defence point above netherite on every piece, with the tier's enchantability of 20; the
     * sound and the repair tag are looked up only when the material is built.
     */
    public static final DeferredHolder<ArmorMaterial, ArmorMaterial> ENDERITE_ARMOR_MATERIAL =
            ARMOR_MATERIALS.register("enderite", () -> new ArmorMaterial(
                    Map.of(ArmorItem.Type.BOOTS, 4, ArmorItem.Type.LEGGINGS, 7, ArmorItem.Type.CHESTPLATE, 9,
                            ArmorItem.Type.HELMET, 4),
                    20,
                    BuiltInRegistries.SOUND_EVENT.wrapAsHolder(ModSounds.ARMOR_EQUIP_ENDERITE.get()),
                    () -> Ingredient.of(ModTags.Items.ENDERITE_REPAIRABLE),
                    List.of(new ArmorMaterial.Layer(FBN.id("enderite"))),
                    4.0F,
                    0.2F
            ));

    //Material
    public static final DeferredItem<Item> ENDERITE_SCRAP = ITEMS.register("enderite_scrap", () -> new Item(new Item.Properties()));
    /**
     * LoadTest expects the data run to put the ingot in ModTags.Items.ENDERITE_REPAIRABLE, the tag
     * the armour material repairs with.
     */
    public static final DeferredItem<Item> ENDERITE_INGOT = ITEMS.register("enderite_ingot", () -> new Item(new Item.Properties()));
    /**
     * Both slot icon lists are empty, so no placeholder icons are shown in the empty smithing
     * slots. All five texts come from translation keys.
     */
    public static final DeferredItem<Item> ENDERITE_UPGRADE_SMITHING_TEMPLATE = ITEMS.register("enderite_upgrade_smithing_template", () -> new SmithingTemplateItem(
                    Component.translatable("item.fbn.smithing_template.enderite_upgrade.applies_to").withStyle(ChatFormatting.BLUE),
                    Component.translatable("item.fbn.smithing_template.enderite_upgrade.ingredients").withStyle(ChatFormatting.BLUE),
                    Component.translatable("upgrade.fbn.enderite_upgrade").withStyle(ChatFormatting.GRAY),
                    Component.translatable("item.fbn.smithing_template.enderite_upgrade.base_slot_description"),
                    Component.translatable("item.fbn.smithing_template.enderite_upgrade.additions_slot_description"),
                    List.of(),
                    List.of()
            ));

    //Armor: durability multiplier 40, a step above netherite's 37
    public static final DeferredItem<Item> ENDERITE_HELMET = armor("enderite_helmet", ArmorItem.Type.HELMET);
    public static final DeferredItem<Item> ENDERITE_CHESTPLATE = armor("enderite_chestplate", ArmorItem.Type.CHESTPLATE);
    public static final DeferredItem<Item> ENDERITE_LEGGINGS = armor("enderite_leggings", ArmorItem.Type.LEGGINGS);
    public static final DeferredItem<Item> ENDERITE_BOOTS = armor("enderite_boots", ArmorItem.Type.BOOTS);

    //Tools
    public static final DeferredItem<Item> ENDERITE_SWORD = tool("enderite_sword", SwordItem::new, 3, -2.4F);
    /**
     * Each number pair is the kind's damage and speed modifiers before the tier's bonus. For
     * example, the pickaxe's -2.8 on the player's base speed of 4.0 leaves 1.2 attacks a second.
     */
    public static final DeferredItem<Item> ENDERITE_PICKAXE = tool("enderite_pickaxe", PickaxeItem::new, 1, -2.8F);
    public static final DeferredItem<Item> ENDERITE_AXE = tool("enderite_axe", AxeItem::new, 5, -3.0F);
    public static final DeferredItem<Item> ENDERITE_SHOVEL = tool("enderite_shovel", ShovelItem::new, 1.5F, -3.0F);
    /**
     * The hoe's 0 speed modifier leaves the full base speed of 4.0, and its -4 damage is added to
     * the tier's bonus.
     */
    public static final DeferredItem<Item> ENDERITE_HOE = tool("enderite_hoe", HoeItem::new, -4, 0);

    //Trims
    public static final DeferredItem<Item> WRATH_ARMOR_TRIM_SMITHING_TEMPLATE = ITEMS.register(
            "wrath_armor_trim_smithing_template", () -> SmithingTemplateItem.createArmorTrimTemplate(ModTrimPatterns.WRATH));
    public static final DeferredItem<Item> MIND_ARMOR_TRIM_SMITHING_TEMPLATE = ITEMS.register(
            "mind_armor_trim_smithing_template", () -> SmithingTemplateItem.createArmorTrimTemplate(ModTrimPatterns.MIND));
    public static final DeferredItem<Item> INSOMNIA_ARMOR_TRIM_SMITHING_TEMPLATE = ITEMS.register(
            "insomnia_armor_trim_smithing_template", () -> SmithingTemplateItem.createArmorTrimTemplate(ModTrimPatterns.INSOMNIA));

    private static DeferredItem<Item> armor(String name, ArmorItem.Type type) {
        // Durability is the type's base value times 40: helmet 11 × 40 = 440, chestplate 16 × 40 =
        // 640, leggings 15 × 40 = 600, boots 13 × 40 = 520.
        return ITEMS.register(name, () -> new ArmorItem(ENDERITE_ARMOR_MATERIAL, type,
                new Item.Properties().durability(type.getDurability(40))));
    }

    /** Attack damage and speed as netherite's tools of that kind, plus the tier's bonus. */
    private static DeferredItem<Item> tool(String name, BiFunction<Tier, Item.Properties, Item> tool, float attackDamage, float attackSpeed) {
        // Only the supplier is stored here. The tier and the attribute modifiers are built when
        // the register fires, and createAttributes adds the tier's attack bonus to the damage
        // given.
        return ITEMS.register(name, () -> tool.apply(ModToolTiers.ENDERITE,
                new Item.Properties().attributes(DiggerItem.createAttributes(ModToolTiers.ENDERITE, attackDamage, attackSpeed))));
    }

    /**
     * Both registers go on the mod bus here, since FBN only calls this one method for items and
     * their armour material.
     */
    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
        ARMOR_MATERIALS.register(modEventBus);
    }
}
