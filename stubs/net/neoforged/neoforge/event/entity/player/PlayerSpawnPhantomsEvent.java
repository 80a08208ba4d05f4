// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.*;

public class PlayerSpawnPhantomsEvent extends PlayerEvent {
	/**
	 * phantomsToSpawn is dropped here, while NeoForge stores it.
	 */
	private Result result = Result.DEFAULT;
	public PlayerSpawnPhantomsEvent(Player player, int phantomsToSpawn) { super(player); }
	public Result getResult() { return result; }
	public void setResult(Result result) { this.result = result; }
	public enum Result {
		DEFAULT, DENY
	}
}
