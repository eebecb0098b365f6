/*
 * Writes BannerTimeout entities, which hold only an id and requestNotEarlyThen, into an ObjectBox
 * store. The Factory builds a cursor per transaction and native handle. put sends the single long
 * property in one native call and then stores the returned id on the entity.
 */
package com.zennolor.twosteps.ads;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox Cursor for the {@link BannerTimeout} entity.
 */
public final class BannerTimeoutCursor extends Cursor<BannerTimeout> {
    private final static BannerTimeout_.BannerTimeoutIdGetter ID_GETTER =
            BannerTimeout_.__ID_GETTER;
    
    private final static int __ID_requestNotEarlyThen = BannerTimeout_.requestNotEarlyThen.id;

    static final class Factory implements CursorFactory<BannerTimeout> {
        @Override
        public Cursor<BannerTimeout> createCursor(Transaction tx, long cursor,
                BoxStore boxStore) {
            return new BannerTimeoutCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public long getId(BannerTimeout entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the given BannerTimeout in the database, using the cursor.
     */
    @Override
    public long put(BannerTimeout entity) {
        // Only the first id/value pair is used, and the remaining zero pairs mark empty slots.
        long __assignedId =
                collect004000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __ID_requestNotEarlyThen, entity.getRequestNotEarlyThen(), 0, 0, 0, 0, 0, 0);
        // After a put the entity carries its assigned id, which getId then returns.
        entity.setId(__assignedId);
        return __assignedId;
    }


    public BannerTimeoutCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BannerTimeout_.__INSTANCE, boxStore);
    }
}
