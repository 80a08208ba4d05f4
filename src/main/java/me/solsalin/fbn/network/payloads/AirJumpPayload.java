/*
 * Empty client-to-server packet that asks for an air jump; the server turns it into an
 * AirJumpEvent for listeners to act on. It carries no data, so its codec writes nothing and
 * decodes to the shared instance.
 */
package me.solsalin.fbn.network.payloads;

import io.netty.buffer.ByteBuf;

import me.solsalin.fbn.FBN;
import me.solsalin.fbn.network.events.AirJumpEvent;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.jetbrains.annotations.NotNull;

public record AirJumpPayload() implements CustomPacketPayload {

    public static final Type<AirJumpPayload> TYPE =
            new Type<>(FBN.id("air_jump"));

    public static final StreamCodec<ByteBuf, AirJumpPayload> STREAM_CODEC =
            StreamCodec.unit(new AirJumpPayload());

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(AirJumpPayload payload, IPayloadContext ctx) {
        // enqueueWork moves the check onto the main server thread, so player state is read in step
        // with the game.
        ctx.enqueueWork(() -> {
            if(ctx.player() instanceof ServerPlayer player){
                // The event is posted only while the player is airborne, not gliding and not in
                // water; a packet sent while standing is dropped with no reply.
                if((!player.onGround() && !player.isFallFlying()) &&  !player.isInWater()) {
                    NeoForge.EVENT_BUS.post(new AirJumpEvent(player));
                }
            }
        });
    }
}
