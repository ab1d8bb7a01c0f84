// Stand-in for Minecraft's CompoundTag, stored as properties.
package net.minecraft.nbt;

import java.util.Properties;

public class CompoundTag extends Properties {
    public void putDouble(String key, double value) { setProperty(key, Double.toString(value)); }

    /** A missing key reads 0, as in the game. */
    public double getDouble(String key) { return Double.parseDouble(getProperty(key, "0")); }
}
