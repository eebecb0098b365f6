/*
 * Stores FullscreenTimeout entities in ObjectBox, each row holding an id and the long
 * requestNotEarlyThen. Factory pairs a new cursor with a transaction and native handle. put hands
 * the entity's values to one native call and writes the resulting id back onto the entity.
 */
package com.zennolor.twosteps.ads;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox Cursor for the {@link FullscreenTimeout} entity.
 */
public final class FullscreenTimeoutCursor extends Cursor<FullscreenTimeout> {
    private final static FullscreenTimeout_.FullscreenTimeoutIdGetter ID_GETTER =
            FullscreenTimeout_.__ID_GETTER;
    
    /**
     * Property id 2, taken from FullscreenTimeout_ when this class loads.
     */
    private final static int __ID_requestNotEarlyThen = FullscreenTimeout_.requestNotEarlyThen.id;

    static final class Factory implements CursorFactory<FullscreenTimeout> {
        @Override
        public Cursor<FullscreenTimeout> createCursor(Transaction tx, long cursor,
                BoxStore boxStore) {
            return new FullscreenTimeoutCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public long getId(FullscreenTimeout entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the given FullscreenTimeout in the database, using the cursor.
     */
    @Override
    public long put(FullscreenTimeout entity) {
        // One id/value pair carries requestNotEarlyThen, and the three other pairs are left as
        // zeros.
        long __assignedId =
                collect004000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __ID_requestNotEarlyThen, entity.getRequestNotEarlyThen(), 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }


    public FullscreenTimeoutCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FullscreenTimeout_.__INSTANCE, boxStore);
    }
}
