/*
 * Groups four clientbound packets that drive GlowingTracker on the client. Add marks an entity by
 * UUID with a colour, Remove drops one entity, Clear drops every entry, and ClearIf drops the
 * entries whose colour matches. Each record pairs a Type id with a StreamCodec and a static handle
 * that ModPayloads registers. Each handle defers its tracker call with enqueueWork, so it runs on
 * the client main thread rather than the network thread.
 */
package me.solsalin.fbn.network.payloads;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import me.solsalin.fbn.FBN;
import me.solsalin.fbn.client.modules.GlowingTracker;

import net.minecraft.core.UUIDUtil;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.jetbrains.annotations.NotNull;

public class GlowingPayload {
    /**
     * A private constructor, because the class serves only as a namespace for the nested records.
     */
    private GlowingPayload() {}

    public record Add(UUID entityID, Integer color) implements CustomPacketPayload {
        public static final Type<Add> TYPE = new Type<>(FBN.id("glow_add"));
        /**
         * Wire form: the UUID first, then the colour as a 4-byte int; composite reads them in that
         * order and passes both to the constructor.
         */
        public static final StreamCodec<ByteBuf, Add> STREAM_CODEC = StreamCodec.composite(
                    UUIDUtil.STREAM_CODEC, Add::entityID,
                    ByteBufCodecs.INT, Add::color,
                    Add::new
            );

        @Override
        public @NotNull Type<Add> type() {
            return TYPE;
        }

        @SuppressWarnings({"unused", "UnstableApiUsage"})
        public static void handle(Add payload, IPayloadContext ctx) {
            ctx.enqueueWork(() ->
                    GlowingTracker.setGlowing(payload.entityID, payload.color)
            );
        }
    }

    public record Remove(UUID entityID) implements CustomPacketPayload {
        public static final Type<Remove> TYPE = new Type<>(FBN.id("glow_remove"));
        /**
         * Only the UUID is sent; the colour plays no part in removal.
         */
        public static final StreamCodec<ByteBuf, Remove> STREAM_CODEC = StreamCodec.composite(
                UUIDUtil.STREAM_CODEC, Remove::entityID,
                Remove::new
        );

        @Override
        public @NotNull Type<Remove> type() {
            return TYPE;
        }

        @SuppressWarnings({"unused", "UnstableApiUsage"})
        public static void handle(Remove payload, IPayloadContext ctx) {
            ctx.enqueueWork(() ->
                    GlowingTracker.remove(payload.entityID)
            );
        }
    }

    public record Clear() implements CustomPacketPayload {
        public static final Type<Clear> TYPE = new Type<>(FBN.id("glow_clear"));
        /**
         * Nothing is written; decoding returns the same shared instance each time.
         */
        public static final StreamCodec<ByteBuf, Clear> STREAM_CODEC = StreamCodec.unit(new Clear());

        @Override
        public @NotNull Type<Clear> type() {
            return TYPE;
        }

        @SuppressWarnings({"unused", "UnstableApiUsage"})
        public static void handle(Clear payload, IPayloadContext ctx) {
            ctx.enqueueWork(() -> GlowingTracker.clear());
        }
    }

    public record ClearIf(Integer color) implements CustomPacketPayload {
        public static final Type<ClearIf> TYPE = new Type<>(FBN.id("glow_clear_if"));
        /**
         * The colour is the only field, sent as a 4-byte int.
         */
        public static final StreamCodec<ByteBuf, ClearIf> STREAM_CODEC = StreamCodec.composite(
                ByteBufCodecs.INT, ClearIf::color,
                ClearIf::new
        );

        @Override
        public @NotNull Type<ClearIf> type() {
            return TYPE;
        }

        @SuppressWarnings({"unused", "UnstableApiUsage"})
        public static void handle(ClearIf payload, IPayloadContext ctx) {
            // Integer.equals compares by value, so a colour such as 16711680 matches even when the
            // two boxes are different objects, where == would not.
            ctx.enqueueWork(() ->
                    GlowingTracker.clear(i -> i.equals(payload.color))
            );
        }
    }
}
