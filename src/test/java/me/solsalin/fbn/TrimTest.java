/*
 * Checks each armour trim's ability by putting a trimmed enderite helmet on the test player and
 * then setting up the matching situation. The tests look at effects added or refused, attributes,
 * posted event results, glow tracker colours, mob targeting, and lightning or sonic boom hits.
 * Patterns are given by id, with the mod's own under fbn and the rest as bare vanilla ids. Light
 * levels, rolls, and water or fall state are set by hand, then a few ticks pass so the periodic
 * checks can run.
 */
package me.solsalin.fbn;

import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.entity.EntityType.*;
import static org.junit.jupiter.api.Assertions.*;

import me.solsalin.fbn.client.modules.*;
import me.solsalin.fbn.entities.*;
import me.solsalin.fbn.event.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.entity.player.*;
import org.junit.jupiter.api.*;

class TrimTest extends ModTest {
    @Test
    void equipTakeOffLoginAndLogoutRunTheTrimCallbacks() {
        wear("wayfinder");
        // Switching to snout takes wayfinder's luck away, so taking a trim off runs its removal.
        wear("snout");
        assertNull(p.getEffect(LUCK));
        ModLoader.server.getPlayerList().remove(p);
        // Although the player is out of the player list, the cache still records wayfinder, and
        // logging back in applies its luck.
        p.setItemSlot(EquipmentSlot.HEAD, trimmed("wayfinder"));
        assertTrue(TrimCacheHandler.has(p, "wayfinder"));
        ModLoader.server.getPlayerList().placeNewPlayer(p);
        assertNotNull(p.getEffect(LUCK));
    }

    @Test
    void wayfinderGivesLuckAndHeroUntilTakenOffAndLuckOnRespawn() {
        wear("wayfinder");
        // Amplifier 1 is level II for both effects.
        assertEquals(1, p.getEffect(LUCK).getAmplifier());
        assertEquals(1, p.getEffect(HERO_OF_THE_VILLAGE).getAmplifier());
        p.removeEffect(LUCK);
        // With luck removed, a respawn brings it back while the trim is still worn.
        post(new PlayerEvent.PlayerRespawnEvent(p, false));
        assertNotNull(p.getEffect(LUCK));
        wear(null);
        assertNull(p.getEffect(LUCK));
        assertNull(p.getEffect(HERO_OF_THE_VILLAGE));
    }

    @Test
    void snoutGivesFireResistanceAndNetherMobsIgnoreTheWearer() {
        wear("snout");
        assertNotNull(p.getEffect(FIRE_RESISTANCE));
        assertTrue(ignoresWearer(PIGLIN) && ignoresWearer(GHAST));
        assertFalse(ignoresWearer(ZOMBIE));
    }

    @Test
    void shaperAddsRangeOnceAndPlacesBlocksWhereTheLookEnds() {
        wear("shaper");
        // Wearing the trim twice must not stack the range: 4.5 base plus 3 gives 7.5, not 10.5.
        wear("shaper");
        assertEquals(7.5, p.getAttributeValue(Attributes.BLOCK_INTERACTION_RANGE));
        ItemStack stone = new ItemStack(Items.STONE, 2);
        p.setItemSlot(EquipmentSlot.MAINHAND, stone);
        // Right-clicking with stone places it where the look ends, here at (0, 1, 7). It uses one
        // item, swings the arm and plays a sound.
        post(new PlayerInteractEvent.RightClickItem(p, InteractionHand.MAIN_HAND));
        assertSame(Blocks.STONE, level.getBlockState(new BlockPos(0, 1, 7)).getBlock());
        assertEquals(1, stone.getCount());
        assertTrue(p.swinging);
        assertFalse(level.sounds.isEmpty());
        level.blocks.clear();
        p.setGameMode(GameType.CREATIVE);
        // In creative mode the block lands at z 8 and the stack keeps its count of 1.
        post(new PlayerInteractEvent.RightClickItem(p, InteractionHand.MAIN_HAND));
        assertSame(Blocks.STONE, level.getBlockState(new BlockPos(0, 1, 8)).getBlock());
        assertEquals(1, stone.getCount());
        wear(null);
        assertEquals(4.5, p.getAttributeValue(Attributes.BLOCK_INTERACTION_RANGE));
    }

    @Test
    void eyeBlocksBlindingEffectsAndShowsNearbyMonstersWhileCrouchingInTheDark() {
        wear("eye");
        // Darkness, blindness and nausea are all refused outright.
        for (var blinding : java.util.List.of(DARKNESS, BLINDNESS, CONFUSION)) assertFalse(p.addEffect(effect(blinding)));
        Entity near = spawn(ZOMBIE, 4, 0), far = spawn(ZOMBIE, 9, 0);
        ServentEntity.spawn(ZOMBIE, false, p.position(), p, 1200);
        Entity servant = level.entities.getLast();
        // A light level of 3 at the player's block counts as dark for this trim.
        level.light.put(p.blockPosition(), 3);
        p.setShiftKeyDown(true);
        tick(4);
        // The zombie 4 blocks away glows red, the one 9 away does not glow, and the servant keeps
        // its green.
        assertEquals(0xFF5555, GlowingTracker.getColor(near.getUUID()));
        assertFalse(GlowingTracker.isGlowing(far.getUUID()));
        assertEquals(0x55FF55, GlowingTracker.getColor(servant.getUUID()));
        p.setShiftKeyDown(false);
        tick(4);
        assertFalse(GlowingTracker.isGlowing(near.getUUID()));
        p.setShiftKeyDown(true);
        tick(4);
        wear(null);
        assertFalse(GlowingTracker.isGlowing(near.getUUID()));
        // Taking the trim off clears the monster outline but leaves the servant's green one.
        assertTrue(GlowingTracker.isGlowing(servant.getUUID()));
    }

