// Stand-in for ManasCore's NetworkUtils.
package io.github.manasmods.manascore.network.api.util;

import dev.architectury.networking.NetworkManager;
import java.util.function.BiConsumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class NetworkUtils {
    public static <T extends CustomPacketPayload> void registerC2SPayload(CustomPacketPayload.Type<T> type, StreamCodec<FriendlyByteBuf, T> codec, BiConsumer<T, NetworkManager.PacketContext> receiver) {
        NetworkManager.registerReceiver(type, codec, receiver);
    }
}
