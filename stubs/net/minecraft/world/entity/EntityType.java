// Stand-in for Minecraft 1.21.1
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.monster.warden.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.entity.vehicle.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = register("player", null);
	/**
	 * Has no factory, so create gives null here, unlike the real type, which builds an item
	 * entity.
	 */
	public static final EntityType<ItemEntity> ITEM = register("item", null);
	public static final EntityType<LivingEntity> ARMOR_STAND = register("armor_stand", LivingEntity::new);
	public static final EntityType<LightningBolt> LIGHTNING_BOLT = register("lightning_bolt", LightningBolt::new);
	public static final EntityType<Projectile> EXPERIENCE_BOTTLE = register("experience_bottle", Projectile::new), ARROW = register("arrow", Projectile::new);
	public static final EntityType<Boat> BOAT = register("boat", Boat::new);
	public static final EntityType<Warden> WARDEN = register("warden", Warden::new);
	/**
	 * These are plain Mob instances here, unlike the real game, which gives each of them its own
	 * subclass.
	 */
	public static final EntityType<Mob> PHANTOM = register("phantom", Mob::new), GHAST = register("ghast", Mob::new), MAGMA_CUBE = register("magma_cube", Mob::new);
	public static final EntityType<PathfinderMob> HOGLIN = register("hoglin", PathfinderMob::new);
	public static final EntityType<Monster> ZOMBIE = register("zombie", Monster::new), PIGLIN = register("piglin", Monster::new),
			PIGLIN_BRUTE = register("piglin_brute", Monster::new), ZOMBIFIED_PIGLIN = register("zombified_piglin", Monster::new),
			BLAZE = register("blaze", Monster::new), WITHER_SKELETON = register("wither_skeleton", Monster::new), VEX = register("vex", Monster::new),
			GUARDIAN = register("guardian", Monster::new), ELDER_GUARDIAN = register("elder_guardian", Monster::new), PILLAGER = register("pillager", Monster::new);
	private final EntityFactory<T> factory;
	public EntityType(EntityFactory<T> factory) { this.factory = factory; }
	private static <T extends Entity> EntityType<T> register(String name, EntityFactory<T> factory) { return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name), new EntityType<>(factory)); }
	public T create(Level level) { return factory == null ? null : factory.create(this, level); }
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}
}
