/*
 * Sets up the mod: init registers the synced config, then the client-to-server growth packet, then
 * the storage registration hook, and rl builds identifiers in the mod's namespace. Config
 * registration comes first so that GrowthAdjustmentStorage's static config field finds an already
 * registered config when it is first initialized.
 */
package com.pelsatia.tensura_adjustable_growth;

import com.google.common.base.Preconditions;
import com.pelsatia.tensura_adjustable_growth.config.AdjustableGrowthConfig;
import com.pelsatia.tensura_adjustable_growth.entity.GrowthAdjustmentStorage;
import com.pelsatia.tensura_adjustable_growth.network.c2s.GrowthAdjustmentUpdatePacket;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.network.api.util.NetworkUtils;

import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AdjustableGrowth
{
    public static final String MOD_ID = "tensura_adjustable_growth";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static void init()
    {
        LOGGER.info("Initializing AdjustableGrowth");
        ConfigRegistry.registerConfig(new AdjustableGrowthConfig());
        initNetworking();
        // Only hooks the registration event here; the storage key is assigned later, when that
        // event fires.
        GrowthAdjustmentStorage.init();
    }

    public static void initNetworking()
    {
        // Ties the packet type and codec to handle as the receiver; the main screen's apply button
        // sends this packet.
        NetworkUtils.registerC2SPayload(GrowthAdjustmentUpdatePacket.TYPE, GrowthAdjustmentUpdatePacket.STREAM_CODEC, GrowthAdjustmentUpdatePacket::handle);
    }

    @NotNull
    public static ResourceLocation rl(String loc)
    {
        Preconditions.checkNotNull(loc);
        // A blank or whitespace-only path falls back to "blank", so rl(" ") yields
        // tensura_adjustable_growth:blank; a null path fails the check above.
        if (!loc.isBlank())
            return ResourceLocation.fromNamespaceAndPath(MOD_ID, loc);
        else
            return ResourceLocation.fromNamespaceAndPath(MOD_ID, "blank");
    }
}
