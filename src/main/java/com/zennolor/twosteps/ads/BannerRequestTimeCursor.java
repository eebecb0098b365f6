/*
 * Writes BannerRequestTime entities into an ObjectBox store through a native cursor handle. The
 * nested Factory builds one cursor for a given transaction and handle. Property ids are read once
 * from the BannerRequestTime_ metadata. put sends the id, timestamp and startNumber in one native
 * call and then copies the assigned id back onto the entity.
 */
package com.zennolor.twosteps.ads;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox Cursor for the {@link BannerRequestTime} entity.
 */
public final class BannerRequestTimeCursor extends Cursor<BannerRequestTime> {
    private final static BannerRequestTime_.BannerRequestTimeIdGetter ID_GETTER =
            BannerRequestTime_.__ID_GETTER;
    
    private final static int __ID_timestamp = BannerRequestTime_.timestamp.id;
    private final static int __ID_startNumber = BannerRequestTime_.startNumber.id;

    static final class Factory implements CursorFactory<BannerRequestTime> {
        @Override
        public Cursor<BannerRequestTime> createCursor(Transaction tx, long cursor,
                BoxStore boxStore) {
            return new BannerRequestTimeCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public long getId(BannerRequestTime entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the given BannerRequestTime in the database, using the cursor.
     */
    @Override
    public long put(BannerRequestTime entity) {
        // Pairs of property id and value follow the flags, and pairs whose id is 0 fill unused
        // slots.
        long __assignedId =
                collect004000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __ID_timestamp, entity.getTimestamp(), __ID_startNumber, entity.getStartNumber(), 0, 0, 0, 0);
        // Writing the id back lets a later put of the same object update its row instead of
        // inserting a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }


    public BannerRequestTimeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BannerRequestTime_.__INSTANCE, boxStore);
    }
}
