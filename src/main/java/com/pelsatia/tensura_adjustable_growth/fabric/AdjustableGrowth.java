/*
 * Fabric mod entry point that hands initialization to the shared, loader-independent
 * AdjustableGrowth setup.
 */
package com.pelsatia.tensura_adjustable_growth.fabric;

import net.fabricmc.api.ModInitializer;

public final class AdjustableGrowth implements ModInitializer {
    @Override
    public void onInitialize() {

        // Run our common setup.
        com.pelsatia.tensura_adjustable_growth.AdjustableGrowth.init();
    }
}
