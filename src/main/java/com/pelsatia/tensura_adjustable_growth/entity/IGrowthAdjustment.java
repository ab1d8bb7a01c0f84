/*
 * Contract for reading bias-adjusted magicule and aura gain for an entity and for setting that
 * bias.
 */
package com.pelsatia.tensura_adjustable_growth.entity;

import net.minecraft.world.entity.LivingEntity;

public interface IGrowthAdjustment {
    double adjustedMagiculeGain(LivingEntity entity);

    double adjustedAuraGain(LivingEntity entity);

    void adjustGainRatio(double ratio);
}
