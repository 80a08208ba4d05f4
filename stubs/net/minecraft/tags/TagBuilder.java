// Stand-in for Minecraft 1.21.1
package net.minecraft.tags;

import java.util.*;

public class TagBuilder {
	public final List<String> values = new ArrayList<>();
	public final List<String> remove = new ArrayList<>();
	public String toString() { return "values=" + values + (remove.isEmpty() ? "" : " remove=" + remove); }
}
