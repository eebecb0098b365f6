/*
 * Writes NotificationSympathy objects into an ObjectBox store through a native cursor handle.
 * ObjectBox builds the cursor for a given transaction through the Factory that
 * NotificationSympathy_ hands out. put reads the id and sympathyCount from the object and writes
 * them, then stores the assigned id back on the object. getId reads the id through the getter it
 * shares with NotificationSympathy_.
 */
package com.zennolor.twosteps.notifications;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link NotificationSympathy}. Implementation is used by ObjectBox internally.
 */
@SuppressWarnings("unused")
public final class NotificationSympathyCursor extends Cursor<NotificationSympathy> {
    private static final NotificationSympathy_.NotificationSympathyIdGetter ID_GETTER = NotificationSympathy_.__ID_GETTER;


    /**
     * Model id of the sympathyCount property, paired with its value in put; the int count is
     * widened to long for the native call.
     */
    private final static int __ID_sympathyCount = NotificationSympathy_.sympathyCount.id;

    public NotificationSympathyCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NotificationSympathy_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(NotificationSympathy entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The new entity ID.
     */
    @Override
    public long put(NotificationSympathy entity) {
        long __assignedId = collect004000(cursor, entity.getId(), 3, __ID_sympathyCount, entity.getSympathyCount(), 0, 0, 0, 0, 0, 0);

        // Insert complete, now ensure assigned ID is set
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<NotificationSympathy> {
        @Override
        public Cursor<NotificationSympathy> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NotificationSympathyCursor(tx, cursor, boxStore);
        }
    }
}
