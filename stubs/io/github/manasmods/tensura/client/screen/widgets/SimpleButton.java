// Stand-in for Tensura's SimpleButton.
package io.github.manasmods.tensura.client.screen.widgets;

import java.util.function.Consumer;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class SimpleButton extends AbstractWidget {
    private final Consumer<SimpleButton> onPress;

    public SimpleButton(int x, int y, int width, int height, ResourceLocation texture, Component message, Component tooltip, Consumer<SimpleButton> onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    @Override public void onClick(double mouseX, double mouseY) { onPress.accept(this); }
}
