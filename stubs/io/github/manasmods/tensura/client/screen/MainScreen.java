// Stand-in for Tensura's main screen, which the mod's mixin adds to.
package io.github.manasmods.tensura.client.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;

public class MainScreen extends Screen {
    @Override
    protected void init() {
    }

    @Override
    public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
    }
}
