// Stand-in for Minecraft's GuiGraphics: prints what is drawn, one a line.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public void drawCenteredString(Font font, Component text, int x, int y, int color) { drawCenteredString(font, text.getString(), x, y, color); }

    public void drawCenteredString(Font font, String text, int x, int y, int color) { System.out.println("text " + x + "," + y + " " + text); }
}
