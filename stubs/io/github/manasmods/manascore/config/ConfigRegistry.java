// Stand-in for ManasCore's ConfigRegistry: config/<file name>.toml in the game folder.
package io.github.manasmods.manascore.config;

import com.google.gson.Gson;
import io.github.manasmods.manascore.config.api.*;
import java.io.*;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;

public final class ConfigRegistry {
    private static final Map<Class<?>, ManasConfig> CONFIGS = new HashMap<>();

    /** Reads the file's values, then writes each setting under its @Comment. */
    public static void registerConfig(ManasConfig config) {
        CONFIGS.put(config.getClass(), config);
        Path file = Path.of("config", config.getFileName() + ".toml");
        Gson gson = new Gson();
        try {
            Properties values = new Properties();
            if (Files.exists(file)) try (Reader in = Files.newBufferedReader(file)) {
                values.load(in);
            }
            StringBuilder text = new StringBuilder();
            for (Field field : config.getClass().getFields()) {
                if (values.containsKey(field.getName())) field.set(config, gson.fromJson(values.getProperty(field.getName()), field.getType()));
                Comment comment = field.getAnnotation(Comment.class);
                if (comment != null) text.append("# ").append(comment.value()).append('\n');
                text.append(field.getName()).append(" = ").append(gson.toJson(field.get(config))).append("\n\n");
            }
            Files.createDirectories(file.getParent());
            Files.writeString(file, text);
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ManasConfig getConfig(Class<? extends ManasConfig> type) { return CONFIGS.get(type); }
}
