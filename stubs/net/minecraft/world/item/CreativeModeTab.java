// Stand-in for Minecraft 1.21.1
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
	private final Builder builder;
	private final List<ItemStack> displayItems = new ArrayList<>();
	private CreativeModeTab(Builder builder) { this.builder = builder; }
	public static Builder builder() { return new Builder(); }
	public Component getDisplayName() { return builder.displayName; }
	/**
	 * Calls the supplier on every call, whereas Minecraft builds the icon once.
	 */
	public ItemStack getIconItem() { return builder.iconGenerator.get(); }
	/**
	 * Duplicates are simply appended here, whereas Minecraft's builder throws when a stack is
	 * added twice.
	 */
	public void buildContents(ItemDisplayParameters parameters) { displayItems.clear(); builder.displayItemsGenerator.accept(parameters, displayItems::add); }
	public List<ItemStack> getDisplayItems() { return displayItems; }
	public record ItemDisplayParameters(boolean hasPermissions) {}
	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}
	public interface Output {
		void accept(ItemStack stack);
		default void accept(ItemLike item) { accept(new ItemStack(item)); }
	}
	public static class Builder {
		private Component displayName;
		private Supplier<ItemStack> iconGenerator;
		private DisplayItemsGenerator displayItemsGenerator;
		public Builder title(Component title) { displayName = title; return this; }
		public Builder icon(Supplier<ItemStack> icon) { iconGenerator = icon; return this; }
		public Builder displayItems(DisplayItemsGenerator generator) { displayItemsGenerator = generator; return this; }
		public CreativeModeTab build() { return new CreativeModeTab(this); }
	}
}
