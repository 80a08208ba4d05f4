package me.solsalin.fbn;

import static org.junit.jupiter.api.Assertions.*;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.List;
import me.solsalin.fbn.items.ModToolTiers;
import me.solsalin.fbn.loot.AddItemModifier;
import me.solsalin.fbn.registry.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadTest extends ModTest {
    @Test
    void registriesAndListenersAreFilled() {
        assertTrue(BuiltInRegistries.SOUND_EVENT.keySet().contains(FBN.id("armor_equip_enderite")));
        assertEquals(16, BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals("fbn")).count());
        assertSame(ModBlocks.PRIMORDIAL_DEBRIS.get(), BuiltInRegistries.BLOCK.get(FBN.id("primordial_debris")));
        assertSame(ModBlocks.PRIMORDIAL_DEBRIS.get(), ((BlockItem) BuiltInRegistries.ITEM.get(FBN.id("primordial_debris"))).getBlock());
        assertSame(AddItemModifier.CODEC, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(FBN.id("add_item")));
        assertNotNull(BuiltInRegistries.CREATIVE_MODE_TAB.get(FBN.id("fbn_tab")));
        assertTrue(ModLoader.server.getCommands().getDispatcher().roots.containsKey("fbntest"));
        assertEquals(1, PayloadRegistrar.TO_SERVER.size());
        assertEquals(4, PayloadRegistrar.TO_CLIENT.size());
    }

    @Test
    void enderiteGearCarriesItsValues() {
        for (var piece : List.of(ModItems.ENDERITE_HELMET, ModItems.ENDERITE_CHESTPLATE, ModItems.ENDERITE_LEGGINGS, ModItems.ENDERITE_BOOTS)) {
            ArmorItem armor = (ArmorItem) piece.get();
            ArmorMaterial material = armor.getMaterial().value();
            assertEquals(armor.getType().getDurability(40), new ItemStack(armor).getMaxDamage());
            assertEquals(20, material.enchantmentValue());
            assertEquals("fbn:armor_equip_enderite", material.equipSound().getRegisteredName());
            assertEquals(List.of("#fbn:enderite_repairable"), material.repairIngredient().get().values());
        }
        assertArrayEquals(new int[] {4, 9, 7, 4}, List.of(ModItems.ENDERITE_HELMET, ModItems.ENDERITE_CHESTPLATE, ModItems.ENDERITE_LEGGINGS,
                ModItems.ENDERITE_BOOTS).stream().mapToInt(piece -> ((ArmorItem) piece.get()).getDefense()).toArray());
        for (var tool : List.of(ModItems.ENDERITE_SWORD, ModItems.ENDERITE_PICKAXE, ModItems.ENDERITE_AXE, ModItems.ENDERITE_SHOVEL, ModItems.ENDERITE_HOE)) {
            assertSame(ModToolTiers.ENDERITE, ((TieredItem) tool.get()).getTier());
            assertEquals(3042, new ItemStack(tool).getMaxDamage());
        }
        assertEquals(20, ModToolTiers.ENDERITE.getEnchantmentValue());
        assertEquals(List.of("fbn:enderite_ingot"), ModToolTiers.ENDERITE.getRepairIngredient().values());
        AttributeModifier damage = ModItems.ENDERITE_SWORD.get().getDefaultAttributeModifiers().modifiers().getFirst();
        assertEquals(9.0, damage.amount());
    }

    @Test
    void creativeTabListsTheModsItems() {
        CreativeModeTab tab = ModCreativeTab.FBN_TAB.get();
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        assertEquals("FBN", tab.getDisplayName().getString());
        assertSame(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get(), tab.getIconItem().getItem());
        assertEquals(List.of("primordial_debris", "enderite_scrap", "enderite_ingot", "enderite_upgrade_smithing_template", "enderite_helmet",
                "enderite_chestplate", "enderite_leggings", "enderite_boots", "enderite_sword", "enderite_pickaxe", "enderite_axe", "enderite_shovel",
                "enderite_hoe", "wrath_armor_trim_smithing_template", "mind_armor_trim_smithing_template", "insomnia_armor_trim_smithing_template"),
                tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList());
    }

    @Test
    void addItemModifierAddsItsItemOnlyWhenAllConditionsPass() {
        LootContext context = new LootContext(level);
        LootItemCondition pass = c -> true, fail = c -> false;
        ObjectArrayList<ItemStack> loot = new AddItemModifier(new LootItemCondition[] {pass}, Items.DIAMOND).apply(new ObjectArrayList<>(), context);
        assertEquals(1, loot.size());
        assertSame(Items.DIAMOND, loot.getFirst().getItem());
        assertTrue(new AddItemModifier(new LootItemCondition[] {pass, fail}, Items.DIAMOND).apply(new ObjectArrayList<>(), context).isEmpty());
    }
}
