// Stand-in for Minecraft 1.21.1
package net.minecraft.data.worldgen;

import net.minecraft.core.*;
import net.minecraft.resources.*;

/**
 * Lacks the real lookup method.
 */
public interface BootstrapContext<T> {
	Holder.Reference<T> register(ResourceKey<T> key, T value);
}
