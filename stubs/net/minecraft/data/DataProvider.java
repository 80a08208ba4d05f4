// Stand-in for Minecraft 1.21.1
package net.minecraft.data;

public interface DataProvider {
	void run();
}
