/*
 * Writes QueueTrialVipPopupCounter objects into an ObjectBox store through a native cursor handle.
 * ObjectBox builds it for a given transaction with the Factory held by QueueTrialVipPopupCounter_.
 * put passes the object's id and its int showCount, widened to long for the native call. It then
 * records the id the store returns on the object. getId reads the id through the shared getter.
 */
package com.zennolor.twosteps.popupQueue;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link QueueTrialVipPopupCounter}. Implementation is used by ObjectBox internally.
 */
@SuppressWarnings("unused")
public final class QueueTrialVipPopupCounterCursor extends Cursor<QueueTrialVipPopupCounter> {
    private static final QueueTrialVipPopupCounter_.QueueTrialVipPopupCounterIdGetter ID_GETTER = QueueTrialVipPopupCounter_.__ID_GETTER;


    /**
     * Model id of showCount, sent alongside its value so the store knows which property the value
     * fills.
     */
    private final static int __ID_showCount = QueueTrialVipPopupCounter_.showCount.id;

    public QueueTrialVipPopupCounterCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, QueueTrialVipPopupCounter_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(QueueTrialVipPopupCounter entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The new entity ID.
     */
    @Override
    public long put(QueueTrialVipPopupCounter entity) {
        long __assignedId = collect004000(cursor, entity.getId(), 3, __ID_showCount, entity.getShowCount(), 0, 0, 0, 0, 0, 0);

        // Insert complete, now ensure assigned ID is set
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<QueueTrialVipPopupCounter> {
        @Override
        public Cursor<QueueTrialVipPopupCounter> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new QueueTrialVipPopupCounterCursor(tx, cursor, boxStore);
        }
    }
}
