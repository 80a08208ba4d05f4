// Stand-in for Minecraft 1.21.1
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends Player {
	public final MinecraftServer server;
	private GameType gameMode = GameType.SURVIVAL;
	public ServerPlayer(MinecraftServer server, ServerLevel level, UUID uuid) { super(level, uuid); this.server = server; }
	/**
	 * Always returns true; the real method returns false when the mode is unchanged.
	 */
	public boolean setGameMode(GameType gameMode) { this.gameMode = gameMode; return true; }
	public boolean isCreative() { return gameMode == GameType.CREATIVE; }
	public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, server.getPlayerList().ops.getOrDefault(getUUID(), 0)); }
}
