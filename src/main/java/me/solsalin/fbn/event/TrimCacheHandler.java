/*
 * Tracks which armor trim patterns each player wears and runs registered callbacks when a pattern
 * appears or disappears. Every armor change, and each login, rebuilds a player's snapshot of trim
 * names from all worn armor. On an armor change, the old and new snapshots are compared: take-off
 * callbacks fire first, then equip callbacks. Callers register callbacks by trim name and query
 * wearers through has. All of these share the per-UUID cache, which is dropped on logout.
 */
package me.solsalin.fbn.event;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.living.LivingEquipmentChangeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class TrimCacheHandler {

    /**
     * One snapshot per player UUID, rebuilt whole on each armor change and built lazily by has
     * when missing.
     */
    private static final Map<UUID, TrimSnapshot> CACHE = new ConcurrentHashMap<>();
    /**
     * Keys are stored upper-cased so they match the names a snapshot produces.
     */
    private static final Map<String, Consumer<Player>> onEquip = new ConcurrentHashMap<>();
    private static final Map<String, Consumer<Player>> takeOff = new ConcurrentHashMap<>();

    @SubscribeEvent
    public void onLivingEquipmentChange(LivingEquipmentChangeEvent event) {
        if(!(event.getEntity() instanceof Player p)) return;
        if(p.level().isClientSide()) return;
        if(!event.getSlot().isArmor()) return;

        // With no earlier snapshot the old set is empty, so every trim now worn counts as newly
        // equipped.
        Set<String> oldTrims = CACHE.get(p.getUUID()) == null ? Set.of() : CACHE.get(p.getUUID()).trims;
        // The snapshot reads all armor slots, not just the changed one, so wearing the same
        // pattern on two pieces still counts as one trim.
        CACHE.put(p.getUUID(), new TrimSnapshot(p));
        Set<String> newTrims = CACHE.get(p.getUUID()).trims;
        // Take-off callbacks run before equip callbacks for the same change.
        for(String trim : takeOff.keySet()){
            if(oldTrims.contains(trim) && !newTrims.contains(trim)){
                takeOff.get(trim).accept(p);
            }
        }
        for(String trim : onEquip.keySet()){
            if(newTrims.contains(trim) && !oldTrims.contains(trim)){
                onEquip.get(trim).accept(p);
            }
        }
    }

    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event){
        Player p = event.getEntity();
        if(p.level().isClientSide()) return;
        // Nothing is known about the state before login, so each trim worn fires its equip
        // callback and no take-off callback runs.
        CACHE.put(p.getUUID(), new TrimSnapshot(p));
        Set<String> trims = CACHE.get(p.getUUID()).trims;
        for(String trim : onEquip.keySet()) if(trims.contains(trim))
            onEquip.get(trim).accept(p);
    }

    @SubscribeEvent
    public void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
         // Dropping the entry makes the next has or login rebuild from the player's current armor.
         CACHE.remove(event.getEntity().getUUID());
    }


    /**
     * Returns false when no server is running or the player is not online; otherwise it builds a
     * snapshot on first use.
     */
    public static boolean has(UUID player, String trim){
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if(server == null) return false;
        ServerPlayer serverPlayer = server.getPlayerList().getPlayer(player);
        if (serverPlayer == null) return false;
        return CACHE.computeIfAbsent(player, uuid -> new TrimSnapshot(serverPlayer)).has(trim);
    }

    public static boolean has(Player player, String trim){
        return CACHE.computeIfAbsent(player.getUUID(), uuid -> new TrimSnapshot(player)).has(trim);
    }

    public static void addOnEquip(String trim, Consumer<Player> consumer){
        // The name is upper-cased here, and has upper-cases its argument as well, so lookups
        // ignore case.
        onEquip.put(trim.toUpperCase(), consumer);
    }

    public static void addTakeOff(String trim, Consumer<Player> consumer){
        takeOff.put(trim.toUpperCase(), consumer);
    }

    private static class TrimSnapshot {
        private final Set<String> trims = new HashSet<>();

        private TrimSnapshot(Player p) {
            for (ItemStack is : p.getArmorSlots())
                if (is.get(DataComponents.TRIM) != null) {
                    String registeredName = is.get(DataComponents.TRIM).pattern().getRegisteredName();
                    // Unregistered patterns contribute no name.
                    if(registeredName.equalsIgnoreCase("[unregistered]")) continue;
                    // pattern id "namespace:name_suffix" -> "NAME"
                    String name = registeredName.split(":")[1].split("_")[0].toUpperCase();
                    if(name.equalsIgnoreCase("[unregistered]") || trims.contains(name)) continue;
                    trims.add(name);
                }
        }

        private boolean has(String name) {
            // Upper-casing the query matches the upper-case names stored in the set.
            return trims.contains(name.toUpperCase());
        }
    }

}
