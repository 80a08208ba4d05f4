// Stand-in for Minecraft 1.21.1
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class AttributeInstance {
	private final Holder<Attribute> attribute;
	private final Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();
	public AttributeInstance(Holder<Attribute> attribute) { this.attribute = attribute; }
	public boolean hasModifier(ResourceLocation id) { return modifiers.containsKey(id); }
	public void addPermanentModifier(AttributeModifier modifier) { if (modifiers.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!"); }
	public boolean removeModifier(ResourceLocation id) { return modifiers.remove(id) != null; }
	/**
	 * Sums every amount whatever its operation and never clamps, unlike Minecraft.
	 */
	public double getValue() { return attribute.value().getDefaultValue() + modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum(); }
}
