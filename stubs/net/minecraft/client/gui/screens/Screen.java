// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;

public abstract class Screen {
    public int width, height;
    private final List<AbstractWidget> widgets = new ArrayList<>();

    public final void init(int width, int height) {
        this.width = width;
        this.height = height;
        init();
    }

    protected void init() {
    }

    public <T extends AbstractWidget> T addRenderableWidget(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
    }

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        renderBackground(graphics, mouseX, mouseY, delta);
        widgets.forEach(widget -> widget.render(graphics));
    }

    public void mouseClicked(double x, double y) {
        widgets.stream().filter(widget -> widget.isMouseOver(x, y)).findFirst().ifPresent(widget -> widget.onClick(x, y));
    }
}
