// Stand-in for Tensura's DeathHandler.
package io.github.manasmods.tensura.handler;

import io.github.manasmods.tensura.storage.*;
import net.minecraft.world.entity.LivingEntity;

public class DeathHandler {
    public static void gainEPEntity(LivingEntity entity, double ep) {
        TensuraStorages.Existence existence = TensuraStorages.getExistenceFrom(entity);
        Alignment alignment = existence.getAlignment();
        existence.aura += ep * alignment.getAuraGainMultiplier();
        existence.magicule += ep * alignment.getMagiculeGainMultiplier();
    }
}
