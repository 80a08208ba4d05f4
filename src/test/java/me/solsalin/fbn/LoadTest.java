package me.solsalin.fbn;

import static org.junit.jupiter.api.Assertions.*;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.List;
import me.solsalin.fbn.items.ModToolTiers;
import me.solsalin.fbn.loot.AddItemModifier;
import me.solsalin.fbn.registry.*;
import net.minecraft.core.registries.BuiltInRegistries;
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
        assertSame(ModBlocks.PRIMORDIAL_DEBRIS.get(), ((BlockItem) BuiltInRegistries.ITEM.get(FBN.id("primordial_debris"))).getBlock());
        assertSame(AddItemModifier.CODEC, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(FBN.id("add_item")));
        assertNotNull(BuiltInRegistries.CREATIVE_MODE_TAB.get(FBN.id("fbn_tab")));
        assertTrue(ModLoader.server.getCommands().getDispatcher().roots.containsKey("fbntest"));
        assertEquals(List.of(1, 4), List.of(PayloadRegistrar.TO_SERVER.size(), PayloadRegistrar.TO_CLIENT.size()));
    }

    @Test
    void enderiteGearCarriesItsValues() {
        int[] defense = {4, 9, 7, 4};
        var armor = List.of(ModItems.ENDERITE_HELMET, ModItems.ENDERITE_CHESTPLATE, ModItems.ENDERITE_LEGGINGS, ModItems.ENDERITE_BOOTS);
        for (int i = 0; i < 4; i++) {
            ArmorItem piece = (ArmorItem) armor.get(i).get();
            ArmorMaterial material = piece.getMaterial().value();
            assertEquals(defense[i], piece.getDefense());
            assertEquals(piece.getType().getDurability(40), new ItemStack(piece).getMaxDamage());
            assertEquals(20, material.enchantmentValue());
            assertEquals("fbn:armor_equip_enderite", material.equipSound().getRegisteredName());
            assertEquals(List.of("#fbn:enderite_repairable"), material.repairIngredient().get().values());
        }
        for (var tool : List.of(ModItems.ENDERITE_SWORD, ModItems.ENDERITE_PICKAXE, ModItems.ENDERITE_AXE, ModItems.ENDERITE_SHOVEL, ModItems.ENDERITE_HOE)) {
            assertSame(ModToolTiers.ENDERITE, ((TieredItem) tool.get()).getTier());
            assertEquals(3042, new ItemStack(tool).getMaxDamage());
        }
        assertEquals(List.of("fbn:enderite_ingot"), ModToolTiers.ENDERITE.getRepairIngredient().values());
        assertEquals(9.0, ModItems.ENDERITE_SWORD.get().getDefaultAttributeModifiers().modifiers().getFirst().amount());
    }

    @Test
    void creativeTabListsTheModsItemsInOrder() {
        CreativeModeTab tab = ModCreativeTab.FBN_TAB.get();
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        assertEquals("FBN", tab.getDisplayName().getString());
        assertSame(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get(), tab.getIconItem().getItem());
        assertEquals("[1 fbn:primordial_debris, 1 fbn:enderite_scrap, 1 fbn:enderite_ingot, 1 fbn:enderite_upgrade_smithing_template, "
                + "1 fbn:enderite_helmet, 1 fbn:enderite_chestplate, 1 fbn:enderite_leggings, 1 fbn:enderite_boots, 1 fbn:enderite_sword, "
                + "1 fbn:enderite_pickaxe, 1 fbn:enderite_axe, 1 fbn:enderite_shovel, 1 fbn:enderite_hoe, 1 fbn:wrath_armor_trim_smithing_template, "
                + "1 fbn:mind_armor_trim_smithing_template, 1 fbn:insomnia_armor_trim_smithing_template]", tab.getDisplayItems().toString());
    }

    @Test
    void addItemModifierAddsItsItemOnlyWhenAllConditionsPass() {
        LootContext context = new LootContext(level);
        LootItemCondition pass = c -> true, fail = c -> false;
        assertEquals("[1 minecraft:diamond]", new AddItemModifier(new LootItemCondition[] {pass}, Items.DIAMOND).apply(new ObjectArrayList<>(), context).toString());
        assertTrue(new AddItemModifier(new LootItemCondition[] {pass, fail}, Items.DIAMOND).apply(new ObjectArrayList<>(), context).isEmpty());
    }
}
