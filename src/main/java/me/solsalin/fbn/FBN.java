/*
 * Serves as the mod's entry point. The constructor adds the deferred registries for sounds, items,
 * loot modifiers, blocks and the creative tab to the mod event bus, then puts six handler
 * instances on the game-wide NeoForge bus. A shared static logger and an id helper for building
 * resource locations in the mod's namespace are used by the rest of the code.
 */
package me.solsalin.fbn;

import com.mojang.logging.LogUtils;

import me.solsalin.fbn.entities.ServentEntity;
import me.solsalin.fbn.event.TrimAcquireHandler;
import me.solsalin.fbn.event.TrimCacheHandler;
import me.solsalin.fbn.event.TrimEffectHandler;
import me.solsalin.fbn.event.TrimTooltipHandler;
import me.solsalin.fbn.loot.ModLootModifiers;
import me.solsalin.fbn.registry.ModBlocks;
import me.solsalin.fbn.registry.ModCreativeTab;
import me.solsalin.fbn.registry.ModItems;
import me.solsalin.fbn.registry.ModSounds;
import me.solsalin.fbn.utils.ModCommands;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

@Mod(FBN.MODID)
public class FBN {

  public static final String MODID = "fbn";
  private static final Logger LOGGER = LogUtils.getLogger();

  public static Logger getLogger() {
    return LOGGER;
  }

  /**
   * The loader passes in the mod event bus, and the registries are attached to it during
   * construction so they are in place when its registration events fire. The handler objects go on
   * NeoForge.EVENT_BUS instead, which carries gameplay events rather than mod lifecycle events.
   */
  public FBN(IEventBus modEventBus) {

    ModSounds.register(modEventBus);
    ModItems.register(modEventBus);
    ModLootModifiers.register(modEventBus);
    ModBlocks.register(modEventBus);
    ModCreativeTab.register(modEventBus);

    NeoForge.EVENT_BUS.register(new TrimCacheHandler());
    NeoForge.EVENT_BUS.register(new TrimEffectHandler());
    NeoForge.EVENT_BUS.register(new TrimTooltipHandler());
    NeoForge.EVENT_BUS.register(new TrimAcquireHandler());
    NeoForge.EVENT_BUS.register(new ServentEntity());
    NeoForge.EVENT_BUS.register(new ModCommands());
  }

  /**
   * For example, id("wrath") yields the location fbn:wrath.
   */
  public static ResourceLocation id(String name) {
    return ResourceLocation.fromNamespaceAndPath(FBN.MODID, name);
  }
}
