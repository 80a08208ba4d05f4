// Stand-in for Minecraft 1.21.1
package net.minecraft.network.codec;

import io.netty.buffer.*;

public interface ByteBufCodecs {
	StreamCodec<ByteBuf, Integer> INT = StreamCodec.of(ByteBuf::writeInt, ByteBuf::readInt);
}
