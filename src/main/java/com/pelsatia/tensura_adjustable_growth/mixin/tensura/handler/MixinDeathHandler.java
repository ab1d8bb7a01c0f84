package com.pelsatia.tensura_adjustable_growth.mixin.tensura.handler;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;
import com.pelsatia.tensura_adjustable_growth.entity.GrowthAdjustmentStorage;

import io.github.manasmods.tensura.handler.DeathHandler;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Hooks Tensura's DeathHandler so players' aura and magicule gain use per-player growth rates
 * instead of the alignment multipliers.
 */
@Mixin(DeathHandler.class)
public class MixinDeathHandler {
    /**
     * Wraps the value of getAuraGainMultiplier() inside gainEPEntity. This relies on that method
     * having a local named entity.
     */
    @ModifyExpressionValue(method = "gainEPEntity", at = @At(value = "INVOKE", target = "Lio/github/manasmods/tensura/storage/Alignment;getAuraGainMultiplier()D"))
    private static double modifyAuraGain(double original, @Local(name = "entity") LivingEntity entity) {
        // Only players are adjusted. The stored rate replaces the original multiplier outright
        // rather than scaling it.
        if (entity.getType() == EntityType.PLAYER) {
            // Fetch the storage
            GrowthAdjustmentStorage storage = entity.manasCore$getStorage(GrowthAdjustmentStorage.getKey());
            // Apply the aura gain multiplier if the storage is present
            return storage != null ? storage.getGrowthRates(entity).getA() : original;
        }

        // Return the original multiplier for non-players
        return original;
    }

    /**
     * Same hook as the aura one, but getB() supplies the magicule rate.
     */
    @ModifyExpressionValue(method = "gainEPEntity", at = @At(value = "INVOKE", target = "Lio/github/manasmods/tensura/storage/Alignment;getMagiculeGainMultiplier()D"))
    private static double modifyMagiculeGain(double original, @Local(name = "entity") LivingEntity entity) {
        if (entity.getType() == EntityType.PLAYER) {
            // Fetch the storage
            GrowthAdjustmentStorage storage = entity.manasCore$getStorage(GrowthAdjustmentStorage.getKey());
            // Apply the magicule gain multiplier if the storage is present
            return storage != null ? storage.getGrowthRates(entity).getB() : original;
        }

        // Return the original multiplier for non-players
        return original;
    }
}