    @Test
    void vexGivesSlowFallingInTheAirAndVexesIgnoreTheWearer() {
        wear("vex");
        // A fall distance of 2 marks the player as falling for the slow-falling check.
        p.fallDistance = 2;
        tick(4);
        assertNotNull(p.getEffect(SLOW_FALLING));
        assertTrue(ignoresWearer(VEX));
    }

    @Test
    void tideGivesConduitPowerInWaterAndGuardiansIgnoreTheWearer() {
        wear("tide");
        tick(4);
        assertNull(p.getEffect(CONDUIT_POWER));
        // Conduit power appears only after the water flag is set.
        p.wasTouchingWater = true;
        tick(4);
        assertNotNull(p.getEffect(CONDUIT_POWER));
        assertTrue(ignoresWearer(ELDER_GUARDIAN));
    }

    @Test
    void coastGivesRegenerationInABoatAndCarriesAnotherPlayer() {
        wear("coast");
        p.startRiding(spawn(BOAT, 0, 0), true);
        tick(4);
        assertEquals(1, p.getEffect(REGENERATION).getAmplifier());
        var other = ModLoader.join();
        // Another player who interacts with the wearer ends up riding them.
        post(new PlayerInteractEvent.EntityInteract(other, InteractionHand.MAIN_HAND, p));
        assertSame(p, other.getVehicle());
    }

    @Test
    void mindDoublesExperienceFromKills() {
        wear("fbn:mind");
        // The kill's 5 experience doubles to 10.
        assertEquals(10, post(new LivingExperienceDropEvent(spawn(ZOMBIE, 2, 0), p, 5)).getDroppedExperience());
    }

    @Test
    void sentryQuartersKnockback() {
        wear("sentry");
        // A knockback strength of 0.4 becomes 0.1, a quarter.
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
        p.hurt(damage().lightningBolt(), 5);
        assertEquals(20, p.getHealth());
        LivingEntity zombie = spawn(ZOMBIE, 5, 0);
        // With every roll at 0, the first arrow hit on the full-health zombie calls one bolt. The
        // second hit finds the zombie hurt and calls none, and the bolt strikes at the zombie's
        // block.
        level.random = bound -> 0;
        zombie.hurt(damage().arrow(ARROW.create(level), p), 4);
        zombie.hurt(damage().arrow(ARROW.create(level), p), 4);
        assertEquals(1, level.entities.stream().filter(e -> e instanceof LightningBolt).count());
        assertEquals(zombie.blockPosition(), level.entities.getLast().blockPosition());
    }

    @Test
    void silenceStopsWardenDamageAndDarknessAndRegeneratesInTheDark() {
        wear("silence");
        // The warden's hit does nothing and darkness is refused.
        p.hurt(damage().mobAttack(spawn(WARDEN, 2, 0)), 5);
        assertEquals(20, p.getHealth());
        assertFalse(p.addEffect(effect(DARKNESS)));
        // A light level of 6 still counts as dark here and gives Regeneration IV, amplifier 3.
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
        // A 20-tick pearl cooldown is over after 10 ticks: it is still on at 9 and gone at 10.
        p.getCooldowns().addCooldown(Items.ENDER_PEARL, 20);
        tick(9);
        assertTrue(p.getCooldowns().isOnCooldown(Items.ENDER_PEARL));
        tick(1);
        assertFalse(p.getCooldowns().isOnCooldown(Items.ENDER_PEARL));
    }

    @Test
    void wrathGivesStrengthWhenALivingAttackerHurts() {
        wear("fbn:wrath");
        p.hurt(damage().lightningBolt(), 1);
        assertNull(p.getEffect(DAMAGE_BOOST));
        p.hurt(damage().mobAttack(spawn(ZOMBIE, 2, 0)), 1);
        assertEquals(30, p.getEffect(DAMAGE_BOOST).getDuration());
        assertEquals(0, p.getEffect(DAMAGE_BOOST).getAmplifier());
    }

    @Test
    void hostHealsFromHitsOnHealthyTargetsOnly() {
        wear("host");
        p.setHealth(10);
        LivingEntity zombie = spawn(ZOMBIE, 2, 0), stand = spawn(ARMOR_STAND, 2, 0);
        // At 10 health, a hit on the full-health zombie heals 1, to 11. The later hits on the
        // armour stand and on the zombie at 14 heal nothing.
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
        LivingEntity zombie = spawn(ZOMBIE, 2, 0);
        // With the roll pinned, 25 misses and 24 wins, giving Wither II.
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
        LivingEntity zombie = spawn(ZOMBIE, 3, 0);
        // In full darkness the trim gives Strength II. With every roll at 0, a sonic boom hit
        // starts no further boom, but the player's melee hit does, leaving the zombie at 7 health
        // and pushing it away along x.
        level.random = bound -> 0;
        zombie.hurt(damage().sonicBoom(p), 1);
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
        // Harmful effects from another entity or with no source are refused, while the wearer's
        // own poison and a beneficial effect still apply.
        assertFalse(p.addEffect(effect(WITHER), spawn(ZOMBIE, 2, 0)));
        assertFalse(p.addEffect(effect(POISON)));
        assertTrue(p.addEffect(effect(POISON), p));
        assertTrue(p.addEffect(effect(LUCK)));
    }
}
