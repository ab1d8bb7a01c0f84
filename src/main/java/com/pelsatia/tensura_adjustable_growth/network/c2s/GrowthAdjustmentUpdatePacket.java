/*
 * Carries a single bias value from client to server and applies it to the sending player's growth
 * storage. STREAM_CODEC pairs encode with the buffer constructor, so the payload is one double on
 * the wire. On receipt, handle ignores the client side, queues the work, then adjusts the gain
 * ratio and marks the storage dirty, skipping players without the storage.
 */
package com.pelsatia.tensura_adjustable_growth.network.c2s;

import com.pelsatia.tensura_adjustable_growth.AdjustableGrowth;
import com.pelsatia.tensura_adjustable_growth.entity.GrowthAdjustmentStorage;

import dev.architectury.networking.NetworkManager;
import dev.architectury.utils.Env;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

import org.jetbrains.annotations.NotNull;

public record GrowthAdjustmentUpdatePacket(double bias) implements CustomPacketPayload {
    public static final Type<GrowthAdjustmentUpdatePacket> TYPE = new Type<>(AdjustableGrowth.rl("growth_bias_adjustment"));
    public static final StreamCodec<FriendlyByteBuf, GrowthAdjustmentUpdatePacket>
            STREAM_CODEC = CustomPacketPayload.codec(GrowthAdjustmentUpdatePacket::encode, GrowthAdjustmentUpdatePacket::new);

    /**
     * Reads exactly the one double that encode writes; both sides must keep matching order and
     * width.
     */
    public GrowthAdjustmentUpdatePacket(FriendlyByteBuf buf) {
        this(buf.readDouble());
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeDouble(bias);
    }

    public void handle(NetworkManager.PacketContext context) {
        if (context.getEnvironment() == Env.SERVER) {
            // Deferred through the context queue so the storage change runs on the game thread,
            // not the network thread.
            context.queue(() -> {
                GrowthAdjustmentStorage storage = context.getPlayer().manasCore$getStorage(GrowthAdjustmentStorage.getKey());
                if (storage != null) {
                    storage.adjustGainRatio(bias);
                    storage.markDirty();
                }
            });
        }
    }

    @Override
    public @NotNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
