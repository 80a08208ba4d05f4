/*
 * A movement-and-look AI goal that walks or flies a mob toward the player whose UUID is stored
 * under "master" in the mob's persistent data, and teleports it near that player once it falls far
 * behind. canUse looks that player up and caches it in owner, which tick and canContinueToUse then
 * rely on. start saves the water pathfinding penalty and zeroes it, and stop restores it, clears
 * owner and halts navigation. tick repaths or tries a teleport once every ten adjusted ticks.
 */
package me.solsalin.fbn.entities;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;

public class FollowMasterGoal extends Goal {
    private final Mob servent;
    @Nullable
    private LivingEntity owner;
    private final double speedModifier;
    private final PathNavigation navigation;
    /**
     * Countdown to the next repath or teleport attempt; start sets it to 0 so the first tick acts
     * at once.
     */
    private int timeToRecalcPath;
    private final float stopDistance;
    private final float startDistance;
    /**
     * Water malus saved in start so stop can put it back after following with it set to 0.
     */
    private float oldWaterCost;

    public FollowMasterGoal(Mob servent, double speedModifier, float startDistance, float stopDistance) {
        this.servent = servent;
        this.speedModifier = speedModifier;
        this.navigation = servent.getNavigation();
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        // Claiming MOVE and LOOK keeps other goals that need those controls from running alongside
        // this one.
        this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        // Only ground or flying navigation is accepted; any other kind makes the constructor
        // throw.
        if(!(servent.getNavigation() instanceof GroundPathNavigation) && !(servent.getNavigation() instanceof FlyingPathNavigation)) {
            throw new IllegalArgumentException("Unsupported mob type for FollowMasterGoal");
        }
    }

    private boolean unableToMoveToOwner() {
        // Owner is still null before canUse caches it, so the spectator check only applies while
        // the goal holds a player.
        return servent.isPassenger() || servent.mayBeLeashed() || owner != null && owner.isSpectator();
    }

    public boolean canUse() {
        Player master = servent.level().getPlayerByUUID(servent.getPersistentData().getUUID("master") );
        if (master == null) {
            return false;
        } else if (unableToMoveToOwner())  {
            return false;
        } else if (servent.distanceToSqr(master) < (startDistance * startDistance)) {
            return false;
        } else {
            this.owner = master;
            return true;
        }
    }

    public boolean canContinueToUse() {
        if (this.navigation.isDone()) {
            return false;
        } else {
            // Stops once within stopDistance; with 3.0 that means a squared distance of 9 or less.
            return !unableToMoveToOwner() && !(servent.distanceToSqr(this.owner) <= (stopDistance * stopDistance));
        }
    }

    public void start() {
        timeToRecalcPath = 0;
        oldWaterCost = servent.getPathfindingMalus(PathType.WATER);
        servent.setPathfindingMalus(PathType.WATER, 0.0f);
    }

    public void stop() {

        owner = null;
        navigation.stop();
        servent.setPathfindingMalus(PathType.WATER, oldWaterCost);
    }

    private boolean shouldTryTeleportToOwner() {
        // 144 is 12 squared, so teleporting is tried at 12 or more blocks from the owner.
        return owner != null && servent.distanceToSqr(owner) >= 144;
    }

    private boolean maybeTeleportTo(int x, int y, int z) {
        if (!canTeleportTo(new BlockPos(x, y, z))) {
            return false;
        } else {
            // Adding 0.5 centres the mob on the block, and stopping navigation keeps an old path
            // from pulling it back.
            servent.moveTo(x + 0.5D, y, z + 0.5D, servent.getYRot(), servent.getXRot());
            navigation.stop();
            return true;
        }
    }

    /**
     * A spot qualifies only if its path type is walkable, the block below is not leaves, and the
     * mob's box shifted by the offset from its current block collides with nothing.
     */
    private boolean canTeleportTo(BlockPos pos) {
        PathType pathtype = WalkNodeEvaluator.getPathTypeStatic(servent, pos);
        if (pathtype != PathType.WALKABLE) {
            return false;
        } else {
            BlockState blockstate = servent.level().getBlockState(pos.below());
            if (blockstate.getBlock() instanceof LeavesBlock) {
                return false;
            } else {
                BlockPos offset = pos.subtract(servent.blockPosition());
                return  servent.level().noCollision(servent, servent.getBoundingBox().move(offset));

            }
        }
    }

    private void teleportToAroundBlockPos(BlockPos pos) {
        for(int i = 0; i < 10; ++i) {
            int dx =  servent.getRandom().nextIntBetweenInclusive(-3, 3);
            int dz = servent.getRandom().nextIntBetweenInclusive(-3, 3);
            // Offsets within one block on both axes are skipped, so the mob lands 2 to 3 blocks
            // out on at least one axis; dx=1, dz=-1 is rejected while dx=2, dz=0 is tried. If all
            // ten tries fail, the mob stays where it is.
            if (Math.abs(dx) >= 2 || Math.abs(dz) >= 2) {
                int dy =  servent.getRandom().nextIntBetweenInclusive(-1, 1);
                if (this.maybeTeleportTo(pos.getX() + dx, pos.getY() + dy, pos.getZ() + dz)) {
                    return;
                }
            }
        }

    }

    private void tryToTeleportToOwner() {
        if (this.owner != null) {
            this.teleportToAroundBlockPos(this.owner.blockPosition());
        }

    }

    public void tick() {
        boolean shouldTeleport = this.shouldTryTeleportToOwner();
        // On ticks where a teleport is due, the mob does not turn to look at the owner.
        if (!shouldTeleport) {
            this.servent.getLookControl().setLookAt(this.owner, 10.0F, this.servent.getMaxHeadXRot());
        }

        if (--this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = adjustedTickDelay(10);
            if (shouldTeleport) {
                this.tryToTeleportToOwner();
            } else {
                this.navigation.moveTo(this.owner, this.speedModifier);
            }

        }
    }
}
