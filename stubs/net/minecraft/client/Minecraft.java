// Stand-in for the Minecraft client and game: one player, and commands typed on standard input.
package net.minecraft.client;

import io.github.manasmods.tensura.client.screen.MainScreen;
import io.github.manasmods.tensura.handler.DeathHandler;
import io.github.manasmods.tensura.storage.TensuraStorages;
import java.io.*;
import java.nio.file.Path;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player player;
    public final Font font = new Font();
    private Screen screen;

    public static Minecraft getInstance() { return INSTANCE; }

    /** Started once the mods are set up; end of input quits, as quit does. */
    public static void run() throws IOException {
        INSTANCE.player = new Player();
        INSTANCE.player.loadStorages(Path.of("playerdata"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("quit"); ) INSTANCE.command(line.trim().split("\\s+"));
        INSTANCE.player.saveStorages(Path.of("playerdata"));
    }

    private void command(String[] words) {
        switch (words[0]) {
            case "open" -> (screen = new MainScreen()).init(427, 240);
            case "click" -> {
                if (screen == null) return;
                screen.mouseClicked(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
            }
            case "kill" -> {
                LivingEntity entity = words.length > 2 && words[2].equals("mob") ? new LivingEntity(EntityType.ZOMBIE) : player;
                DeathHandler.gainEPEntity(entity, Double.parseDouble(words[1]));
                var existence = TensuraStorages.getExistenceFrom(entity);
                System.out.println("aura " + existence.aura + " magicule " + existence.magicule);
                return;
            }
            default -> {
                System.out.println("unknown command: " + String.join(" ", words));
                return;
            }
        }
        screen.render(new GuiGraphics(), 0, 0, 0);
    }
}
