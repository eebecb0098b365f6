/*
 * Writes CurrentShowCoinsPromoPopupCount entities, whose only data besides the id is an int count.
 * It uses ObjectBox's smaller numeric collect call and returns the id the store assigns.
 */
package com.zennolor.twosteps.config;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class CurrentShowCoinsPromoPopupCountCursor extends Cursor<CurrentShowCoinsPromoPopupCount> {

    private final static CurrentShowCoinsPromoPopupCount_.CurrentShowCoinsPromoPopupCountIdGetter ID_GETTER = CurrentShowCoinsPromoPopupCount_.__ID_GETTER;

    /**
     * Property id for count, looked up once at class load.
     */
    private static final int __ID_count = CurrentShowCoinsPromoPopupCount_.count.id;


    public CurrentShowCoinsPromoPopupCountCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CurrentShowCoinsPromoPopupCount_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CurrentShowCoinsPromoPopupCount entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CurrentShowCoinsPromoPopupCount entity) {

        long __assignedId;
        // Four numeric id/value pairs follow the flag; count takes the first, and the other three
        // carry property id 0 so nothing is written for them. Because count is an int it is sent
        // every time, including when it is 0.
        __assignedId = collect004000(cursor, entity.getId(), 3,
                __ID_count, entity.getCount(),
                0, 0,
                0, 0,
                0, 0);
        // Copies the assigned id onto the entity before returning it.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<CurrentShowCoinsPromoPopupCount> {
        @Override
        public Cursor<CurrentShowCoinsPromoPopupCount> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CurrentShowCoinsPromoPopupCountCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
