/*
 * Drops trim smithing templates as server-side random loot from two game events. A thrown
 * experience bottle that hits something has a chance to leave a mind template where it landed. A
 * dying monster or phantom has a chance to leave a wrath or insomnia template where it died. Each
 * drop is a fresh item entity added to the same level.
 */
package me.solsalin.fbn.event;

import me.solsalin.fbn.registry.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.ProjectileImpactEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

public class TrimAcquireHandler {

    @SubscribeEvent
    public void onProjectileImpact(ProjectileImpactEvent event){
        Level level = event.getProjectile().level();
        // Items are spawned only on the server, so client copies of the event add nothing.
        if(level.isClientSide()) return;
        if(!event.getProjectile().getType().equals(EntityType.EXPERIENCE_BOTTLE)) return;
        // Only rolls 0 through 8 pass, so the drop chance is 9 in 100.
        if(level.random.nextInt(100) > 8) return;
        // The hit location is the point of impact, so the template appears where the bottle
        // struck.
        Vec3 pos = event.getRayTraceResult().getLocation();
        level.addFreshEntity(new ItemEntity(level, pos.x, pos.y, pos.z, new ItemStack(ModItems.MIND_ARMOR_TRIM_SMITHING_TEMPLATE.get())));
    }

    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        Level level = event.getEntity().level();
        if (level.isClientSide()) return;
        // Rolls 0 through 4 pass, giving a 5 in 100 chance for any Monster.
        if(event.getEntity() instanceof Monster && level.random.nextInt(100) < 5){
            Vec3 pos = event.getEntity().position();
            level.addFreshEntity(new ItemEntity(level, pos.x, pos.y, pos.z, new ItemStack(ModItems.WRATH_ARMOR_TRIM_SMITHING_TEMPLATE.get())));
        }
        // Checked separately from the monster roll with its own 10 in 100 chance, so one death can
        // drop both templates if the entity meets both tests.
        if(event.getEntity().getType().equals(EntityType.PHANTOM) && level.random.nextInt(100) < 10){
            Vec3 pos = event.getEntity().position();
            level.addFreshEntity(new ItemEntity(level, pos.x, pos.y, pos.z, new ItemStack(ModItems.INSOMNIA_ARMOR_TRIM_SMITHING_TEMPLATE.get())));

        }
    }

}
