/*
 * Adds a growth-bias slider with apply and reset buttons to the Tensura main screen. After the
 * screen's init, the slider starts from the player's stored bias, mapped from [-1, 1] onto the
 * slider's [0, 1]. Apply sends the mapped-back bias to the server, while reset only moves the
 * slider. On each background render the widgets are repositioned from the current screen size, and
 * the magicule and aura rates that the slider's bias would give are drawn without changing any
 * stored value. The render hook relies on init having created the widgets first.
 */
package com.pelsatia.tensura_adjustable_growth.mixin.tensura.client.screen;

import com.pelsatia.tensura_adjustable_growth.entity.GrowthAdjustmentStorage;
import com.pelsatia.tensura_adjustable_growth.network.c2s.GrowthAdjustmentUpdatePacket;

import dev.architectury.networking.NetworkManager;

import io.github.manasmods.tensura.client.screen.MainScreen;
import io.github.manasmods.tensura.client.screen.widgets.SimpleButton;
import io.github.manasmods.tensura.util.client.ScreenHelper;

import java.awt.Color;
import java.text.DecimalFormat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import oshi.util.tuples.Pair;

@Mixin(value = MainScreen.class)
public class MixinMainScreen {

    /**
     * Created in initSlider and shared by the render hook and both button callbacks.
     */
    @Unique
    private GrowthSliderButton growthAdjustementSlider;

    @Unique
    private SimpleButton applyButton;
    @Unique
    private SimpleButton resetButton;


    /**
     * Offsets within the 256 by 163 panel, which is centred on screen; the buttons sit 15 pixels
     * above the slider.
     */
    @Unique
    private static final int baseX = 118;
    @Unique
    private static final int baseY = 139;

    @Inject(method = "init", at = @At("RETURN"))
    void initSlider(CallbackInfo ci) {
        if ((Object) this instanceof MainScreen screen) {
            // Centres the panel: a 480 by 270 screen gives guiLeft 112 and guiTop 53, because
            // integer division drops the half pixel.
            int guiLeft = (screen.width - 256) / 2;
            int guiTop = (screen.height - 163) / 2;

            // Without storage the slider starts at 0.5, the neutral bias; a stored bias of -0.6
            // starts it at 0.2.
            GrowthAdjustmentStorage storage = Minecraft.getInstance().player.manasCore$getStorage(GrowthAdjustmentStorage.getKey());
            // map bias range [-1, 1] to slider range [0, 1]
            double defaultValue = storage != null ? (storage.growthBias + 1) / 2 : 0.5;

            growthAdjustementSlider = new GrowthSliderButton(guiLeft + baseX, guiTop + baseY, 80, 10, Component.translatable("tensura_adjustable_growth.gui.growth_slider"), defaultValue);

            applyButton = new SimpleButton(guiLeft + baseX, guiTop + baseY - 15, 40, 15, (ResourceLocation) null, Component.translatable("tensura_adjustable_growth.gui.apply"), Component.translatable("tensura.settings.save"), (context) -> {
                // Maps the slider value back to a bias, so a slider at 0.75 sends a bias of 0.5.
                NetworkManager.sendToServer(new GrowthAdjustmentUpdatePacket((growthAdjustementSlider.getValue() * 2) - 1));
                ScreenHelper.clicked();
            });

            resetButton = new SimpleButton(guiLeft + baseX + 40, guiTop + baseY - 15, 40, 15, (ResourceLocation) null, Component.translatable("tensura_adjustable_growth.gui.reset"), Component.translatable("tensura.settings.reset"), (context) -> {
                // Moves the slider to neutral without sending anything; Apply is still needed to
                // send it.
                growthAdjustementSlider.setValue(0.5);
                ScreenHelper.clicked();
            });

            screen.addRenderableWidget(applyButton);
            screen.addRenderableWidget(resetButton);
            screen.addRenderableWidget(growthAdjustementSlider);
        }
    }

    @Inject(method = "renderBackground(Lnet/minecraft/client/gui/GuiGraphics;IIF)V", at = @At("RETURN"), remap = true)
    private void renderGrowthSlider(GuiGraphics graphics, int mouseX, int mouseY, float delta, CallbackInfo callbackInfo) {
        if ((Object) this instanceof MainScreen screen) {
            int guiLeft = (screen.width - 256) / 2;
            int guiTop = (screen.height - 163) / 2;

            // Repositioned on every frame so the widgets follow the panel after a resize.
            this.applyButton.setX(guiLeft + baseX);
            this.applyButton.setY(guiTop + baseY - 15);

            this.resetButton.setX(guiLeft + baseX + 40);
            this.resetButton.setY(guiTop + baseY - 15);


            growthAdjustementSlider.setX(guiLeft + baseX);
            growthAdjustementSlider.setY(guiTop + baseY);


            Player player = Minecraft.getInstance().player;


            var storage = player.manasCore$getStorage(GrowthAdjustmentStorage.getKey());
            // Without storage the widgets still move, but no labels or rates are drawn.
            if (storage == null) return;
            // map slider range [0, 1] to bias range [-1, 1]
            double bias = (growthAdjustementSlider.getValue() * 2) - 1;


            // Previews the rates for the slider's unsent bias rather than the stored one.
            Pair<Double, Double> growthRates = storage.getGrowthRatesFromBias(player, bias);

            Font font = Minecraft.getInstance().font;
            DecimalFormat decimal = new DecimalFormat("#.##");


            graphics.drawCenteredString(font, Component.translatable("tensura_adjustable_growth.gui.growth_adjustment"), guiLeft + baseX + 40, guiTop + baseY - 23, Color.white.getRGB());
            // The magicule rate (B) is drawn left of the slider and the aura rate (A) right of it,
            // each with at most two decimals, such as 1.25 or 0.5.
            graphics.drawCenteredString(font, decimal.format(growthRates.getB()), guiLeft + baseX - 13, guiTop + baseY + 2, Color.white.getRGB());
            graphics.drawCenteredString(font, decimal.format(growthRates.getA()), guiLeft + baseX + 93, guiTop + baseY + 2, Color.white.getRGB());
        }
    }



    /**
     * A slider that only holds its value: the empty overrides keep the label fixed and apply
     * nothing while dragging, and the accessors expose the value to the init and render hooks.
     */
    class GrowthSliderButton extends AbstractSliderButton {

        public GrowthSliderButton(int x, int y, int width, int height, Component message, double value) {
            super(x, y, width, height, message, value);
        }

        @Override
        protected void updateMessage() {
        }

        @Override
        protected void applyValue() {
        }

        public double getValue() {
            return this.value;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }
}
