package com.pelsatia.tensura_adjustable_growth;

import static org.junit.jupiter.api.Assertions.*;

import architectury_inject_tensura_adjustable_growth_common_6b7c25cf66544fb2ab9c823b12e351de_9971768459c159c57111c4f494dabfc21bf1bbf8f2501f8016d8e3af42960834tensura_adjustable_growthcommon100devjar.PlatformMethods;
import com.pelsatia.tensura_adjustable_growth.entity.GrowthAdjustmentStorage;
import com.pelsatia.tensura_adjustable_growth.network.c2s.GrowthAdjustmentUpdatePacket;
import dev.architectury.networking.NetworkManager.PacketContext;
import dev.architectury.utils.Env;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.tensura.storage.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.*;

/** Without mixins; the player's base multipliers are 2 (aura) and 4 (magicule). */
class RulesTest {
    static Player player;
    static GrowthAdjustmentStorage storage;

    @BeforeAll
    static void init() {
        AdjustableGrowth.init();
        StorageEvents.REGISTER_ENTITY_STORAGE.run();
        player = new Player();
        TensuraStorages.getExistenceFrom(player).alignment = new Alignment(2, 4);
        storage = player.manasCore$getStorage(GrowthAdjustmentStorage.getKey());
    }

    String rates(double bias) {
        var rates = storage.getGrowthRatesFromBias(player, bias);
        return rates.getA() + " " + rates.getB() + ", ";
    }

    @Test
    void ratesAndExchangeBounds() {
        var config = GrowthAdjustmentStorage.config;
        String rates = rates(0.5) + rates(-0.5) + rates(0);
        config.maximumGrowthRateExchange = 2;
        rates += rates(0.5);
        config.maximumGrowthRateExchange = -1;
        rates += rates(0.5);
        config.maximumGrowthRateExchange = 1;
        assertEquals("3.0 2.0, 1.0 4.5, 2.0 4.0, 3.0 2.0, 2.0 4.0, ", rates);
    }

    @Test
    void growthApiClampsAndTakesNaNAsZero() {
        storage.adjustGainRatio(0.5);
        String gains = storage.adjustedAuraGain(player) + " " + storage.adjustedMagiculeGain(player);
        for (double ratio : new double[] {5, -5, Double.NaN}) {
            storage.adjustGainRatio(ratio);
            gains += " " + storage.growthBias;
        }
        assertEquals("3.0 2.0 1.0 -1.0 0.0", gains);
    }

    @Test
    void packetRoundTripsAndIsClampedOnTheServerOnly() {
        FriendlyByteBuf buf = new FriendlyByteBuf();
        GrowthAdjustmentUpdatePacket.STREAM_CODEC.encode(buf, new GrowthAdjustmentUpdatePacket(0.25));
        assertEquals(0.25, GrowthAdjustmentUpdatePacket.STREAM_CODEC.decode(buf).bias());
        new GrowthAdjustmentUpdatePacket(0.5).handle(new PacketContext(Env.CLIENT, player));
        assertFalse(storage.isDirty());
        new GrowthAdjustmentUpdatePacket(-3).handle(new PacketContext(Env.SERVER, player));
        assertTrue(storage.isDirty() && storage.growthBias == -1);
    }

    @Test
    void storageIsOnPlayersOnlyAndAMissingTagReadsZero() {
        assertNull(new LivingEntity(EntityType.ZOMBIE).manasCore$getStorage(GrowthAdjustmentStorage.getKey()));
        storage.growthBias = 0.7;
        storage.load(new CompoundTag());
        assertEquals(0, storage.growthBias);
    }

    @Test
    void resourceLocationAndPlatform() {
        assertEquals("tensura_adjustable_growth:blank", AdjustableGrowth.rl(" ").toString());
        assertThrows(NullPointerException.class, () -> AdjustableGrowth.rl(null));
        assertEquals("neoforge", PlatformMethods.getCurrentTarget());
    }
}
