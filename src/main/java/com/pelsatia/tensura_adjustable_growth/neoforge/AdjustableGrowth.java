/*
 * Serves as the NeoForge mod entry point, handing setup to the shared common initializer.
 */
package com.pelsatia.tensura_adjustable_growth.neoforge;

import net.neoforged.fml.common.Mod;

@Mod("tensura_adjustable_growth")
public final class AdjustableGrowth {
    public AdjustableGrowth() {
        com.pelsatia.tensura_adjustable_growth.AdjustableGrowth.init();
    }
}
