/*
 * Saves AdsDrivenLikesCounter objects in an ObjectBox store. put sends the counter and the entity
 * id in a single native collect call, then stores the returned id on the entity. The nested
 * Factory gives the store a cursor for each transaction, wired through the metadata in
 * AdsDrivenLikesCounter_.
 */
package com.zennolor.twosteps.config;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for AdsDrivenLikesCounter. Do not change.
 */
public final class AdsDrivenLikesCounterCursor extends Cursor<AdsDrivenLikesCounter> {
    // TODO Consider static import of AdsDrivenLikesCounter_
    private final static AdsDrivenLikesCounter_.AdsDrivenLikesCounterIdGetter ID_GETTER = AdsDrivenLikesCounter_.__ID_GETTER;

    private final static int __ID_counter = AdsDrivenLikesCounter_.counter.id;

    public AdsDrivenLikesCounterCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AdsDrivenLikesCounter_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AdsDrivenLikesCounter entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(AdsDrivenLikesCounter entity) {
        // collect004000 takes four id/value long slots. The int counter is widened into the first
        // slot under property id 2, and the other three carry id 0, so they are ignored. Flag 3
        // makes this single call both open and finish the put.
        long __assignedId = collect004000(cursor, entity.getId(), 3,
                __ID_counter, entity.getCounter(), 0, 0, 0, 0, 0, 0);
        // An entity saved with id 0 now holds its assigned id, so a later put updates it instead
        // of adding a new object.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Static helper class to feed a CursorFactory.
     */
    static final class Factory implements CursorFactory<AdsDrivenLikesCounter> {
        public Cursor<AdsDrivenLikesCounter> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AdsDrivenLikesCounterCursor(tx, cursor, boxStore);
        }
    }
}
