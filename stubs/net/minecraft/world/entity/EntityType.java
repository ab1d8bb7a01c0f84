// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

/**
 * Non-generic here, unlike Minecraft's generic EntityType.
 */
public final class EntityType {
    public static final EntityType PLAYER = new EntityType();
    public static final EntityType ZOMBIE = new EntityType();
}
