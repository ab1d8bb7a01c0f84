// Stand-in for Minecraft's CustomPacketPayload.
package net.minecraft.network.protocol.common.custom;

import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;

public interface CustomPacketPayload {
    Type<? extends CustomPacketPayload> type();

    record Type<T extends CustomPacketPayload>(ResourceLocation id) {
    }

    /**
     * Takes java.util.function types, where Minecraft uses StreamMemberEncoder and StreamDecoder.
     */
    static <B extends FriendlyByteBuf, T extends CustomPacketPayload> StreamCodec<B, T> codec(BiConsumer<T, B> encoder, Function<B, T> decoder) {
        return new StreamCodec<>() {
            public T decode(B buf) { return decoder.apply(buf); }
            public void encode(B buf, T value) { encoder.accept(value, buf); }
        };
    }
}
