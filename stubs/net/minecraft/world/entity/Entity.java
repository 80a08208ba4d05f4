// Stand-in for Minecraft 1.21.1
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
	private final EntityType<?> type;
	private final Level level;
	private final RandomSource random = RandomSource.create();
	private final CompoundTag persistentData = new CompoundTag();
	private UUID uuid = UUID.randomUUID();
	private Vec3 position = Vec3.ZERO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot;
	private float xRot;
	private boolean onGround;
	private boolean shiftKeyDown;
	private boolean invulnerable;
	private boolean removed;
	private Entity vehicle;
	public int tickCount;
	public float fallDistance;
	public boolean hurtMarked;
	public boolean wasTouchingWater;
	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public RandomSource getRandom() { return random; }
	public CompoundTag getPersistentData() { return persistentData; }
	public UUID getUUID() { return uuid; }
	public void setUUID(UUID uuid) { this.uuid = uuid; }
	public Vec3 position() { return position; }
	public double getX() { return position.x; }
	public double getY() { return position.y; }
	public double getZ() { return position.z; }
	public BlockPos blockPosition() { return BlockPos.containing(position); }
	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
	public void moveTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); this.yRot = yRot; this.xRot = xRot; }
	public void moveTo(Vec3 pos) { moveTo(pos.x, pos.y, pos.z, yRot, xRot); }
	public float getYRot() { return yRot; }
	public float getXRot() { return xRot; }
	/**
	 * Fixed height; the real value comes from the entity type's dimensions and pose.
	 */
	public float getBbHeight() { return 1.8F; }
	public AABB getBoundingBox() { return new AABB(getX() - 0.3, getY(), getZ() - 0.3, getX() + 0.3, getY() + getBbHeight(), getZ() + 0.3); }
	public Vec3 getEyePosition() { return position.add(0, getBbHeight() * 0.85, 0); }
	public Vec3 getLookAngle() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
	/**
	 * Steps along the look ray by 0.05 and stops at any non-air block, always with face UP; the
	 * real method traces block shapes, honours hitFluids and reports the face that was hit.
	 */
	public HitResult pick(double range, float partialTick, boolean hitFluids) {
		Vec3 eye = getEyePosition(), look = getLookAngle();
		for (double d = 0; d < range; d += 0.05) {
			Vec3 point = eye.add(look.scale(d));
			BlockPos pos = BlockPos.containing(point);
			if (!level.getBlockState(pos).isAir()) return new BlockHitResult(point, Direction.UP, pos, false);
		}
		// A point at full range still comes back as a block hit, unlike the real method, which
		// returns a MISS result.
		Vec3 end = eye.add(look.scale(range));
		return new BlockHitResult(end, Direction.UP, BlockPos.containing(end), false);
	}
	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void addDeltaMovement(Vec3 motion) { deltaMovement = deltaMovement.add(motion); }
	public void push(double x, double y, double z) { addDeltaMovement(new Vec3(x, y, z)); }
	public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }
	public boolean onGround() { return onGround; }
	public void setOnGround(boolean onGround) { this.onGround = onGround; }
	public boolean isInWater() { return wasTouchingWater; }
	public boolean isFallFlying() { return false; }
	public boolean isCrouching() { return shiftKeyDown; }
	public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
	public boolean isSpectator() { return false; }
	public boolean isInvulnerable() { return invulnerable; }
	public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }
	public Entity getVehicle() { return vehicle; }
	public boolean isPassenger() { return vehicle != null; }
	public boolean startRiding(Entity vehicle, boolean force) { this.vehicle = vehicle; return true; }
	public boolean isAlive() { return !removed; }
	public boolean isRemoved() { return removed; }
	public void discard() { removed = true; level.entities.remove(this); }
	public boolean hurt(DamageSource source, float amount) { return false; }
	public void tick() { tickCount++; }
}
