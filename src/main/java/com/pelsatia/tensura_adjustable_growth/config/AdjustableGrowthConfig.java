/*
 * Holds the two tuning values for growth exchange, stored under a file named after the mod id and
 * marked for client sync so the screen preview uses them too.
 */
package com.pelsatia.tensura_adjustable_growth.config;

import com.pelsatia.tensura_adjustable_growth.AdjustableGrowth;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;

@SyncToClient
public class AdjustableGrowthConfig extends ManasConfig {
    @Override
    public String getFileName() {
        return AdjustableGrowth.MOD_ID;
    }

    /**
     * Scales only the amount credited to the gaining side; at 0.5, giving up 0.4 magicule gain
     * adds 0.2 aura gain. It is not clamped where it is read.
     */
    @Comment("What should be the conversion % when adjusting growth direction? (0 to 1, higher is more powerful)")
    public double growthExchangeRatio = 0.5;

    /**
     * Clamped to [0, 1] when read in getGrowthRatesFromBias, so values outside that range act as 0
     * or 1.
     */
    @Comment("Whats the % of growth rate available to be exchanged to the other attribute (0 to 1 representing 0% to 100%)")
    public double maximumGrowthRateExchange = 1.0;
}
