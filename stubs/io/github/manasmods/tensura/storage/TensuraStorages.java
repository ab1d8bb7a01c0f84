// Stand-in for Tensura's storages: each living entity's aura, magicule and alignment.
package io.github.manasmods.tensura.storage;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;

public final class TensuraStorages {
    private static final Map<LivingEntity, Existence> EXISTENCES = new WeakHashMap<>();

    public static Existence getExistenceFrom(LivingEntity entity) { return EXISTENCES.computeIfAbsent(entity, e -> new Existence()); }

    public static final class Existence {
        public double aura;
        public double magicule;
        public Alignment alignment = new Alignment(1.0, 1.0);

        public Alignment getAlignment() { return alignment; }
    }
}
