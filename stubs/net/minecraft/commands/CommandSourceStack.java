// Stand-in for Minecraft 1.21.1
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public class CommandSourceStack {
	private final Entity entity;
	private final int permissionLevel;
	public CommandSourceStack(Entity entity, int permissionLevel) { this.entity = entity; this.permissionLevel = permissionLevel; }
	public boolean hasPermission(int level) { return permissionLevel >= level; }
	public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
		if (entity instanceof ServerPlayer player) return player;
		throw new CommandSyntaxException("A player is required to run this command here");
	}
}
