// Stand-in for Minecraft 1.21.1
package net.minecraft.server;

import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.armortrim.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.tick.*;
import net.neoforged.neoforge.server.*;

public class MinecraftServer {
	private final Queue<Runnable> tasks = new ArrayDeque<>();
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final PlayerList playerList = new PlayerList();
	private final ServerLevel overworld = new ServerLevel(this);
	private final Commands commands = new Commands();
	/**
	 * Loads registries and tags from in-memory PackOutput entries, unlike the real server, which
	 * reads datapacks.
	 */
	public MinecraftServer(PackOutput data) {
		Registry<TrimPattern> trimPatterns = new Registry<>(Registries.TRIM_PATTERN);
		registryAccess.registries.put(Registries.TRIM_PATTERN.location(), trimPatterns);
		TrimPatterns.bootstrap((key, value) -> Registry.registerForHolder(trimPatterns, key.location(), value));
		data.files.forEach(this::load);
		ServerLifecycleHooks.handleServerAboutToStart(this);
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
	}
	private void load(String path, Object value) {
		String[] parts = path.split("/", 4);
		if (!parts[0].equals("data")) return;
		if (parts[2].equals("tags")) {
			String[] tag = parts[3].split("/", 2);
			Registry registry = BuiltInRegistries.REGISTRY.get(ResourceLocation.withDefaultNamespace(tag[0]));
			if (registry != null) registry.tags.put(TagKey.create(registry.key(), ResourceLocation.fromNamespaceAndPath(parts[1], tag[1])), (TagBuilder) value);
		} else if (registryAccess.registries.get(ResourceLocation.withDefaultNamespace(parts[2])) instanceof Registry registry) {
			Registry.registerForHolder(registry, ResourceLocation.fromNamespaceAndPath(parts[1], parts[3]), value);
		}
	}
	public void execute(Runnable task) { tasks.add(task); }
	/**
	 * Runs tasks queued before the call, then ticks overworld entities; the real tick covers all
	 * levels.
	 */
	public void tickServer() {
		for (int queued = tasks.size(); queued > 0; queued--) tasks.poll().run();
		for (Entity entity : List.copyOf(overworld.entities)) if (!entity.isRemoved()) entity.tick();
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}
	public RegistryAccess registryAccess() { return registryAccess; }
	public PlayerList getPlayerList() { return playerList; }
	public ServerLevel overworld() { return overworld; }
	public Commands getCommands() { return commands; }
	public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(null, 4); }
}
