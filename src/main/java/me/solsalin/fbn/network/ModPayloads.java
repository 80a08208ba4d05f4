/*
 * Registers the mod's network payloads with NeoForge when RegisterPayloadHandlersEvent fires; the
 * event is found through the EventBusSubscriber annotation for mod id fbn. One payload goes from
 * client to server (air jump) and four go from server to client (glow add, remove, clear and
 * clear-if). Each registration pairs a payload type with its stream codec and a handler lambda.
 */
package me.solsalin.fbn.network;

import me.solsalin.fbn.network.payloads.AirJumpPayload;
import me.solsalin.fbn.network.payloads.GlowingPayload;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "fbn")
public class ModPayloads {

    @SubscribeEvent
    public static void register(RegisterPayloadHandlersEvent event) {
        // "1" is the protocol version for this registrar; client and server must agree on it for
        // these payloads to be accepted.
        final PayloadRegistrar registrar = event.registrar("1");

        // Serverbound: only the server receives this payload, sent by clients.
        registrar.playToServer(
                AirJumpPayload.TYPE,
                AirJumpPayload.STREAM_CODEC,
                (payload, context) -> AirJumpPayload.handle(payload, context)
        );
        // The four glowing payloads are clientbound and end up in GlowingTracker on the client.
        registrar.playToClient(
                GlowingPayload.Add.TYPE,
                GlowingPayload.Add.STREAM_CODEC,
                (payload, context) -> GlowingPayload.Add.handle(payload, context)
        );
        registrar.playToClient(
                GlowingPayload.Remove.TYPE,
                GlowingPayload.Remove.STREAM_CODEC,
                (payload, context) -> GlowingPayload.Remove.handle(payload, context)
        );
        registrar.playToClient(
                GlowingPayload.Clear.TYPE,
                GlowingPayload.Clear.STREAM_CODEC,
                (payload, context) -> GlowingPayload.Clear.handle(payload, context)
        );
        registrar.playToClient(
                GlowingPayload.ClearIf.TYPE,
                GlowingPayload.ClearIf.STREAM_CODEC,
                (payload, context) -> GlowingPayload.ClearIf.handle(payload, context)
        );
    }
}
