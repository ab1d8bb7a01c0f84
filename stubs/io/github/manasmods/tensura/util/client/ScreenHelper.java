// Stand-in for Tensura's ScreenHelper: there is no sound here.
package io.github.manasmods.tensura.util.client;

public final class ScreenHelper {
    public static void clicked() {
    }
}
