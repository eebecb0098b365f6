/*
 * Writes ExpressMessageShowTime objects into an ObjectBox store through a native cursor handle.
 * ObjectBox builds it for a given transaction via the Factory held in ExpressMessageShowTime_. put
 * sends the object's id and its long showTime to the native write, then sets the returned id on
 * the object. getId reads the id through the getter shared with ExpressMessageShowTime_.
 */
package com.zennolor.twosteps.popupQueue;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link ExpressMessageShowTime}. Implementation is used by ObjectBox internally.
 */
@SuppressWarnings("unused")
public final class ExpressMessageShowTimeCursor extends Cursor<ExpressMessageShowTime> {
    private static final ExpressMessageShowTime_.ExpressMessageShowTimeIdGetter ID_GETTER = ExpressMessageShowTime_.__ID_GETTER;


    private final static int __ID_showTime = ExpressMessageShowTime_.showTime.id;

    public ExpressMessageShowTimeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ExpressMessageShowTime_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ExpressMessageShowTime entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The new entity ID.
     */
    @Override
    public long put(ExpressMessageShowTime entity) {
        // An id of 0 asks ObjectBox to assign a fresh one, while a nonzero id overwrites that
        // stored object.
        long __assignedId = collect004000(cursor, entity.getId(), 3, __ID_showTime, entity.getShowTime(), 0, 0, 0, 0, 0, 0);

        // Insert complete, now ensure assigned ID is set
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<ExpressMessageShowTime> {
        @Override
        public Cursor<ExpressMessageShowTime> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ExpressMessageShowTimeCursor(tx, cursor, boxStore);
        }
    }
}
