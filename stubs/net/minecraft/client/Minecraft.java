// Stand-in for Minecraft 1.21.1
package net.minecraft.client;

import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Options options = new Options();
	public final ClientLevel level = new ClientLevel();
	public LocalPlayer player;
	public static Minecraft getInstance() { return INSTANCE; }
	/**
	 * Only posts the post-tick event, unlike Minecraft's full tick.
	 */
	public void tick() { NeoForge.EVENT_BUS.post(new ClientTickEvent.Post()); }
}
