/*
 * Writes UniqueId objects, a long ID plus one uuid string, into ObjectBox in a single native
 * collect call. It then copies the assigned ID back onto the entity.
 */
package com.zennolor.twosteps.config;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "UniqueId".
 */
public final class UniqueIdCursor extends Cursor<UniqueId> {
    static final class Factory implements CursorFactory<UniqueId> {
        @Override
        public Cursor<UniqueId> createCursor(io.objectbox.Transaction tx, long cursorHandle, io.objectbox.BoxStore boxStoreForEntities) {
            return new UniqueIdCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final UniqueId_.UniqueIdIdGetter ID_GETTER = UniqueId_.__ID_GETTER;

    private static final int __ID_uuid = UniqueId_.uuid.id;

    public UniqueIdCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UniqueId_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(UniqueId entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(UniqueId entity) {
        String uuid = entity.getUuid();
        // A null uuid gives property ID 0, so the string slot is skipped instead of written.
        int __id1 = uuid != null ? __ID_uuid : 0;

        // One call carries both the entity's current ID and the uuid, and returns the ID the store
        // assigned. Every other slot is zero or null.
        long __assignedId = collect313311(
                cursor, entity.getId(), 3,
                __id1, uuid, 0, null, 0, null,
                0, null, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);

        // The entity then holds the same ID that put returns.
        entity.setId(__assignedId);

        return __assignedId;
    }
}
