package com.pelsatia.tensura_adjustable_growth;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class StartTest {
    static final String APPLY_075 = "open\nclick 261 180\nclick 210 165\n";
    @TempDir Path game;

    String start(String loader, String input) throws Exception {
        Process process = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"), "loader.Launcher", loader)
                .directory(game.toFile()).redirectErrorStream(true).start();
        process.getOutputStream().write(input.getBytes());
        process.getOutputStream().close();
        return new String(process.getInputStream().readAllBytes());
    }

    /** The screen previews the slider, Reset sends nothing, Apply does; a mob's kill is unchanged. */
    @ParameterizedTest
    @ValueSource(strings = {"neoforge", "fabric"})
    void startsAndPlaysTheScreenAndKills(String loader) throws Exception {
        String out = start(loader, APPLY_075 + "click 250 165\nkill 100\nkill 100 mob\n");
        String rates = "text 190,179 %s\ntext 296,179 %s\nwidget 203,162 40x15 Apply\nwidget 243,162 40x15 Reset\nwidget 203,177 80x10 Growth\n";
        assertTrue(out.contains("Initializing AdjustableGrowth") && out.contains("Growth Adjustment\n" + rates.formatted(1, 1) + "text 243,154 Growth Adjustment\n" + rates.formatted(0.5, 1.25)), out);
        assertTrue(out.endsWith(rates.formatted(1, 1) + "aura 125.0 magicule 50.0\naura 100.0 magicule 100.0\n"), out);
    }

    @Test
    void biasAndEditedConfigAreUsedAtTheNextStart() throws Exception {
        start("neoforge", APPLY_075 + "quit\n");
        Path config = game.resolve("config/tensura_adjustable_growth.toml");
        String text = Files.readString(config);
        assertTrue(text.contains("powerful)\ngrowthExchangeRatio = 0.5\n\n# Whats") && text.contains("100%)\nmaximumGrowthRateExchange = 1.0\n"), text);
        Files.writeString(config, text.replace("Ratio = 0.5", "Ratio = 1.0"));
        String out = start("fabric", "open\nkill 100\n");
        assertTrue(out.contains("text 190,179 0.5\ntext 296,179 1.5\n") && out.endsWith("aura 150.0 magicule 50.0\n"), out);
    }
}
