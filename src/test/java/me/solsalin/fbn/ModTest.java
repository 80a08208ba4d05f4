/*
 * Base class for the mod's tests. A static ModLoader holds one loaded server, and each test works
 * on its overworld and a player from it. Helpers tick the server, post events on the NeoForge bus,
 * build trimmed helmets and effects, and spawn entities, so each test only states its inputs and
 * checks.
 */
package me.solsalin.fbn;

import me.solsalin.fbn.registry.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.armortrim.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.common.*;
import org.junit.jupiter.api.*;

/** Loads the mod once; each test gets a newly joined player in an emptied world. */
abstract class ModTest {
    ServerPlayer p;
    ServerLevel level;

    /**
     * It is static, so it runs once per test class and every test in that class shares the loaded
     * mod.
     */
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    @BeforeEach
    void join() {
        level = ModLoader.server.overworld();
        // Every recorded list and map is cleared, so nothing from an earlier test leaks into this
        // test's asserts.
        level.entities.clear();
        level.blocks.clear();
        level.light.clear();
        level.sounds.clear();
        level.particles.clear();
        // Tests swap in a fixed-roll lambda, so a fresh random source is put back before each
        // test.
        level.random = RandomSource.create();
        p = ModLoader.join();
    }

    static void tick(int times) {
        for (int i = 0; i < times; i++) ModLoader.tick();
    }

    static <T extends Event> T post(T event) {
        // Returns the posted event, so tests can read results such as experience or knockback
        // straight off it.
        return NeoForge.EVENT_BUS.post(event);
    }

    /** An enderite helmet trimmed with the pattern of that id, e.g. "wayfinder" or "fbn:wrath". */
    static ItemStack trimmed(String pattern) {
        ItemStack helmet = new ItemStack(ModItems.ENDERITE_HELMET);
        helmet.set(net.minecraft.core.component.DataComponents.TRIM, new ArmorTrim(ModLoader.server.registryAccess()
                .registryOrThrow(Registries.TRIM_PATTERN).getHolderOrThrow(ResourceKey.create(Registries.TRIM_PATTERN, ResourceLocation.parse(pattern)))));
        return helmet;
    }

    net.minecraft.world.damagesource.DamageSources damage() {
        return level.damageSources();
    }

    static MobEffectInstance effect(Holder<MobEffect> effect) {
        // The effect lasts 100 ticks at amplifier 0, is not ambient, and shows its particles and
        // icon.
        return new MobEffectInstance(effect, 100, 0, false, true, true);
    }

    void wear(String pattern) {
        // null empties the head slot. The one tick lets the equipment change be seen before the
        // test checks anything.
        p.setItemSlot(EquipmentSlot.HEAD, pattern == null ? ItemStack.EMPTY : trimmed(pattern));
        tick(1);
    }

    /** Whether a mob of that type, told to target the player, is refused. */
    boolean ignoresWearer(EntityType<? extends Mob> type) {
        Mob mob = spawn(type, 2, 0);
        mob.setTarget(p);
        return mob.getTarget() == null;
    }

    <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
        T entity = type.create(level);
        entity.setPos(x, 0, z);
        level.addFreshEntity(entity);
        return entity;
    }
}
