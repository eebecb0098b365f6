/*
 * Persists FullscreenRequestTime entities through an ObjectBox cursor, with the same two fields as
 * the banner request cursor. Factory creates one cursor per transaction and native handle. put
 * writes the id, timestamp and startNumber in a single native call and then copies the assigned id
 * onto the entity.
 */
package com.zennolor.twosteps.ads;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox Cursor for the {@link FullscreenRequestTime} entity.
 */
public final class FullscreenRequestTimeCursor extends Cursor<FullscreenRequestTime> {
    private final static FullscreenRequestTime_.FullscreenRequestTimeIdGetter ID_GETTER =
            FullscreenRequestTime_.__ID_GETTER;
    
    /**
     * Read once at class load from FullscreenRequestTime_'s Property objects, which gives 2 for
     * timestamp and 3 for startNumber.
     */
    private final static int __ID_timestamp = FullscreenRequestTime_.timestamp.id;
    private final static int __ID_startNumber = FullscreenRequestTime_.startNumber.id;

    static final class Factory implements CursorFactory<FullscreenRequestTime> {
        @Override
        public Cursor<FullscreenRequestTime> createCursor(Transaction tx, long cursor,
                BoxStore boxStore) {
            return new FullscreenRequestTimeCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public long getId(FullscreenRequestTime entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the given FullscreenRequestTime in the database, using the cursor.
     */
    @Override
    public long put(FullscreenRequestTime entity) {
        // The long timestamp and the int startNumber take the first two id/value pairs, and the
        // remaining zero pairs are unused.
        long __assignedId =
                collect004000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __ID_timestamp, entity.getTimestamp(), __ID_startNumber, entity.getStartNumber(), 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }


    public FullscreenRequestTimeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FullscreenRequestTime_.__INSTANCE, boxStore);
    }
}
