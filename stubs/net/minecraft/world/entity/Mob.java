// Stand-in for Minecraft 1.21.1
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;

public class Mob extends LivingEntity {
	public final GoalSelector goalSelector = new GoalSelector();
	private final PathNavigation navigation;
	private final LookControl lookControl = new LookControl();
	private final Map<PathType, Float> pathfindingMalus = new EnumMap<>(PathType.class);
	private LivingEntity target;
	private boolean baby;
	/**
	 * Always uses ground navigation, unlike Minecraft, where subclasses pick their own through
	 * createNavigation.
	 */
	public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); navigation = new GroundPathNavigation(this, level); }
	public PathNavigation getNavigation() { return navigation; }
	public LookControl getLookControl() { return lookControl; }
	public LivingEntity getTarget() { return target; }
	public void setTarget(LivingEntity target) {
		LivingChangeTargetEvent event = NeoForge.EVENT_BUS.post(new LivingChangeTargetEvent(this, target));
		if (!event.isCanceled()) this.target = event.getNewAboutToBeSetTarget();
	}
	public float getPathfindingMalus(PathType type) { return pathfindingMalus.getOrDefault(type, type.getMalus()); }
	public void setPathfindingMalus(PathType type, float malus) { pathfindingMalus.put(type, malus); }
	public int getMaxHeadXRot() { return 40; }
	public boolean mayBeLeashed() { return false; }
	public boolean isBaby() { return baby; }
	public void setBaby(boolean baby) { this.baby = baby; }
	/**
	 * Returns the data with no other effect, unlike Minecraft, which also randomizes follow range
	 * and handedness.
	 */
	public SpawnGroupData finalizeSpawn(ServerLevel level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData spawnGroupData) { return spawnGroupData; }
	public void tick() { super.tick(); if (!level().isClientSide()) goalSelector.tick(); }
}
