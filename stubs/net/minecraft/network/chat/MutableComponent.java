// Stand-in for Minecraft 1.21.1
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;
import net.minecraft.locale.*;

public class MutableComponent implements Component {
	private final String text;
	private final String key;
	public final List<Component> siblings = new ArrayList<>();
	public final List<ChatFormatting> style = new ArrayList<>();
	public MutableComponent(String text, String key) { this.text = text; this.key = key; }
	/**
	 * Formats are only recorded; the real class merges them into a Style.
	 */
	public MutableComponent withStyle(ChatFormatting format) { style.add(format); return this; }
	public MutableComponent append(Component sibling) { siblings.add(sibling); return this; }
	public String getString() {
		StringBuilder out = new StringBuilder(key == null ? text : Language.getInstance().getOrDefault(key));
		siblings.forEach(sibling -> out.append(sibling.getString()));
		return out.toString();
	}
}
