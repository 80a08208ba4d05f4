// Stand-in for NeoForge 21.1
package net.neoforged.neoforge.network;

import io.netty.buffer.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.network.registration.*;
import net.neoforged.neoforge.server.*;

public final class PacketDistributor {
	/**
	 * Unlike NeoForge, no network is used: payloads are encoded and decoded through a byte buffer
	 * and handled at once on the calling thread. enqueueWork runs its task immediately. The
	 * server-side player is found by the local client's UUID. sendToPlayer drops payloads for any
	 * player but the local one, and an unregistered payload throws IllegalStateException.
	 */
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		Player receiver = ServerLifecycleHooks.getCurrentServer().getPlayerList().getPlayer(Minecraft.getInstance().player.getUUID());
		deliver(PayloadRegistrar.TO_SERVER, receiver, payload, payloads);
	}
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		Player client = Minecraft.getInstance().player;
		if (client != null && client.getUUID().equals(player.getUUID())) deliver(PayloadRegistrar.TO_CLIENT, client, payload);
	}
	private static void deliver(Map<CustomPacketPayload.Type<?>, PayloadRegistrar.Registration<?>> handlers, Player receiver, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		receive(handlers.get(payload.type()), receiver, payload);
		for (CustomPacketPayload next : payloads) receive(handlers.get(next.type()), receiver, next);
	}
	private static <T extends CustomPacketPayload> void receive(PayloadRegistrar.Registration<T> registration, Player receiver, CustomPacketPayload payload) {
		if (registration == null) throw new IllegalStateException("Unregistered payload " + payload.type().id());
		ByteBuf buf = Unpooled.buffer();
		registration.codec().encode(buf, (T) payload);
		registration.handler().handle(registration.codec().decode(buf), new IPayloadContext() {
			public Player player() { return receiver; }
			public CompletableFuture<Void> enqueueWork(Runnable task) { task.run(); return CompletableFuture.completedFuture(null); }
		});
	}
}
