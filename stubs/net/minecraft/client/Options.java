// Stand-in for Minecraft 1.21.1
package net.minecraft.client;

public class Options {
	public final KeyMapping keyJump = new KeyMapping();
}
