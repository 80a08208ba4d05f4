/*
 * Applies the effects of armor trims, each looked up by name through TrimCacheHandler.has on a
 * player. The constructor registers equip and take-off callbacks for trims whose effect is a
 * lasting status effect or an attribute modifier. Once this instance is registered on an event
 * bus, the @SubscribeEvent methods adjust damage, knockback, mob targeting, incoming effects,
 * experience, item use and movement as events fire, and onPlayerTick refreshes short-lived effects
 * every fourth tick. The eyeActive set is shared by onPlayerTick and the "eye" take-off callback:
 * both remove the player from it and send the client a payload clearing red glow.
 */
package me.solsalin.fbn.event;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import me.solsalin.fbn.FBN;
import me.solsalin.fbn.entities.ServentEntity;
import me.solsalin.fbn.network.events.AirJumpEvent;
import me.solsalin.fbn.network.payloads.GlowingPayload;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.EntityTeleportEvent;
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingExperienceDropEvent;
import net.neoforged.neoforge.event.entity.living.LivingKnockBackEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.entity.player.PlayerSpawnPhantomsEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

public class TrimEffectHandler {


    /**
     * Registers callbacks keyed by trim name. Effects use duration -1, which never runs out, and
     * amplifier 1 (level II); they show no particles but do show an icon. Because they never
     * expire, each take-off callback has to remove them explicitly.
     */
    public TrimEffectHandler() {
        TrimCacheHandler.addOnEquip("wayfinder", p -> {
            p.addEffect(new MobEffectInstance(MobEffects.LUCK, -1, 1, false, false, true));
            p.addEffect(new MobEffectInstance(MobEffects.HERO_OF_THE_VILLAGE, -1, 1, false, false, true));
        });
        TrimCacheHandler.addTakeOff("wayfinder", p -> {
            p.removeEffect(MobEffects.LUCK);
            p.removeEffect(MobEffects.HERO_OF_THE_VILLAGE);
        });
        TrimCacheHandler.addOnEquip("snout", p -> {
            p.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, -1, 1, false, false, true));
        });
        TrimCacheHandler.addTakeOff("snout", p -> {
            p.removeEffect(MobEffects.FIRE_RESISTANCE);

        });
        TrimCacheHandler.addOnEquip("shaper", (player) -> {
            AttributeInstance instance = player.getAttribute(Attributes.BLOCK_INTERACTION_RANGE);
            if(instance == null)return;
            // Returning when the id is already present stops repeated equips from adding a second
            // modifier under the same id. The modifier adds 3 to the block interaction range.
            if (instance.hasModifier(FBN.id("shaper_range"))) return;
            instance.addPermanentModifier(new AttributeModifier(FBN.id("shaper_range"), 3, AttributeModifier.Operation.ADD_VALUE));
        });
        TrimCacheHandler.addTakeOff("shaper", player -> {
            AttributeInstance instance = player.getAttribute(Attributes.BLOCK_INTERACTION_RANGE);
            if(instance == null)return;
            if(instance.hasModifier(FBN.id("shaper_range"))){
                instance.removeModifier(FBN.id("shaper_range"));
            }
        });
        // Taking the trim off mid-crouch would leave monsters glowing on the client. So the red
        // glow is cleared and the player is dropped from eyeActive whether or not the set held
        // them.
        TrimCacheHandler.addTakeOff("eye",player->{
            if(player instanceof ServerPlayer p){
               PacketDistributor.sendToPlayer(p,new GlowingPayload.ClearIf(ChatFormatting.RED.getColor()));
                eyeActive.remove(p.getUUID());
            }
        });
    }


    @SubscribeEvent
    public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event){
        Player p = event.getEntity();
        // Death clears status effects, so the wayfinder luck effect is granted again on respawn,
        // on the server side only.
        if (p.level().isClientSide()) return;
        if (TrimCacheHandler.has(p, "wayfinder")) {
            p.addEffect(new MobEffectInstance(MobEffects.LUCK, -1, 1, false, false, true));
        }
    }

    @SubscribeEvent
    public void onLivingExperienceDrop(LivingExperienceDropEvent event){
       if(event.getAttackingPlayer() == null) return;
       if(event.getAttackingPlayer().level().isClientSide())return;
       if(!TrimCacheHandler.has(event.getAttackingPlayer(), "mind")) return;
       // Doubles the experience dropped by anything a mind wearer kills; for example, 5 becomes
       // 10.
       event.setDroppedExperience(event.getDroppedExperience() * 2);
    }

    @SubscribeEvent
    public void onLivingKnockBack(LivingKnockBackEvent event){
        if(event.getEntity() instanceof ServerPlayer p){
            if(!TrimCacheHandler.has(p,"sentry"))return;
            // Quarters knockback strength for a sentry wearer; for example, 0.4 becomes 0.1.
            event.setStrength(event.getStrength() / 4);
        }
    }

    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event){
        // Only a monster killed by a raiser wearer, and not itself a servent, can be raised, so
        // raised mobs never chain into more.
        if(event.getSource().getEntity() == null) return;
        if(event.getSource().getEntity() instanceof ServerPlayer p){
            if(!(event.getEntity() instanceof Monster)) return;
            if(ServentEntity.isServent(event.getEntity()))return;
            if(!TrimCacheHandler.has(p,"raiser"))return;
            // nextInt(100) yields 0 to 99 and only values above 15 return, so 16 kills in 100 go
            // on to spawn.
            if(p.level().random.nextInt(100) > 15)return;
            // The spawn is queued on the server thread instead of running inside death handling.
            // It copies the dead mob's type, baby state and position, and passes p and 20 * 60 =
            // 1200.
            p.server.execute(() -> {
                ServentEntity.spawn(event.getEntity().getType(),event.getEntity().isBaby() , event.getEntity().position(), p, 20 * 60);
            });
        }
    }

    @SubscribeEvent
    public void onPlayerSpawnPhantoms(PlayerSpawnPhantomsEvent event){
        if(event.getEntity().level().isClientSide())return;
        if(!TrimCacheHandler.has(event.getEntity(),"insomnia"))return;
        // Phantoms are denied outright for insomnia wearers.
        event.setResult(PlayerSpawnPhantomsEvent.Result.DENY);
    }

    /**
     * Imitates a warden boom from p toward target: a line of particles, a sound, 10 damage, then a
     * push along the same direction. Does nothing unless running in a ServerLevel.
     */
    private static void sonicBoom(Player p,LivingEntity target) {
        if(p.level() instanceof ServerLevel serverLevel) {
            // Starts at 60% of p's height and aims at the target's eyes, so the beam runs roughly
            // chest to head.
            Vec3 origin = p.position().add(0.0, p.getBbHeight() * 0.6, 0.0);
            Vec3 toTarget = target.getEyePosition().subtract(origin);
            Vec3 direction = toTarget.normalize();
            // Particles go one block apart and run 6 blocks past the target. For a target 10.4
            // blocks away, particleEnd is 17, and j from 1 to 16 gives 16 particles.
            int particleEnd = Mth.floor(toTarget.length()) + 7;

            for (int j = 1; j < particleEnd; j++) {
                Vec3 particlePos = origin.add(direction.scale(j));
                serverLevel.sendParticles(ParticleTypes.SONIC_BOOM, particlePos.x, particlePos.y, particlePos.z, 1, 0.0, 0.0, 0.0, 0.0);
            }

            serverLevel.playSound(null, p.getX(), p.getY(), p.getZ(), SoundEvents.WARDEN_SONIC_BOOM, SoundSource.PLAYERS, 3.0F, 1.0F);
            if (target.hurt(serverLevel.damageSources().sonicBoom(p), 10.0F)) {
                // The push happens only when hurt reports a hit. It is scaled by 1 minus knockback
                // resistance, so resistance 0 gives 2.5 horizontal and 0.5 vertical per unit of
                // direction, and resistance 1 gives nothing.
                double verticalPush = 0.5 * (1.0 - target.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE));
                double horizontalPush = 2.5 * (1.0 - target.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE));
                target.push(direction.x() * horizontalPush, direction.y() * verticalPush, direction.z() * horizontalPush);
            }
        }
    }

    @SubscribeEvent
    public void onLivingDamagePre(LivingDamageEvent.Pre event){
        if(event.getEntity() instanceof ServerPlayer p){
            // A bolt wearer takes no lightning damage at all, including from bolts spawned by
            // their own projectiles below.
            if(event.getSource().is(DamageTypes.LIGHTNING_BOLT) && TrimCacheHandler.has(p,"bolt")){
                event.setNewDamage(0);
            }
            // A silence wearer takes no damage from any hit whose source entity is a warden.
            if(event.getSource().getEntity() != null && event.getSource().getEntity() instanceof Warden){
                if(TrimCacheHandler.has(p,"silence")) event.setNewDamage(0);
            }
        }
        // This part handles the victim of a player's attack: p is the shooter, and only projectile
        // hits count.
        if(event.getSource().getDirectEntity() != null && event.getSource().getEntity() instanceof ServerPlayer p){
            if(event.getSource().getDirectEntity() instanceof Projectile){
               if(TrimCacheHandler.has(p,"bolt")){
                   // Hits already reduced to zero spawn no bolt.
                   if(event.getNewDamage() == 0) return;
                   // Only a target at full health before this hit can be struck, 25 times in 100.
                   // The bolt is placed at the target's position.
                   if(event.getEntity().getHealth() == event.getEntity().getMaxHealth()){
                       if(p.level().random.nextInt(100) < 25){
                           LightningBolt bolt = new LightningBolt(EntityType.LIGHTNING_BOLT, p.level());
                           bolt.moveTo(event.getEntity().position());
                           p.level().addFreshEntity(bolt);

                       }
                   }
               }
            }
        }
    }

    @SubscribeEvent
    public void onEntityTeleportEnderPearl(EntityTeleportEvent.EnderPearl event){
        if(!TrimCacheHandler.has(event.getPlayer(),"spire")) return;
        // A spire wearer takes no damage from ender pearl teleports.
        event.setAttackDamage(0);
    }

    @SubscribeEvent
    public void onLivingDamagePost(LivingDamageEvent.Post event){
        if(event.getEntity() instanceof ServerPlayer p){
            if(event.getSource().getEntity() != null){
                if(event.getSource().getEntity() instanceof LivingEntity){
                    if(TrimCacheHandler.has(p,"wrath")){
                        p.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 30, 0, false, false, true));
                    }
                }
            }
    }
        if(event.getSource().getEntity() != null && event.getSource().getEntity() instanceof ServerPlayer p){
            // Armor stands are excluded from the host, rib and ward effects.
            if(event.getEntity().getType().equals(EntityType.ARMOR_STAND)){
                return;
            }
            if(TrimCacheHandler.has(p,"host")){
               // Post runs after damage, so the 70% test uses the victim's remaining health. For
               // example, a victim with max 20 left on 14 passes (14 ≥ 14), and a 6-damage hit
               // heals the wounded attacker 3.
               if(event.getNewDamage() >= 0 && p.getMaxHealth() != p.getHealth()){
                   if(event.getEntity().getHealth() >= event.getEntity().getMaxHealth() * 0.7f){
                       p.heal(event.getNewDamage() / 2);
                        Vec3 pos = event.getEntity().position();
                       ((ServerLevel) p.level()).sendParticles(ParticleTypes.DAMAGE_INDICATOR, pos.x, pos.y + 1.5, pos.z,2, 0.0,0.4, 0.0, 0.05);
                   }
               }
            }
            // Only direct hits, not projectiles or other indirect sources, can trigger rib or
            // ward.
            if(event.getSource().isDirect()){
                if(TrimCacheHandler.has(p, "rib")){
                    if(p.level().random.nextInt(100)<25){
                        // Wither II for 40 ticks, 25 hits in 100.
                        event.getEntity().addEffect(new MobEffectInstance(MobEffects.WITHER, 40,1,true,true,true));
                    }
                }
                 if(TrimCacheHandler.has(p, "ward")){
                     // Damage from sonicBoom itself carries this type. Excluding it stops a boom
                     // from setting off further booms when its hurt call fires this event again.
                     if(!(event.getSource().is(DamageTypes.SONIC_BOOM))){
                         if(p.level().random.nextInt(100)<15){
                             sonicBoom(p, event.getEntity());
                         }
                     }
                 }

            }
        }
    }

    /**
     * Mob types that cannot target a snout wearer; read by onLivingChangeTarget.
     */
    private static final Set<EntityType<?>> NETHER_MOBS_ISH = Set.of(
            EntityType.PIGLIN,
            EntityType.PIGLIN_BRUTE,
            EntityType.HOGLIN,
            EntityType.ZOMBIFIED_PIGLIN,
            EntityType.BLAZE,
            EntityType.WITHER_SKELETON,
            EntityType.GHAST,
            EntityType.MAGMA_CUBE
    );




    /**
     * True only when p has the trim and type is one of entityTypes.
     */
    private boolean canCancel(Player p,String trim,EntityType<?> type, Collection<EntityType<?>> entityTypes){
       if(!TrimCacheHandler.has(p,trim))return false;
       return entityTypes.contains(type);
    }

    @SubscribeEvent
    public void onLivingChangeTarget(LivingChangeTargetEvent event){
        // A vex, guardian or elder guardian, or a nether mob from NETHER_MOBS_ISH, gives up on a
        // player wearing vex, tide or snout respectively; any other targeting passes through
        // unchanged.
        if(event.getNewAboutToBeSetTarget() instanceof  Player p){
            EntityType<?> type = event.getEntity().getType();
            if(!canCancel(p, "vex", type,Set.of(EntityType.VEX))){
               if(!canCancel(p, "tide", type, Set.of(EntityType.GUARDIAN, EntityType.ELDER_GUARDIAN))){
                  if(!canCancel(p,"snout",type,NETHER_MOBS_ISH)){
                      return;
                  }
               }
            }
            if(canCancel(p,"sentry", type, Set.of(EntityType.PILLAGER))) return;
            if(canCancel(p,"silence", type, Set.of(EntityType.WARDEN)))return;
            // Cancelling and nulling the new target leave the mob without this player as its
            // target.
            event.setCanceled(true);
            event.setNewAboutToBeSetTarget(null);
            return;
        }
    }


    /**
     * Effects an eye wearer is immune to, compared by MobEffect value rather than by holder.
     */
    private static final HashSet<MobEffect> eye = new HashSet<>(Set.of(MobEffects.DARKNESS.value(), MobEffects.BLINDNESS.value(), MobEffects.CONFUSION.value()));
    /**
     * Harmful effects blocked for a wild wearer unless the wearer is their source.
     */
    private static final HashSet<MobEffect> wild = new HashSet<>(Set.of(MobEffects.POISON.value(), MobEffects.HARM.value(), MobEffects.WEAKNESS.value(), MobEffects.HUNGER.value(),MobEffects.DIG_SLOWDOWN.value(), MobEffects.WITHER.value(), MobEffects.MOVEMENT_SLOWDOWN.value()));

    @SubscribeEvent
    public void onMobEffect(MobEffectEvent.Applicable event){
        // Each trim check runs on its own, so any single matching trim is enough to set
        // DO_NOT_APPLY.
        if(event.getEntity() instanceof Player p){
            if(p.level().isClientSide())return;
            if(TrimCacheHandler.has(p,"dune")){
                if(event.getEffectInstance().getEffect().value().equals(MobEffects.HUNGER.value())){
                    event.setResult(MobEffectEvent.Applicable.Result.DO_NOT_APPLY);
                }
            }

            if(TrimCacheHandler.has(p,"silence")){
                if(event.getEffectInstance().getEffect().value().equals(MobEffects.DARKNESS.value())){
                    event.setResult(MobEffectEvent.Applicable.Result.DO_NOT_APPLY);
                }
            }


            if(TrimCacheHandler.has(p,"eye")) {
                if (eye.contains(event.getEffectInstance().getEffect().value())) {
                    event.setResult(MobEffectEvent.Applicable.Result.DO_NOT_APPLY);
                }
            }

            if(TrimCacheHandler.has(p,"wild")) {
                if (wild.contains(event.getEffectInstance().getEffect().value())) {
                    // Wild still lets a player apply these effects to themselves: only an
                    // instance whose source is someone else is blocked.
                    if(!(event.getEffectSource() instanceof LivingEntity entity && entity.getUUID().equals(p.getUUID()))) {
                        event.setResult(MobEffectEvent.Applicable.Result.DO_NOT_APPLY);
                    }
                }
            }

        }


    }

    private BlockPos getTargetedBlock(ServerPlayer player, double range) {
        // Traces along the view up to range, ignoring fluids. A miss gives the point at full
        // range, so a block can be placed in open air there. A position that is not air returns
        // null and prevents placement.
        HitResult hitResult = player.pick(range, 0.0F, false);
        BlockPos pos = BlockPos.containing(hitResult.getLocation());
        if (player.level().getBlockState(pos).isAir()) {
            return pos;
        }
        return null;


    }



    @SubscribeEvent
    public void onPlayerInteractRightClickItem(PlayerInteractEvent.RightClickItem event){
       if(event.getEntity() instanceof ServerPlayer p){
           ItemStack stack = event.getItemStack();
           if(stack.is(Items.ENDER_PEARL)){
               if(TrimCacheHandler.has(p, "spire")) {
                   // Queued on the server thread so it runs after this item use has finished. It
                   // then replaces whatever pearl cooldown is set with 10 ticks.
                   p.server.execute(()->{
                      p.getCooldowns().removeCooldown(Items.ENDER_PEARL);
                      p.getCooldowns().addCooldown(Items.ENDER_PEARL,10);
                   });
               }
           }
           if(stack.getItem() instanceof BlockItem item){
                if(TrimCacheHandler.has(p,"shaper")){
                    // Placement reach is 7.5 blocks, or 8.0 in creative.
                    BlockPos pos = getTargetedBlock(p, 7.5+(p.isCreative() ? 0.5 : 0));
                    if (pos == null) {
                        return;
                    }
                    // A synthetic hit on pos itself. Since the air there is replaceable, place
                    // puts the block at pos rather than beside it.
                    BlockHitResult hitResult = new BlockHitResult(pos.getCenter(), Direction.UP, pos, true);
                    BlockPlaceContext ctx = new BlockPlaceContext(p.level(),p,event.getHand(),event.getItemStack(),hitResult);
                    InteractionResult result = item.place(ctx);
                    if(result.consumesAction()){
                        SoundType soundType = item.getBlock().defaultBlockState().getSoundType(p.level(), pos, p);
                        // Plays the block's place sound at the averaged volume (volume + 1) / 2
                        // and 80% pitch, then plays the arm swing.
                        p.level().playSound(null, pos, soundType.getPlaceSound(), SoundSource.BLOCKS,(soundType.getVolume() + 1.0F) / 2.0F,soundType.getPitch() * 0.8F);
                        p.swing(event.getHand(),true);
                    }
                }
           }
       }
    }

    @SubscribeEvent
    public void onPlayerInteractEntityInteract(PlayerInteractEvent.EntityInteract event){
        // The clicked player, not the clicker, must wear coast and be riding a boat.
        if(event.getTarget() instanceof Player coast){
            Player p = event.getEntity();
            if(event.getLevel().isClientSide())return;
            if(coast.getVehicle() == null) return;
            if(!TrimCacheHandler.has(coast,"coast"))return;
            if(!(coast.getVehicle() instanceof Boat)) return;
            // Forced riding makes the clicker ride that player.
            p.startRiding(coast, true);

        }
    }

    public static boolean isInDarkness(Player player){
        // Uses a threshold of 6.
        return isInDarkness(player, 6);
    }

    public static boolean isInDarkness(Player player, int lightLevel){
        // Brightness at the player's block on the 0 to 15 scale. With the default threshold, 6
        // counts as dark and 7 does not.
        int light = player.level().getMaxLocalRawBrightness(player.blockPosition());
        return light <= lightLevel;
    }

    /**
     * Players whose nearby monsters were last made to glow red, so the clear payload is sent once
     * when they stop crouching.
     */
    private final Set<UUID> eyeActive = new HashSet<>();


    @SubscribeEvent
    public void onPlayerTick(PlayerTickEvent.Post event){
       if(event.getEntity() instanceof ServerPlayer p){
           // Runs every fourth tick. Effects last 80 ticks, so they stay active for as long as
           // their condition holds and end soon after it stops.
           if(p.tickCount % 4 != 0) return;
           if(p.isPassenger()){
               if(p.getVehicle() instanceof Boat){
                   if(TrimCacheHandler.has(p,"coast")){
                       p.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 80,1,false,false,true));
                   }
               }
           }
           if(p.fallDistance > 0){
               // Slow falling only while falling freely: not on the ground, gliding, swimming or
               // crouching. Crouching therefore lets a vex wearer drop at normal speed.
               if(!p.onGround() && !p.isFallFlying() && !p.isInWater() && !p.isCrouching()){
                   if(TrimCacheHandler.has(p,"vex")){
                       p.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 80,1,false,false,true));
                   }
               }
           }
           // In darkness, a ward wearer gets Strength II and a silence wearer gets Regeneration
           // IV.
           if(isInDarkness(p)){
               if(TrimCacheHandler.has(p,"ward")){
                   p.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 80,1,false,false,true));
               }
               if(TrimCacheHandler.has(p,"silence")){
                   p.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 80,3,false,false,true));
               }
           }
           if(p.isInWater() && TrimCacheHandler.has(p,"tide")){
               p.addEffect(new MobEffectInstance(MobEffects.CONDUIT_POWER, 80,1,false,false,true));
           }
           if(p.isCrouching()){
               // Crouching at light 3 or lower makes monsters within 6 blocks glow red on this
               // player's client, leaving out their own servents. The glow is refreshed every
               // fourth tick while the crouch lasts.
               if(isInDarkness(p, 3)){
                   if(TrimCacheHandler.has(p,"eye")){
                       p.level().getEntitiesOfClass(Monster.class,p.getBoundingBox().inflate(6)).forEach(monster -> {
                               if(!ServentEntity.isPlayerServent(p, monster)){
                                   PacketDistributor.sendToPlayer(p, new GlowingPayload.Add(monster.getUUID(),ChatFormatting.RED.getColor()));
                               }
                       });
                       eyeActive.add(p.getUUID());
                   }
               }
           }
           if(!p.isCrouching()){
               if(TrimCacheHandler.has(p,"eye")){
                  // remove returns false after the first standing tick, so the clear payload is
                  // sent once.
                  if(eyeActive.remove(p.getUUID())){
                      PacketDistributor.sendToPlayer(p, new GlowingPayload.ClearIf(ChatFormatting.RED.getColor()));

                  }
               }
           }
       }
    }



    @SubscribeEvent
    public void onAirJump(AirJumpEvent event){
        Player p = event.getPlayer();
        if(TrimCacheHandler.has(p,"flow")){
            // Adds half the look vector plus 0.7 upward to the current motion; looking straight
            // ahead gives roughly 0.5 forward and 0.7 up.
            p.addDeltaMovement(p.getLookAngle().scale(0.5).add(0,0.7,0));
            // Marks the motion so the server sends the new velocity to the client.
            p.hurtMarked = true;
            if(p.level() instanceof ServerLevel level) {
                level.sendParticles(ParticleTypes.CLOUD, p.getX(), p.getY() - 0.8, p.getZ(), 10, 0,0,0, 0.06);
                level.playSound(null, p.getX(), p.getY(), p.getZ(), SoundEvents.BREEZE_CHARGE, SoundSource.PLAYERS,3, 1);
            }
        }
    }

}
