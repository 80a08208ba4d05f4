// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item.component;

import java.util.*;
import net.minecraft.world.entity.ai.attributes.*;

public record ItemAttributeModifiers(List<AttributeModifier> modifiers) {}
