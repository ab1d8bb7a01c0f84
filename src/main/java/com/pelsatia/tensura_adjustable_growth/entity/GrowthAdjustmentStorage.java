/*
 * Per-player storage of a growth bias in [-1, 1] that shifts gain between magicules and aura. init
 * registers the storage for players only, and the key it captures is what every getKey caller uses
 * to reach it. The bias is saved to and loaded from NBT. getGrowthRatesFromBias starts from the
 * alignment's base multipliers and moves part of one side to the other, scaled by both config
 * values.
 */
package com.pelsatia.tensura_adjustable_growth.entity;

import com.pelsatia.tensura_adjustable_growth.AdjustableGrowth;
import com.pelsatia.tensura_adjustable_growth.config.AdjustableGrowthConfig;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageHolder;
import io.github.manasmods.manascore.storage.api.StorageKey;
import io.github.manasmods.tensura.storage.TensuraStorages;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import oshi.util.tuples.Pair;

public class GrowthAdjustmentStorage extends Storage implements IGrowthAdjustment {

    public static final AdjustableGrowthConfig config = (AdjustableGrowthConfig) ConfigRegistry.getConfig(AdjustableGrowthConfig.class);
    /**
     * Stays null until the registration event fires, so getKey returns null before then.
     */
    private static StorageKey<GrowthAdjustmentStorage> key = null;
    public double growthBias = 0;

    protected GrowthAdjustmentStorage(StorageHolder holder) {
        super(holder);
    }

    public static void init() {
        StorageEvents.REGISTER_ENTITY_STORAGE.register((registry) ->
                key = registry.register(AdjustableGrowth.rl("expanded_skill_storage"),
                        GrowthAdjustmentStorage.class,
                        entity -> entity instanceof Player,
                        target -> new GrowthAdjustmentStorage((LivingEntity) target)
                ));
    }

    public static StorageKey<GrowthAdjustmentStorage> getKey(){
        return key;
    }

    @Override
    public void save(CompoundTag nbt) {
        nbt.putDouble("growth_bias", growthBias);
    }

    @Override
    public void load(CompoundTag nbt) {
        // A missing tag reads as 0, the neutral bias.
        growthBias = nbt.getDouble("growth_bias");
    }

    @Override
    public double adjustedMagiculeGain(LivingEntity entity) {
        return this.getGrowthRatesFromBias(entity, growthBias).getB();
    }

    @Override
    public double adjustedAuraGain(LivingEntity entity) {
        return this.getGrowthRatesFromBias(entity, growthBias).getA();
    }

    @Override
    public void adjustGainRatio(double ratio){
        // NaN becomes 0 and other values are clamped, so 1.7 becomes 1.0 and -3 becomes -1.0.
        this.growthBias = Double.isNaN(ratio) ? 0 : Math.max(-1.0, Math.min(1.0, ratio));
    }


    public Pair<Double, Double> getGrowthRates(LivingEntity entity){
        return getGrowthRatesFromBias(entity, growthBias);
    }

    /**
     * Returns the pair as (aura, magicule), which is why the magicule getter reads B and the aura
     * getter reads A.
     */
    public Pair<Double, Double> getGrowthRatesFromBias(LivingEntity entity, double bias){
        var ep = TensuraStorages.getExistenceFrom(entity);
        var alignment = ep.getAlignment();
        double baseAuraGain = alignment.getAuraGainMultiplier();
        double baseMagiculeGain = alignment.getMagiculeGainMultiplier();
        double exchangeAmount = Math.max(0.0, Math.min(config.maximumGrowthRateExchange, 1.0));
        double exchangeRate = config.growthExchangeRatio;

        // An exact zero returns the alignment's multipliers unchanged.
        if (bias == 0){
            return new Pair<>(baseAuraGain, baseMagiculeGain);
        }

        // A positive bias takes magicule gain and adds it to aura at the exchange ratio: with aura
        // 1, magicule 1, bias 0.5, ratio 0.5 and amount 1, aura becomes 1.25 and magicule 0.5.
        if (bias > 0){
            return new Pair<>(
                    baseAuraGain + (baseMagiculeGain * bias * exchangeRate * exchangeAmount),
                    baseMagiculeGain - (baseMagiculeGain * bias * exchangeAmount)
            );
        }

        // A negative bias mirrors this from aura to magicule; bias -0.5 with the same inputs gives
        // aura 0.5 and magicule 1.25.
        return new Pair<>(
                baseAuraGain + (bias * baseAuraGain * exchangeAmount),
                baseMagiculeGain - (bias * baseAuraGain * exchangeRate * exchangeAmount)
        );
    }
}
