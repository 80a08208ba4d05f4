// Stand-in for Minecraft 1.21.1
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;

public class Level {
	public RandomSource random = RandomSource.create();
	public final List<Entity> entities = new ArrayList<>();
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final Map<BlockPos, Integer> light = new HashMap<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	private final DamageSources damageSources = new DamageSources();
	private final boolean isClientSide;
	protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }
	public boolean isClientSide() { return isClientSide; }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	/**
	 * Flags are ignored and no neighbour updates happen, unlike Minecraft.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); return true; }
	public int getMaxLocalRawBrightness(BlockPos pos) { return light.getOrDefault(pos, 15); }
	/**
	 * Adds the entity even when the join event is cancelled, unlike Minecraft, which then leaves
	 * it out.
	 */
	public boolean addFreshEntity(Entity entity) { NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity)); return entities.add(entity); }
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.getBoundingBox().intersects(box)).toList(); }
	public Player getPlayerByUUID(UUID id) { return entities.stream().filter(e -> e instanceof Player && e.getUUID().equals(id)).map(Player.class::cast).findFirst().orElse(null); }
	/**
	 * Treats each whole cell whose state blocks motion as solid and ignores entities and collision
	 * shapes, unlike Minecraft.
	 */
	public boolean noCollision(Entity entity, AABB box) {
		for (int x = Mth.floor(box.minX()); x < box.maxX(); x++)
			for (int y = Mth.floor(box.minY()); y < box.maxY(); y++)
				for (int z = Mth.floor(box.minZ()); z < box.maxZ(); z++)
					if (getBlockState(new BlockPos(x, y, z)).blocksMotion()) return false;
		return true;
	}
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
	public DamageSources damageSources() { return damageSources; }
	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(); }
}
