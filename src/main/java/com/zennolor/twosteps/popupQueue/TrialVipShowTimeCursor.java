/*
 * Writes TrialVipShowTime objects into an ObjectBox store through a native cursor handle.
 * ObjectBox builds it for a given transaction using the Factory held by TrialVipShowTime_. put
 * sends the object's id and its long showTime to the native write, then sets the returned id on
 * the object so a later put updates the same record. getId reads the id through the shared getter.
 */
package com.zennolor.twosteps.popupQueue;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link TrialVipShowTime}. Implementation is used by ObjectBox internally.
 */
@SuppressWarnings("unused")
public final class TrialVipShowTimeCursor extends Cursor<TrialVipShowTime> {
    private static final TrialVipShowTime_.TrialVipShowTimeIdGetter ID_GETTER = TrialVipShowTime_.__ID_GETTER;


    /**
     * Model id of showTime, paired with its value in put.
     */
    private final static int __ID_showTime = TrialVipShowTime_.showTime.id;

    public TrialVipShowTimeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TrialVipShowTime_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(TrialVipShowTime entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The new entity ID.
     */
    @Override
    public long put(TrialVipShowTime entity) {
        long __assignedId = collect004000(cursor, entity.getId(), 3, __ID_showTime, entity.getShowTime(), 0, 0, 0, 0, 0, 0);

        // Insert complete, now ensure assigned ID is set
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<TrialVipShowTime> {
        @Override
        public Cursor<TrialVipShowTime> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TrialVipShowTimeCursor(tx, cursor, boxStore);
        }
    }
}
