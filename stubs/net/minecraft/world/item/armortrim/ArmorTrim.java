// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item.armortrim;

import net.minecraft.core.*;

public record ArmorTrim(Holder<TrimPattern> pattern) {}
