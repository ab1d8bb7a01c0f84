// Stand-in for Minecraft's Component: text from assets/<namespace>/lang/en_us.json.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.*;
import java.util.Map;

public record Component(String key) {
    public static Component translatable(String key) { return new Component(key); }

    public String getString() {
        InputStream lang = Component.class.getResourceAsStream("/assets/" + key.split("\\.")[0] + "/lang/en_us.json");
        if (lang == null) return key;
        try (Reader reader = new InputStreamReader(lang, "UTF-8")) {
            return new Gson().<Map<String, String>>fromJson(reader, Map.class).getOrDefault(key, key);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
