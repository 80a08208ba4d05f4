// Stand-in for Minecraft 1.21.1
package net.minecraft.util;

import java.util.*;

public interface RandomSource {
	int nextInt(int bound);
	default float nextFloat() { return nextInt(1 << 24) / (float) (1 << 24); }
	default int nextIntBetweenInclusive(int min, int max) { return min + nextInt(max - min + 1); }
	static RandomSource create() { return new Random()::nextInt; }
}
