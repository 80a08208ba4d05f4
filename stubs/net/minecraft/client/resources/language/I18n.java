// Stand-in for Minecraft 1.21.1
package net.minecraft.client.resources.language;

import net.minecraft.locale.*;

public class I18n {
	public static boolean exists(String key) { return Language.getInstance().has(key); }
}
