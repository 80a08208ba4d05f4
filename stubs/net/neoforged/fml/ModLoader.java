// Stand-in for NeoForge 21.1: the loader of a client with its integrated server; main is the example
package net.neoforged.fml;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.locale.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.data.*;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.network.registration.*;
import net.neoforged.neoforge.registries.*;

public final class ModLoader {
	public static final PackOutput DATA = new PackOutput();
	public static IEventBus modBus;
	public static String modId;
	public static MinecraftServer server;
	public static synchronized void load() throws Exception {
		if (modBus != null) return;
		for (Class<?> vanilla : List.of(Items.class, EntityType.class, MobEffects.class, Attributes.class, NeoForgeRegistries.class))
			Class.forName(vanilla.getName(), true, vanilla.getClassLoader());
		modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
		List<Class<?>> classes = scanModFile();
		for (Class<?> type : classes) {
			if (!type.isAnnotationPresent(Mod.class)) continue;
			modId = type.getAnnotation(Mod.class).value();
			// Needs a constructor taking only the event bus; NeoForge also injects the mod
			// container and dist in any mix.
			type.getConstructor(IEventBus.class).newInstance(modBus);
		}
		for (Class<?> type : classes) {
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			if (subscriber == null || !Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) continue;
			(onlyModBusEvents(type) ? modBus : NeoForge.EVENT_BUS).register(type);
		}
		for (Registry<?> registry : BuiltInRegistries.REGISTRY)
			modBus.post(new RegisterEvent(registry.key(), registry));
		modBus.post(new RegisterPayloadHandlersEvent());
		DataGenerator generator = new DataGenerator(DATA);
		// Data generation runs on every load here; NeoForge posts this event only in a data run.
		modBus.post(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(new HolderLookup.Provider() {})));
		generator.run();
		// Only the mod's English file is read, straight from the classpath.
		try (InputStreamReader lang = new InputStreamReader(ModLoader.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json"), StandardCharsets.UTF_8)) { new Gson().fromJson(lang, Map.class).forEach((key, text) -> Language.getInstance().entries.put((String) key, (String) text)); }
		server = new MinecraftServer(DATA);
	}
	private static List<Class<?>> scanModFile() throws Exception {
		Path root = Path.of(ModLoader.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.toList()) {
				String name = root.relativize(file).toString().replace('/', '.');
				if (name.endsWith(".class") && !name.startsWith("net.minecraft.") && !name.startsWith("net.neoforged.") && !name.startsWith("com.mojang."))
					classes.add(Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
			}
		}
		return classes;
	}
	private static boolean onlyModBusEvents(Class<?> type) {
		return Arrays.stream(type.getDeclaredMethods()).filter(m -> m.isAnnotationPresent(SubscribeEvent.class)).map(Method::getParameterTypes)
				.allMatch(params -> IModBusEvent.class.isAssignableFrom(params[0]));
	}
	public static ServerPlayer join() {
		ServerPlayer player = new ServerPlayer(server, server.overworld(), UUID.randomUUID());
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.player = new LocalPlayer(minecraft.level, player.getUUID());
		server.getPlayerList().placeNewPlayer(player);
		return player;
	}
	public static void tick() { server.tickServer(); Minecraft.getInstance().tick(); }
	public static void main(String[] args) throws Exception {
		load();
		join();
		tick();
		System.out.println("Registered by " + modId + ":");
		for (Registry<?> registry : BuiltInRegistries.REGISTRY)
			registry.keySet().stream().filter(id -> id.getNamespace().equals(modId)).forEach(id -> System.out.println("  " + registry.key().location() + " " + id));
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
			tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
			System.out.println("Creative tab '" + tab.getDisplayName().getString() + "', icon " + tab.getIconItem() + ": " + tab.getDisplayItems());
		}
		System.out.println("Payloads: " + PayloadRegistrar.TO_SERVER.keySet() + PayloadRegistrar.TO_CLIENT.keySet() + "\nCommands: "
				+ server.getCommands().getDispatcher().roots.keySet() + "\nGenerated data:");
		DATA.files.forEach((path, content) -> System.out.println("  " + path + " -> " + content));
	}
}
