// Stand-in for ManasCore's StorageHolder.
package io.github.manasmods.manascore.storage.api;

public interface StorageHolder {
    /** Null where no storage of that key is attached. */
    <T extends Storage> T manasCore$getStorage(StorageKey<T> key);
}
