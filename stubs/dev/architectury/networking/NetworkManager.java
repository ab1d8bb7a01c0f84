// Stand-in for Architectury's NetworkManager: client and server share this process.
package dev.architectury.networking;

import dev.architectury.utils.Env;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;

public final class NetworkManager {
    private static final Map<CustomPacketPayload.Type<?>, Consumer<Object>> TO_SERVER = new HashMap<>();

    /** To the server: to bytes and back, then to the receiver, from the client's player. */
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void registerReceiver(CustomPacketPayload.Type<T> type, StreamCodec<FriendlyByteBuf, T> codec, BiConsumer<T, PacketContext> receiver) {
        TO_SERVER.put(type, payload -> {
            FriendlyByteBuf buf = new FriendlyByteBuf();
            codec.encode(buf, (T) payload);
            receiver.accept(codec.decode(buf), new PacketContext(Env.SERVER, Minecraft.getInstance().player));
        });
    }

    public static void sendToServer(CustomPacketPayload payload) { TO_SERVER.get(payload.type()).accept(payload); }

    public record PacketContext(Env getEnvironment, Player getPlayer) {
        /** Runs the task on the game thread, the only thread here. */
        public void queue(Runnable task) { task.run(); }
    }
}
