// Stand-in for Minecraft's FriendlyByteBuf: real bytes, read in the order written.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class FriendlyByteBuf {
    private byte[] bytes = new byte[0];
    private int readIndex;

    public void writeDouble(double value) {
        bytes = Arrays.copyOf(bytes, bytes.length + 8);
        ByteBuffer.wrap(bytes, bytes.length - 8, 8).putDouble(value);
    }

    public double readDouble() {
        readIndex += 8;
        return ByteBuffer.wrap(bytes, readIndex - 8, 8).getDouble();
    }
}
