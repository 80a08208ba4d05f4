package me.solsalin.fbn;

import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import me.solsalin.fbn.client.modules.GlowingTracker;
import me.solsalin.fbn.entities.ServentEntity;
import me.solsalin.fbn.event.TrimCacheHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.event.entity.player.*;
import org.junit.jupiter.api.Test;

class TrimWornTest extends ModTest {
    @Test
    void equipTakeOffLoginAndLogoutRunTheTrimCallbacks() {
        wear("wayfinder");
        assertNotNull(p.getEffect(LUCK));
        wear("snout");
        assertNull(p.getEffect(LUCK));
        assertNotNull(p.getEffect(FIRE_RESISTANCE));
        ModLoader.server.getPlayerList().remove(p);
        p.setItemSlot(EquipmentSlot.HEAD, trimmed("wayfinder"));
        assertTrue(TrimCacheHandler.has(p, "wayfinder"));
        ModLoader.server.getPlayerList().placeNewPlayer(p);
        assertNotNull(p.getEffect(LUCK));
    }

    @Test
    void wayfinderGivesLuckAndHeroUntilTakenOffAndLuckOnRespawn() {
        wear("wayfinder");
        assertEquals(1, p.getEffect(LUCK).getAmplifier());
        assertEquals(1, p.getEffect(HERO_OF_THE_VILLAGE).getAmplifier());
        p.removeEffect(LUCK);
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
        Mob piglin = spawn(EntityType.PIGLIN, 2, 0), ghast = spawn(EntityType.GHAST, 2, 0), zombie = spawn(EntityType.ZOMBIE, 2, 0);
        piglin.setTarget(p);
        ghast.setTarget(p);
        zombie.setTarget(p);
        assertNull(piglin.getTarget());
        assertNull(ghast.getTarget());
        assertSame(p, zombie.getTarget());
    }

    @Test
    void shaperAddsRangeOnceAndPlacesBlocksWhereTheLookEnds() {
        wear("shaper");
        wear("shaper");
        assertEquals(7.5, p.getAttributeValue(Attributes.BLOCK_INTERACTION_RANGE));
        ItemStack stone = new ItemStack(Items.STONE, 2);
        p.setItemSlot(EquipmentSlot.MAINHAND, stone);
        post(new PlayerInteractEvent.RightClickItem(p, InteractionHand.MAIN_HAND));
        assertSame(Blocks.STONE, level.getBlockState(new BlockPos(0, 1, 7)).getBlock());
        assertEquals(1, stone.getCount());
        assertTrue(p.swinging);
        assertFalse(level.sounds.isEmpty());
        level.blocks.clear();
        p.setGameMode(GameType.CREATIVE);
        post(new PlayerInteractEvent.RightClickItem(p, InteractionHand.MAIN_HAND));
        assertSame(Blocks.STONE, level.getBlockState(new BlockPos(0, 1, 8)).getBlock());
        assertEquals(1, stone.getCount());
        wear(null);
        assertEquals(4.5, p.getAttributeValue(Attributes.BLOCK_INTERACTION_RANGE));
    }

    @Test
    void eyeBlocksBlindingEffectsAndShowsNearbyMonstersWhileCrouchingInTheDark() {
        wear("eye");
        for (var blinding : java.util.List.of(DARKNESS, BLINDNESS, CONFUSION)) assertFalse(p.addEffect(effect(blinding)));
        Entity near = spawn(EntityType.ZOMBIE, 4, 0), far = spawn(EntityType.ZOMBIE, 9, 0);
        ServentEntity.spawn(EntityType.ZOMBIE, false, p.position(), p, 1200);
        Entity servant = level.entities.getLast();
        level.light.put(p.blockPosition(), 3);
        p.setShiftKeyDown(true);
        tick(4);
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
        assertTrue(GlowingTracker.isGlowing(servant.getUUID()));
    }

    @Test
    void vexGivesSlowFallingInTheAirAndVexesIgnoreTheWearer() {
        wear("vex");
        p.fallDistance = 2;
        tick(4);
        assertNotNull(p.getEffect(SLOW_FALLING));
        Mob vex = spawn(EntityType.VEX, 2, 0);
        vex.setTarget(p);
        assertNull(vex.getTarget());
    }

    @Test
    void tideGivesConduitPowerInWaterAndGuardiansIgnoreTheWearer() {
        wear("tide");
        tick(4);
        assertNull(p.getEffect(CONDUIT_POWER));
        p.wasTouchingWater = true;
        tick(4);
        assertNotNull(p.getEffect(CONDUIT_POWER));
        Mob guardian = spawn(EntityType.ELDER_GUARDIAN, 2, 0);
        guardian.setTarget(p);
        assertNull(guardian.getTarget());
    }

    @Test
    void coastGivesRegenerationInABoatAndCarriesAnotherPlayer() {
        wear("coast");
        p.startRiding(spawn(EntityType.BOAT, 0, 0), true);
        tick(4);
        assertEquals(1, p.getEffect(REGENERATION).getAmplifier());
        var other = ModLoader.join();
        post(new PlayerInteractEvent.EntityInteract(other, InteractionHand.MAIN_HAND, p));
        assertSame(p, other.getVehicle());
    }
}
