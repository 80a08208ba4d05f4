/*
 * Checks what loading the mod leaves behind: registry entries, payload counts, tool damage,
 * creative tab order, the loot modifier's condition handling, the fbntest permission check, and
 * the files and tags the data run produces. Each test reads state that ModTest set up once, with a
 * fresh player for each test.
 */
package me.solsalin.fbn;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.*;
import it.unimi.dsi.fastutil.objects.*;
import java.util.*;
import me.solsalin.fbn.loot.*;
import me.solsalin.fbn.registry.*;
import me.solsalin.fbn.utils.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.armortrim.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.predicates.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.network.registration.*;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.*;

class LoadTest extends ModTest {
    @Test
    void registriesAndListenersAreFilled() {
        assertTrue(BuiltInRegistries.SOUND_EVENT.keySet().contains(FBN.id("armor_equip_enderite")));
        // Sixteen ids: fifteen items in ModItems (three materials, four armour pieces, five tools
        // and three trim templates) plus the primordial debris block item.
        assertEquals(16, BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals("fbn")).count());
        // The block item that ModBlocks registers under the same name wraps the registered block.
        assertSame(ModBlocks.PRIMORDIAL_DEBRIS.get(), ((BlockItem) BuiltInRegistries.ITEM.get(FBN.id("primordial_debris"))).getBlock());
        assertSame(AddItemModifier.CODEC, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(FBN.id("add_item")));
        assertEquals(List.of(1, 4), List.of(PayloadRegistrar.TO_SERVER.size(), PayloadRegistrar.TO_CLIENT.size()));
    }

    @Test
    void enderiteToolsHitAsTheirKindPlusTheTiersBonus() {
        var zombie = spawn(EntityType.ZOMBIE, 2, 0);
        List<Float> taken = new ArrayList<>();
        // Air gives the bare-hand baseline. Each item is tried on the zombie after its health is
        // reset to 20.
        for (var item : List.of(Items.AIR, ModItems.ENDERITE_SWORD.get(), ModItems.ENDERITE_AXE.get())) {
            zombie.setHealth(20);
            p.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(item));
            p.attack(zombie);
            taken.add(20 - zombie.getHealth());
        }
        // The axe hits 2 harder than the sword, which is the gap between their damage modifiers of
        // 5 and 3 in ModItems.
        assertEquals(List.of(2F, 11F, 13F), taken);
    }

    @Test
    void creativeTabListsTheModsItemsInOrder() {
        CreativeModeTab tab = ModCreativeTab.FBN_TAB.get();
        // buildContents has to run first, or getDisplayItems has nothing to list.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        assertEquals("FBN", tab.getDisplayName().getString());
        assertSame(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get(), tab.getIconItem().getItem());
        // The expected order is the block item first, then the ModItems entries in declaration
        // order, covering the same sixteen ids.
        assertEquals("[1 fbn:primordial_debris, 1 fbn:enderite_scrap, 1 fbn:enderite_ingot, 1 fbn:enderite_upgrade_smithing_template, "
                + "1 fbn:enderite_helmet, 1 fbn:enderite_chestplate, 1 fbn:enderite_leggings, 1 fbn:enderite_boots, 1 fbn:enderite_sword, "
                + "1 fbn:enderite_pickaxe, 1 fbn:enderite_axe, 1 fbn:enderite_shovel, 1 fbn:enderite_hoe, 1 fbn:wrath_armor_trim_smithing_template, "
                + "1 fbn:mind_armor_trim_smithing_template, 1 fbn:insomnia_armor_trim_smithing_template]", tab.getDisplayItems().toString());
    }

    @Test
    void addItemModifierAddsItsItemOnlyWhenAllConditionsPass() {
        LootContext context = new LootContext(level);
        // One failing condition among passing ones is enough to leave the list empty.
        LootItemCondition pass = c -> true, fail = c -> false;
        assertEquals("[1 minecraft:diamond]", new AddItemModifier(new LootItemCondition[] {pass}, Items.DIAMOND).apply(new ObjectArrayList<>(), context).toString());
        assertTrue(new AddItemModifier(new LootItemCondition[] {pass, fail}, Items.DIAMOND).apply(new ObjectArrayList<>(), context).isEmpty());
    }

    @Test
    void fbntestAddsExhaustionForOperatorPlayersOnly() throws Exception {
        var dispatcher = ModLoader.server.getCommands().getDispatcher();
        // Permission level 2 makes the player an operator. Each run adds 4 exhaustion, so the
        // messages read 0 to 4, then 4 to 8.
        ModLoader.server.getPlayerList().ops.put(p.getUUID(), 2);
        dispatcher.execute("fbntest", p.createCommandSourceStack());
        dispatcher.execute("fbntest", p.createCommandSourceStack());
        assertEquals("[new Value:4.0 | old Value:0.0, new Value:8.0 | old Value:4.0]", p.messages.stream().map(Component::getString).toList().toString());
        // A newly joined player without operator status and the server's own source are both
        // refused with a syntax exception.
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("fbntest", ModLoader.join().createCommandSourceStack()));
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("fbntest", ModLoader.server.createCommandSourceStack()));
    }

    @Test
    void gatherDataProducesRecipesTagsModelsAndTrimPatterns() {
        Set<String> files = ModLoader.DATA.files.keySet();
        // Nine smithing upgrades: four armour pieces and five tools.
        assertEquals(9, files.stream().filter(f -> f.matches("data/fbn/recipe/enderite_.*_smithing")).count());
        for (String recipe : new String[] {"enderite_upgrade_smithing_template", "wrath_armor_trim_smithing_template", "mind_armor_trim_smithing_template",
                "insomnia_armor_trim_smithing_template", "enderite_ingot", "wrath", "mind", "insomnia"})
            assertTrue(files.contains("data/fbn/recipe/" + recipe), recipe);
        // The smelting and blasting recipes for the scrap are written under the minecraft
        // namespace, not fbn.
        assertTrue(files.contains("data/minecraft/recipe/enderite_scrap_from_smelting_primordial_debris"));
        assertTrue(files.contains("data/minecraft/recipe/enderite_scrap_from_blasting_primordial_debris"));
        assertTrue(files.containsAll(Set.of("assets/fbn/blockstates/primordial_debris", "assets/fbn/models/block/primordial_debris", "assets/fbn/models/item/primordial_debris")));

        BlockState debris = ModBlocks.PRIMORDIAL_DEBRIS.get().defaultBlockState();
        // The debris is mineable with a pickaxe and tagged incorrect for wooden through diamond
        // tools, so none of those tools gets drops from it.
        for (TagKey<net.minecraft.world.level.block.Block> tag : Set.of(BlockTags.MINEABLE_WITH_PICKAXE, BlockTags.INCORRECT_FOR_WOODEN_TOOL,
                BlockTags.INCORRECT_FOR_STONE_TOOL, BlockTags.INCORRECT_FOR_IRON_TOOL, BlockTags.INCORRECT_FOR_GOLD_TOOL, BlockTags.INCORRECT_FOR_DIAMOND_TOOL))
            assertTrue(debris.is(tag), tag.toString());
        assertEquals(4, BuiltInRegistries.ITEM.getTag(ItemTags.TRIMMABLE_ARMOR).size());
        assertTrue(new ItemStack(ModItems.ENDERITE_HOE).is(ItemTags.HOES));
        assertTrue(new ItemStack(ModItems.MIND_ARMOR_TRIM_SMITHING_TEMPLATE).is(ItemTags.TRIM_TEMPLATES));
        assertTrue(new ItemStack(ModItems.ENDERITE_INGOT).is(ModTags.Items.ENDERITE_REPAIRABLE));

        // The wrath pattern is read from the server's datapack registry, which shows the trim
        // pattern entries were loaded, and it links back to its template item.
        TrimPattern wrath = ModLoader.server.registryAccess().registryOrThrow(Registries.TRIM_PATTERN)
                .getHolderOrThrow(ModTrimPatterns.WRATH).value();
        assertSame(ModItems.WRATH_ARMOR_TRIM_SMITHING_TEMPLATE.get(), wrath.templateItem().value());
        assertEquals("Wrath Armor Trim", wrath.description().getString());
    }

    @Test
    void onlyEnderitePickaxesGetDropsFromPrimordialDebris() {
        BlockState debris = ModBlocks.PRIMORDIAL_DEBRIS.get().defaultBlockState();
        assertTrue(debris.requiresCorrectToolForDrops());
        // Only the enderite pickaxe counts as the right tool: the diamond pickaxe lacks the tier,
        // and the enderite axe is the wrong kind of tool.
        assertTrue(new ItemStack(ModItems.ENDERITE_PICKAXE).isCorrectToolForDrops(debris));
        assertFalse(new ItemStack(Items.DIAMOND_PICKAXE).isCorrectToolForDrops(debris));
        assertFalse(new ItemStack(ModItems.ENDERITE_AXE).isCorrectToolForDrops(debris));
    }
}
