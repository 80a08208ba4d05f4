/*
 * Drives whole gameplay flows through the ModTest harness. These cover client ticks with jump
 * input for the flow air jump, payloads for the glow tracker, kills and attacks for raiser
 * servants, and posted events for template drops and trim tooltips. Rolls are pinned by replacing
 * level.random with a lambda that returns a fixed value. Results are read back from the recorded
 * entities, particles, sounds and tracker state.
 */
package me.solsalin.fbn;

import static net.minecraft.world.entity.EntityType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import me.solsalin.fbn.client.modules.*;
import me.solsalin.fbn.entities.*;
import me.solsalin.fbn.network.payloads.*;
import me.solsalin.fbn.registry.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.network.chat.*;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.network.*;
import org.junit.jupiter.api.*;

class GameplayTest extends ModTest {
    /**
     * Sets the client player's ground state and the jump key together, then runs one tick, so each
     * call is one frame of input.
     */
    void clientTick(boolean onGround, boolean jump) {
        Minecraft.getInstance().player.setOnGround(onGround);
        Minecraft.getInstance().options.keyJump.setDown(jump);
        tick(1);
    }

    /** Lands, leaves the ground and presses jump in the air, as the client sees it. */
    void airJump() {
        clientTick(true, false);
        clientTick(false, false);
        clientTick(false, true);
    }

    @Test
    void flowAirJumpIsSentOncePerLandingAndAcceptedOnlyInTheAir() {
        wear("flow");
        airJump();
        assertEquals(0.7, p.getDeltaMovement().y, 1e-9);
        assertEquals(0.5, p.getDeltaMovement().z, 1e-9);
        assertTrue(level.particles.contains(ParticleTypes.CLOUD));
        assertTrue(level.sounds.contains(SoundEvents.BREEZE_CHARGE));
        // A second press without landing first is not sent, so the vertical speed stays at 0.7.
        clientTick(false, false);
        clientTick(false, true);
        assertEquals(0.7, p.getDeltaMovement().y, 1e-9);
        // The server player is now on the ground, so the request the client sends is refused and
        // the speed is unchanged.
        p.setOnGround(true);
        airJump();
        assertEquals(0.7, p.getDeltaMovement().y, 1e-9);
        // With the server player in the air, the request is accepted and adds 0.7 to the 0.7
        // already there, giving 1.4.
        p.setOnGround(false);
        airJump();
        assertEquals(1.4, p.getDeltaMovement().y, 1e-9);
    }

    @Test
    void glowingPayloadsReachTheClientTracker() {
        UUID red = UUID.randomUUID(), green = UUID.randomUUID();
        PacketDistributor.sendToPlayer(p, new GlowingPayload.Add(red, 0xFF5555));
        PacketDistributor.sendToPlayer(p, new GlowingPayload.Add(green, 0x55FF55));
        assertEquals(0xFF5555, GlowingTracker.getColor(red));
        // ClearIf drops only the entries of the given colour, so green goes while red stays until
        // it is removed by UUID.
        PacketDistributor.sendToPlayer(p, new GlowingPayload.ClearIf(0x55FF55));
        assertTrue(GlowingTracker.isGlowing(red));
        assertFalse(GlowingTracker.isGlowing(green));
        PacketDistributor.sendToPlayer(p, new GlowingPayload.Remove(red));
        assertFalse(GlowingTracker.isGlowing(red));
        PacketDistributor.sendToPlayer(p, new GlowingPayload.Add(green, 0x55FF55));
        PacketDistributor.sendToPlayer(p, new GlowingPayload.Clear());
        assertTrue(GlowingTracker.getEntities().isEmpty());
    }

    /**
     * Spawns a zombie servant for the test player 20 blocks out on x and returns it as the last
     * entity added.
     */
    Mob servant(int lifetimeTicks) {
        ServentEntity.spawn(ZOMBIE, false, new Vec3(20, 0, 0), p, lifetimeTicks);
        return (Mob) level.entities.getLast();
    }

    @Test
    void raiserKillsRaiseServantsThatFollowAndExpire() throws Exception {
        wear("raiser");
        // Every roll returns 15, which pins the raise chance so the kill below raises a servant.
        level.random = bound -> 15;
        // The kill is credited to the wearer's attack, and the servant shows up after one tick.
        post(new LivingDeathEvent(spawn(ZOMBIE, 20, 0), damage().playerAttack(p)));
        tick(1);
        Mob servant = (Mob) level.entities.getLast();
        assertTrue(ServentEntity.isPlayerServent(p, servant));
        assertEquals(10, servant.getHealth());
        assertNotNull(servant.getEffect(MobEffects.GLOWING));
        assertEquals(p.getUUID(), servant.getPersistentData().getUUID("master"));
        assertEquals(0x55FF55, GlowingTracker.getColor(servant.getUUID()));
        // A 9 by 9 stone floor at y -1 around the origin gives the servant ground to walk on while
        // it follows.
        for (int x = -4; x <= 4; x++) for (int z = -4; z <= 4; z++) level.blocks.put(new BlockPos(x, -1, z), Blocks.STONE.defaultBlockState());
        tick(5);
        BlockPos at = servant.blockPosition();
        int away = Math.max(Math.abs(at.getX()), Math.abs(at.getZ()));
        // After five ticks the servant must stand 2 to 3 blocks from the origin on y 0, measured
        // as the larger of the x and z offsets.
        assertTrue(away >= 2 && away <= 3 && at.getY() == 0, at.toString());

        // Copying the one-tick servant's persistent data into a fresh zombie mimics reloading it,
        // so expiry has to work from the stored data alone.
        Mob brief = servant(1), reloaded = ZOMBIE.create(level);
        brief.discard();
        reloaded.getPersistentData().merge(brief.getPersistentData());
        level.addFreshEntity(reloaded);
        // Waits longer than one 50 ms tick, so the one-tick lifetime has run out before the next
        // tick checks it.
        Thread.sleep(60);
        tick(1);
        assertTrue(reloaded.isRemoved());
        assertFalse(GlowingTracker.isGlowing(brief.getUUID()));
        assertTrue(level.particles.contains(ParticleTypes.SOUL));
        assertTrue(level.sounds.contains(SoundEvents.SOUL_ESCAPE));
    }

