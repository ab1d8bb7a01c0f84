// Stand-in for ManasCore's StorageEvents.
package io.github.manasmods.manascore.storage.api;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public final class StorageEvents {
    public static final Event REGISTER_ENTITY_STORAGE = new Event();
    private static final Map<StorageKey<?>, Function<LivingEntity, ? extends Storage>> FACTORIES = new LinkedHashMap<>();

    public static Map<StorageKey<?>, Storage> createStorages(LivingEntity entity) {
        Map<StorageKey<?>, Storage> storages = new LinkedHashMap<>();
        FACTORIES.forEach((key, factory) -> Optional.ofNullable(factory.apply(entity)).ifPresent(storage -> storages.put(key, storage)));
        return storages;
    }

    public static final class Registry {
        public <T extends Storage> StorageKey<T> register(ResourceLocation id, Class<T> type, Predicate<LivingEntity> attachTo, Function<LivingEntity, T> factory) {
            StorageKey<T> key = new StorageKey<>(id, type);
            FACTORIES.put(key, entity -> attachTo.test(entity) ? factory.apply(entity) : null);
            return key;
        }
    }

    public static final class Event extends ArrayList<Consumer<Registry>> implements Runnable {
        public void register(Consumer<Registry> listener) { add(listener); }

        public void run() { forEach(listener -> listener.accept(new Registry())); }
    }
}
