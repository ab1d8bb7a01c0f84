// Stand-in for Minecraft's LivingEntity, holding the storages that ManasCore attaches.
package net.minecraft.world.entity;

import io.github.manasmods.manascore.storage.api.*;
import java.io.IOException;
import java.nio.file.*;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;

public class LivingEntity implements StorageHolder {
    private final EntityType type;
    private final Map<StorageKey<?>, Storage> storages;

    public LivingEntity(EntityType type) {
        this.type = type;
        this.storages = StorageEvents.createStorages(this);
    }

    public EntityType getType() { return type; }

    @SuppressWarnings("unchecked")
    @Override public <T extends Storage> T manasCore$getStorage(StorageKey<T> key) { return (T) storages.get(key); }

    /**
     * Writes each storage to its own properties file in the folder, whereas Minecraft saves entity
     * data as NBT inside the world save.
     */
    public void saveStorages(Path folder) throws IOException {
        Files.createDirectories(folder);
        for (var entry : storages.entrySet()) {
            CompoundTag tag = new CompoundTag();
            entry.getValue().save(tag);
            try (var out = Files.newBufferedWriter(folder.resolve(entry.getKey().id() + ".properties"))) {
                tag.store(out, null);
            }
        }
    }

    public void loadStorages(Path folder) throws IOException {
        for (var entry : storages.entrySet()) {
            Path file = folder.resolve(entry.getKey().id() + ".properties");
            if (Files.exists(file)) try (var in = Files.newBufferedReader(file)) {
                CompoundTag tag = new CompoundTag();
                tag.load(in);
                entry.getValue().load(tag);
            }
        }
    }
}
