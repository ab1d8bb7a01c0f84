// Stand-in for ManasCore's Storage.
package io.github.manasmods.manascore.storage.api;

import net.minecraft.nbt.CompoundTag;

public abstract class Storage {
    private boolean dirty;

    protected Storage(StorageHolder holder) {
    }

    public abstract void save(CompoundTag nbt);

    public abstract void load(CompoundTag nbt);

    public void markDirty() { dirty = true; }

    public boolean isDirty() { return dirty; }
}
