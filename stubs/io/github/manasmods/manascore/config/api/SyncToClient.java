// Stand-in for ManasCore's @SyncToClient; client and server are one process here.
package io.github.manasmods.manascore.config.api;

public @interface SyncToClient {
}
