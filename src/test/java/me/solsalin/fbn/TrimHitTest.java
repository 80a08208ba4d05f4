package me.solsalin.fbn;

import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.event.entity.EntityTeleportEvent;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.entity.player.*;
import org.junit.jupiter.api.Test;

class TrimHitTest extends ModTest {
    @Test
    void mindDoublesExperienceFromKills() {
        wear("fbn:mind");
        assertEquals(10, post(new LivingExperienceDropEvent(spawn(EntityType.ZOMBIE, 2, 0), p, 5)).getDroppedExperience());
    }

    @Test
    void sentryQuartersKnockback() {
        wear("sentry");
        assertEquals(0.1F, post(new LivingKnockBackEvent(p, 0.4F)).getStrength());
    }

    @Test
    void insomniaDeniesPhantoms() {
        wear("fbn:insomnia");
        assertEquals(PlayerSpawnPhantomsEvent.Result.DENY, post(new PlayerSpawnPhantomsEvent(p, 1)).getResult());
    }

    @Test
    void boltIgnoresLightningAndProjectilesCallItOnFullHealthTargets() {
        wear("bolt");
        p.hurt(level.damageSources().lightningBolt(), 5);
        assertEquals(20, p.getHealth());
        LivingEntity zombie = spawn(EntityType.ZOMBIE, 5, 0);
        level.random = bound -> 0;
        zombie.hurt(level.damageSources().arrow(EntityType.ARROW.create(level), p), 4);
        zombie.hurt(level.damageSources().arrow(EntityType.ARROW.create(level), p), 4);
        assertEquals(1, level.entities.stream().filter(e -> e instanceof LightningBolt).count());
        assertEquals(zombie.blockPosition(), level.entities.getLast().blockPosition());
    }

    @Test
    void silenceStopsWardenDamageAndDarknessAndRegeneratesInTheDark() {
        wear("silence");
        p.hurt(level.damageSources().mobAttack(spawn(EntityType.WARDEN, 2, 0)), 5);
        assertEquals(20, p.getHealth());
        assertFalse(p.addEffect(effect(DARKNESS)));
        level.light.put(p.blockPosition(), 6);
        tick(4);
        assertEquals(3, p.getEffect(REGENERATION).getAmplifier());
    }

    @Test
    void spireRemovesPearlDamageAndShortensThePearlCooldown() {
        wear("spire");
        assertEquals(0, post(new EntityTeleportEvent.EnderPearl(p, 5)).getAttackDamage());
        p.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.ENDER_PEARL));
        post(new PlayerInteractEvent.RightClickItem(p, InteractionHand.MAIN_HAND));
        p.getCooldowns().addCooldown(Items.ENDER_PEARL, 20);
        tick(9);
        assertTrue(p.getCooldowns().isOnCooldown(Items.ENDER_PEARL));
        tick(1);
        assertFalse(p.getCooldowns().isOnCooldown(Items.ENDER_PEARL));
    }

    @Test
    void wrathGivesStrengthWhenALivingAttackerHurts() {
        wear("fbn:wrath");
        p.hurt(level.damageSources().lightningBolt(), 1);
        assertNull(p.getEffect(DAMAGE_BOOST));
        p.hurt(level.damageSources().mobAttack(spawn(EntityType.ZOMBIE, 2, 0)), 1);
        assertEquals(30, p.getEffect(DAMAGE_BOOST).getDuration());
        assertEquals(0, p.getEffect(DAMAGE_BOOST).getAmplifier());
    }

    @Test
    void hostHealsFromHitsOnHealthyTargetsOnly() {
        wear("host");
        p.setHealth(10);
        LivingEntity zombie = spawn(EntityType.ZOMBIE, 2, 0), stand = spawn(EntityType.ARMOR_STAND, 2, 0);
        p.attack(zombie);
        assertEquals(11, p.getHealth());
        p.attack(stand);
        zombie.setHealth(14);
        p.attack(zombie);
        assertEquals(11, p.getHealth());
    }

    @Test
    void ribWithersOnAWinningRoll() {
        wear("rib");
        LivingEntity zombie = spawn(EntityType.ZOMBIE, 2, 0);
        level.random = bound -> 25;
        p.attack(zombie);
        assertNull(zombie.getEffect(WITHER));
        level.random = bound -> 24;
        p.attack(zombie);
        assertEquals(1, zombie.getEffect(WITHER).getAmplifier());
    }

    @Test
    void wardGivesStrengthInTheDarkAndHitsFireSonicBooms() {
        wear("ward");
        level.light.put(p.blockPosition(), 0);
        tick(4);
        assertEquals(1, p.getEffect(DAMAGE_BOOST).getAmplifier());
        LivingEntity zombie = spawn(EntityType.ZOMBIE, 3, 0);
        level.random = bound -> 0;
        zombie.hurt(level.damageSources().sonicBoom(p), 1);
        assertTrue(level.sounds.isEmpty());
        p.attack(zombie);
        assertEquals(7, zombie.getHealth());
        assertTrue(zombie.getDeltaMovement().x > 0);
        assertTrue(level.particles.contains(ParticleTypes.SONIC_BOOM));
        assertTrue(level.sounds.contains(SoundEvents.WARDEN_SONIC_BOOM));
    }

    @Test
    void duneBlocksHunger() {
        wear("dune");
        assertFalse(p.addEffect(effect(HUNGER)));
        assertTrue(p.addEffect(effect(POISON)));
    }

    @Test
    void wildBlocksHarmfulEffectsFromOthersButNotFromTheWearer() {
        wear("wild");
        assertFalse(p.addEffect(effect(WITHER), spawn(EntityType.ZOMBIE, 2, 0)));
        assertFalse(p.addEffect(effect(POISON)));
        assertTrue(p.addEffect(effect(POISON), p));
        assertTrue(p.addEffect(effect(LUCK)));
    }
}
