// Stand-in for Tensura's Alignment.
package io.github.manasmods.tensura.storage;

public record Alignment(double auraGain, double magiculeGain) {
    public double getAuraGainMultiplier() { return auraGain; }

    public double getMagiculeGainMultiplier() { return magiculeGain; }
}
