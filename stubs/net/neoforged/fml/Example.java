// Stand-in host: the example start, loading the mod through the stand-in loader and printing what loaded
package net.neoforged.fml;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.network.registration.*;

public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		System.out.println("Registered by " + ModLoader.modId + ":");
		for (Registry<?> registry : BuiltInRegistries.REGISTRY)
			registry.keySet().stream().filter(id -> id.getNamespace().equals(ModLoader.modId)).forEach(id -> System.out.println("  " + registry.key().location() + " " + id));
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
			tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
			System.out.println("Creative tab '" + tab.getDisplayName().getString() + "', icon " + tab.getIconItem() + ":");
			tab.getDisplayItems().forEach(stack -> System.out.println("  " + stack));
		}
		System.out.println("Payloads to the server: " + PayloadRegistrar.TO_SERVER.keySet());
		System.out.println("Payloads to the client: " + PayloadRegistrar.TO_CLIENT.keySet());
		System.out.println("Commands: " + ModLoader.server.getCommands().getDispatcher().roots.keySet());
		System.out.println("Generated data:");
		ModLoader.DATA.files.forEach((path, content) -> System.out.println("  " + path + " -> " + content));
	}
}
