// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.event.tick;

import net.minecraft.server.*;
import net.neoforged.bus.api.*;

public abstract class ServerTickEvent extends Event {
	public static class Post extends ServerTickEvent {
		/**
		 * The server is dropped here, and there is no getServer.
		 */
		public Post(MinecraftServer server) {}
	}
}