    @Test
    void servantsSpareTheirMasterFightForHimAndShrugOffMobs() {
        Mob servant = servant(1200), zombie = spawn(ZOMBIE, 3, 0);
        servant.setTarget(p);
        assertNull(servant.getTarget());
        p.attack(spawn(ARMOR_STAND, 2, 0));
        // Hitting an armour stand does not direct the servant, but hitting a zombie does.
        assertNull(servant.getTarget());
        p.attack(zombie);
        assertSame(zombie, servant.getTarget());
        zombie.setTarget(servant);
        // Mob damage to the servant has no effect, so its health stays at 10, and the attacker
        // drops the servant as its target.
        servant.hurt(damage().mobAttack(zombie), 5);
        assertEquals(10, servant.getHealth());
        assertNull(zombie.getTarget());
    }

    @Test
    void logoutAndDimensionChangeClearTheMastersServants() {
        Mob servant = servant(1200);
        // Both a dimension change and a logout release the master's servants and take them out of
        // the glow tracker.
        post(new PlayerEvent.PlayerChangedDimensionEvent(p, null, null));
        assertFalse(ServentEntity.isPlayerServent(p, servant));
        assertFalse(GlowingTracker.isGlowing(servant.getUUID()));
        servant = servant(1200);
        ModLoader.server.getPlayerList().remove(p);
        assertFalse(ServentEntity.isPlayerServent(p, servant));
        assertFalse(GlowingTracker.isGlowing(servant.getUUID()));
    }

    String drops() {
        // Renders every dropped item with its block position, so one string comparison checks the
        // items, their counts and their places.
        return level.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem() + " at " + e.blockPosition()).toList().toString();
    }

    @Test
    void templatesDropOnWinningRollsOnTheServerOnly() {
        var bottle = EXPERIENCE_BOTTLE.create(level);
        var hit = new BlockHitResult(new Vec3(1, 2, 3), Direction.UP, new BlockPos(1, 2, 3), false);
        // A roll of 10 loses all three drop chances below, while a roll of 4 wins each of them.
        level.random = bound -> 10;
        post(new ProjectileImpactEvent(bottle, hit));
        post(new LivingDeathEvent(spawn(ZOMBIE, 4, 0), damage().lightningBolt()));
        post(new LivingDeathEvent(spawn(PHANTOM, 5, 0), damage().lightningBolt()));
        assertEquals("[]", drops());
        level.random = bound -> 4;
        // A bottle made in the client level is ignored. Only the server bottle's impact drops the
        // mind template, at the hit block.
        post(new ProjectileImpactEvent(EXPERIENCE_BOTTLE.create(net.minecraft.client.Minecraft.getInstance().level), hit));
        post(new ProjectileImpactEvent(bottle, hit));
        post(new LivingDeathEvent(spawn(ZOMBIE, 4, 0), damage().lightningBolt()));
        post(new LivingDeathEvent(spawn(PHANTOM, 5, 0), damage().lightningBolt()));
        assertEquals("[1 fbn:mind_armor_trim_smithing_template at BlockPos[x=1, y=2, z=3], 1 fbn:wrath_armor_trim_smithing_template at BlockPos[x=4, y=0, z=0], "
                + "1 fbn:insomnia_armor_trim_smithing_template at BlockPos[x=5, y=0, z=0]]", drops());
    }

    List<String> tooltip(ItemStack stack, boolean advanced, boolean control) {
        // Three placeholder lines for the name, id and components, so the test can see where the
        // trim lines are inserted.
        List<Component> lines = new ArrayList<>(List.of(Component.literal("name"), Component.literal("id"), Component.literal("components")));
        post(new ItemTooltipEvent(stack, p, lines, new TooltipFlag.Default(advanced, control)));
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void trimAbilityTooltipsShowShortTextHintAndFullTextWithControl() {
        // With neither flag set, the short text and a Ctrl hint are appended after the existing
        // lines.
        assertEquals(List.of("name", "id", "components", "Trim Ability:", " Double experience from kills", " Hold Ctrl for details"),
                tooltip(new ItemStack(ModItems.MIND_ARMOR_TRIM_SMITHING_TEMPLATE), false, false));
        // With both flags set, the full text goes right after the name line, ahead of the id and
        // components lines.
        assertEquals(List.of("name", "Trim Ability:", " Luck II and Hero of the Village II while worn; Luck returns on respawn.", "id", "components"),
                tooltip(trimmed("wayfinder"), true, true));
        assertEquals(3, tooltip(new ItemStack(ModItems.ENDERITE_HELMET), false, false).size());
        assertEquals(3, tooltip(new ItemStack(Items.DIAMOND_PICKAXE), false, false).size());
    }
}
