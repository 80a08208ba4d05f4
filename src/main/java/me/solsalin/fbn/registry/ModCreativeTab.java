/*
 * Registers one creative-inventory tab under the "fbn" namespace, showing the mod's materials,
 * enderite armor and tools, and trim templates. The tab goes into a deferred register, so
 * register(modEventBus) must run during mod setup before FBN_TAB can be resolved. The icon and
 * item-list lambdas run only when the game builds the tab. By then, every ModItems and ModBlocks
 * entry they read must already be registered, or their get() calls fail.
 */
package me.solsalin.fbn.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTab {

    /**
     * The tab's full id combines this namespace with the name passed to register, giving
     * fbn:fbn_tab.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "fbn");

    /**
     * Holder is only a handle: calling get() before the registry event has fired fails because the
     * tab does not exist yet.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> FBN_TAB =
            CREATIVE_MODE_TABS.register("fbn_tab", () -> CreativeModeTab.builder()

                    .title(Component.translatable("itemGroup.fbn"))
                    .icon(() -> new ItemStack(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get()))

                    .displayItems((displayParameters, output) -> {

                        //Material
                        output.accept(ModBlocks.PRIMORDIAL_DEBRIS.get());
                        // The order of accept calls is the order entries appear in the tab; the
                        // debris block above is shown through its item form.
                        output.accept(ModItems.ENDERITE_SCRAP.get());
                        output.accept(ModItems.ENDERITE_INGOT.get());
                        output.accept(ModItems.ENDERITE_UPGRADE_SMITHING_TEMPLATE.get());

                        //Armor
                        output.accept(ModItems.ENDERITE_HELMET.get());
                        output.accept(ModItems.ENDERITE_CHESTPLATE.get());
                        output.accept(ModItems.ENDERITE_LEGGINGS.get());
                        output.accept(ModItems.ENDERITE_BOOTS.get());

                        //Tools
                        output.accept(ModItems.ENDERITE_SWORD.get());
                        output.accept(ModItems.ENDERITE_PICKAXE.get());
                        output.accept(ModItems.ENDERITE_AXE.get());
                        output.accept(ModItems.ENDERITE_SHOVEL.get());
                        output.accept(ModItems.ENDERITE_HOE.get());

                        //Trims
                        output.accept(ModItems.WRATH_ARMOR_TRIM_SMITHING_TEMPLATE.get());
                        output.accept(ModItems.MIND_ARMOR_TRIM_SMITHING_TEMPLATE.get());
                        output.accept(ModItems.INSOMNIA_ARMOR_TRIM_SMITHING_TEMPLATE.get());

                    })
                    .build()
            );

    /**
     * Must be called with the mod event bus, not the game bus; otherwise nothing in
     * CREATIVE_MODE_TABS is ever added.
     */
    public static void register(IEventBus modEventBus) {
        CREATIVE_MODE_TABS.register(modEventBus);
    }
}
