// Stand-in for Minecraft 1.21.1
package net.minecraft.locale;

import java.util.*;

public class Language {
	private static final Language INSTANCE = new Language();
	/**
	 * Filled directly here; the real class loads from language files.
	 */
	public final Map<String, String> entries = new HashMap<>();
	public static Language getInstance() { return INSTANCE; }
	public String getOrDefault(String key) { return entries.getOrDefault(key, key); }
	public boolean has(String key) { return entries.containsKey(key); }
}
