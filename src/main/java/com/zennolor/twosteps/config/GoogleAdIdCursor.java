/*
 * Tells the ObjectBox store how to read an ID from a GoogleAdId and how to write one into a native
 * cursor. The nested Factory is handed to the store through GoogleAdId_, and each cursor it builds
 * reuses the ID getter and property ID cached in static fields. put() sends the single adId string
 * to the native side and copies the ID the store returns back onto the entity.
 */
package com.zennolor.twosteps.config;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for {@link GoogleAdId}. Also contains
 * static members next to the inner class for optimized access of
 * property IDs and Cursor creation.
 */
public final class GoogleAdIdCursor extends Cursor<GoogleAdId> {
    private static final GoogleAdId_.GoogleAdIdIdGetter ID_GETTER = GoogleAdId_.__ID_GETTER;

    /**
     * Caches the property ID declared in GoogleAdId_ (2), so put() does not look it up on every
     * write.
     */
    private final static int __ID_adId = GoogleAdId_.adId.id;
    static final class Factory implements CursorFactory<GoogleAdId> {
        @Override
        public Cursor<GoogleAdId> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new GoogleAdIdCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public GoogleAdIdCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GoogleAdId_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(GoogleAdId entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The new entity ID.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public final long put(GoogleAdId entity) {
        String adId = entity.getAdId();
        // A null adId is passed with property ID 0 instead of 2, so no value is written for that
        // property.
        int __id2 = adId != null ? __ID_adId : 0;

        // Passing entity.getId() lets the store treat an ID of 0 as a new object and assign one,
        // while a non-zero ID overwrites that record; every other slot is filled with zero or
        // null.
        long __assignedId = collect313311(cursor, entity.getId(), 3, __id2, adId, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the ID back makes a later put of the same object update it rather than insert a
        // copy.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
