// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item.armortrim;

import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public record TrimPattern(ResourceLocation assetId, Holder<Item> templateItem, Component description, boolean decal) {
	public String toString() { return "TrimPattern[assetId=" + assetId + ", templateItem=" + templateItem.getRegisteredName() + ", description=" + description.getString() + "]"; }
}
