// Stand-in for Minecraft 1.21.1
package net.minecraft.data;

import java.util.*;

public class PackOutput {
	public final Map<String, Object> files = new TreeMap<>();
}
