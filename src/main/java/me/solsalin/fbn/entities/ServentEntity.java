/*
 * Spawns temporary mobs that follow and fight for a player, and keeps them tracked until they
 * expire. spawn tags each mob with its master's UUID and an expiry time in wall-clock millis, adds
 * FollowMasterGoal, and records it in two static maps: servants, from master UUID to servant
 * UUIDs, and servantExpiry, from entity to expiry. The server tick handler discards expired
 * servants and tells the owner's client to drop their glow. Other handlers stop servants from
 * targeting their master, send them at whatever the master hits, and zero damage that mobs deal to
 * servants.
 */
package me.solsalin.fbn.entities;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import me.solsalin.fbn.network.payloads.GlowingPayload;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.EventHooks;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class ServentEntity {

    /**
     * Keyed by master UUID; each value is a concurrent key set created on that master's first
     * spawn.
     */
    private static final Map<UUID, Set<UUID>> servants = new ConcurrentHashMap<>();
    /**
     * Keyed by the entity object rather than its UUID; isServent depends only on membership here.
     */
    private static final Map<Entity, Long> servantExpiry = new ConcurrentHashMap<>();

    public static void spawn(EntityType<?> type, boolean baby, Vec3 pos, ServerPlayer owner, int aliveTimeTicks) {
        if(!(owner.level() instanceof ServerLevel serverLevel)) return;
        Entity tempEnt = type.create(serverLevel);
        if (!(tempEnt instanceof PathfinderMob entity)) return;
        entity.setBaby(baby);
        // Invulnerable only while it is set up and added to the level; the last step of spawn
        // turns this off.
        entity.setInvulnerable(true);
        entity.setHealth(entity.getMaxHealth()/2);
        entity.getPersistentData().putUUID("master", owner.getUUID());
        entity.goalSelector.addGoal(1,new FollowMasterGoal(entity, 1.2, 12.0f, 3.0f));
        entity.moveTo(pos.x, pos.y, pos.z, serverLevel.random.nextFloat() * 360f, 0f);
        EventHooks.finalizeMobSpawn(entity, serverLevel, serverLevel.getCurrentDifficultyAt(BlockPos.containing(pos)), MobSpawnType.COMMAND, null);
       serverLevel.addFreshEntity(entity);
        // Glowing lasts the servant's whole lifetime, with the ambient, visible-particles and icon
        // flags all false.
        entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, aliveTimeTicks, 0, false, false, false));

        // Only the owner's client is told to draw the green glow.
        PacketDistributor.sendToPlayer(owner, new GlowingPayload.Add(entity.getUUID(),ChatFormatting.GREEN.getColor()));
        servants.computeIfAbsent(owner.getUUID(), k -> ConcurrentHashMap.newKeySet()).add(entity.getUUID());
        // Converts ticks to milliseconds at 50 ms per tick; 600 ticks gives now plus 30000 ms. The
        // cast to long before multiplying keeps large tick counts from overflowing int.
        entity.getPersistentData().putLong("expiry", System.currentTimeMillis() + (long) aliveTimeTicks * 50);
        servantExpiry.put(entity, entity.getPersistentData().getLong("expiry"));
        entity.setInvulnerable(false);
    }
    public static boolean isServent(Entity e){
        return servantExpiry.containsKey(e);
    }
    public static boolean isPlayerServent(Player p, Entity e){
        return servants.containsKey(p.getUUID()) && servants.get(p.getUUID()).contains(e.getUUID());
    }
    @SubscribeEvent
    public void onServerTick(ServerTickEvent.Post event) {
        // cleanup expired servants
        if (servantExpiry.isEmpty()) return;
        // Expired entries are copied to a list first, so removing from servantExpiry inside the
        // loop does not alter what is being iterated.
        for (var expired : servantExpiry.entrySet().stream().filter(entry -> entry.getValue() < System.currentTimeMillis()).toList()){
            Entity entity = expired.getKey();
            UUID master =  entity.getPersistentData().getUUID("master");
            if(!(entity.level() instanceof ServerLevel serverLevel)) return;
            if (entity.isAlive()) {
                // Only servants still alive are discarded with particles and sound; dead ones
                // still have their glow and map entries cleared below.
                entity.discard();
                Vec3 pos = entity.position();
                serverLevel.sendParticles(ParticleTypes.SOUL, pos.x, pos.y + 1.5, pos.z, 8, 0.0, 0.4, 0.0, 0.08);
                serverLevel.playSound(null, pos.x, pos.y, pos.z, SoundEvents.SOUL_ESCAPE, SoundSource.HOSTILE, 3.0f, 1.2f);
            }
            // send removal
            ServerPlayer owner = serverLevel.getServer().getPlayerList().getPlayer(master);
            // An owner who is offline gets no packet.
            if(owner != null) PacketDistributor.sendToPlayer(owner, new GlowingPayload.Remove(entity.getUUID()));
            if(servants.containsKey(master)) servants.get(master).remove(entity.getUUID());
            // remove from tracking
            servantExpiry.remove(entity);
        }

    }
    /**
     * Forgets a player's servant set and clears green glows on their client; servantExpiry entries
     * stay, so those mobs still expire on schedule.
     */
    public static void clearAll(UUID uuid) {
        // drop the player's servants and clear their glow on the client
        servants.remove(uuid);
        // With no server running there is no player list to query.
        if(ServerLifecycleHooks.getCurrentServer() == null) return;
        ServerPlayer p = ServerLifecycleHooks.getCurrentServer().getPlayerList().getPlayer(uuid);
        if(p == null) return;
        PacketDistributor.sendToPlayer(p,new GlowingPayload.ClearIf(ChatFormatting.GREEN.getColor()));
    }

    @SubscribeEvent
    public void onEntityJoinLevel(EntityJoinLevelEvent event) {
        // A servant that comes back with its chunk is tracked again until its saved expiry.
        long expiry = event.getEntity().getPersistentData().getLong("expiry");
        // getLong gives 0 for a missing key, so only entities with a saved expiry are tracked. A
        // servant whose time ran out while unloaded is removed on the next tick.
        if (expiry > 0) servantExpiry.put(event.getEntity(), expiry);
    }
    @SubscribeEvent
    public void onLivingChangeTarget(LivingChangeTargetEvent event){
        if(!(event.getNewAboutToBeSetTarget() instanceof Player p)) return;
        var ownerServants = servants.get(p.getUUID());
        if (ownerServants == null) return;
        // Cancels the change when a servant is about to target its own master.
        if (ownerServants.contains(event.getEntity().getUUID())){
            event.setCanceled(true);
            event.setNewAboutToBeSetTarget(null);
        }
    }
    @SubscribeEvent
    public void onAttackEntity(AttackEntityEvent event) {
        Player owner = event.getEntity();
        Entity target = event.getTarget();
        if (owner.level().isClientSide()) return;
        if (!(target instanceof LivingEntity livingTarget)) return;
        // Hits on armor stands do not send servants to attack.
        if (livingTarget.getType().equals(EntityType.ARMOR_STAND)) return;
        if (!(owner.level() instanceof ServerLevel level)) return;

        Set<UUID> ownerServants = servants.get(owner.getUUID());
        if (ownerServants == null || ownerServants.isEmpty()) return;
        // Hitting one of your own servants does not turn the others on it.
        if (ownerServants.contains(livingTarget.getUUID())) return;

        for (UUID servantId : ownerServants) {
            // Only servants loaded in the attacker's current level are found and given the target.
            Entity servant = level.getEntity(servantId);
            if (servant instanceof Mob mob && mob.isAlive()) {
                mob.setTarget(livingTarget);
            }
        }
    }
    @SubscribeEvent
    public void onLivingDamage(LivingDamageEvent.Pre event) {
        // Any damage from a mob to a servant is set to 0 and the attacker drops its target.
        // isServent only checks servantExpiry, so servants tracked again after reloading are
        // covered too.
        if(event.getSource().getEntity() == null) return;
        if(!(event.getSource().getEntity() instanceof Mob mob)) return;
        if(!isServent(event.getEntity())) return;
        mob.setTarget(null);
        event.setNewDamage(0);
    }
    @SubscribeEvent
    public void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        // clear cached entities when a player changes dimension
        clearAll(event.getEntity().getUUID());
    }
    @SubscribeEvent
    public void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        clearAll(event.getEntity().getUUID());
    }
}
