// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.event;

import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;

public class EventHooks {
	/**
	 * No spawn event is posted here.
	 */
	public static SpawnGroupData finalizeMobSpawn(Mob mob, ServerLevel level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData spawnData) { return mob.finalizeSpawn(level, difficulty, spawnType, spawnData); }
}
