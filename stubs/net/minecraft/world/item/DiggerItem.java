// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class DiggerItem extends TieredItem {
	private final TagKey<Block> blocks;
	public DiggerItem(Tier tier, TagKey<Block> blocks, Properties properties) { super(tier, properties); this.blocks = blocks; }
	public static ItemAttributeModifiers createAttributes(Tier tier, float attackDamage, float attackSpeed) {
		// Entries carry no slot group, unlike Minecraft's main-hand-only modifiers.
		return new ItemAttributeModifiers(List.of(entry(Attributes.ATTACK_DAMAGE, "base_attack_damage", attackDamage + tier.getAttackDamageBonus()), entry(Attributes.ATTACK_SPEED, "base_attack_speed", attackSpeed)));
	}
	private static ItemAttributeModifiers.Entry entry(Holder<Attribute> attribute, String id, double amount) { return new ItemAttributeModifiers.Entry(attribute, new AttributeModifier(ResourceLocation.withDefaultNamespace(id), amount, AttributeModifier.Operation.ADD_VALUE)); }
	public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return !state.is(getTier().getIncorrectBlocksForDrops()) && state.is(blocks); }
}
