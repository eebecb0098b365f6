/*
 * Writes AdId objects to an ObjectBox store. Factory creates the cursor for a transaction. put
 * sends the single string field in one native call, then sets the id returned by the store back on
 * the entity.
 */
package com.zennolor.twosteps.utils.extensions;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class AdIdCursor extends Cursor<AdId> {
    private final static AdId_.AdIdIdGetter ID_GETTER = AdId_.__ID_GETTER;

    @Internal
    static final class Factory implements CursorFactory<AdId> {
        public Cursor<AdId> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new AdIdCursor(tx, cursor, boxStoreForEntities);
        }
    }

    @Internal
    private final static int __ID_adId = AdId_.adId.id;


    public AdIdCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AdId_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AdId entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(AdId entity) {
        String adId = entity.getAdId();
        // A property id of 0 marks a slot as unused, so a null adId is left out of the write
        // instead of being stored.
        int __id1 = adId != null ? __ID_adId : 0;

        // Only the first string slot carries data; every other slot is padded with id 0 and an
        // empty value. Both flags are set because this single call opens and also completes the
        // put.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1, adId, 0, null, 0, null,
                0, null, 0, 0L, 0, 0L,
                0, 0L, 0, 0,
                0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // Storing the assigned id on the entity makes a later put of the same object update its
        // row.
        entity.setId(__assignedId);

        return __assignedId;
    }
}
