/*
 * Saves AppLocale objects in an ObjectBox store. put sends the language string and the entity id
 * in one native collect call and writes the returned id back onto the entity. The nested Factory
 * lets the store build a cursor per transaction, with AppLocale_ supplying the id getter and
 * property ids.
 */
package com.zennolor.twosteps.config;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for AppLocale. Do not change.
 */
public final class AppLocaleCursor extends Cursor<AppLocale> {
    // TODO Consider static import of AppLocale_
    private final static AppLocale_.AppLocaleIdGetter ID_GETTER = AppLocale_.__ID_GETTER;

    /**
     * Holds property id 2, taken from AppLocale_.language.
     */
    private final static int __ID_language = AppLocale_.language.id;

    public AppLocaleCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AppLocale_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AppLocale entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(AppLocale entity) {
        String language = entity.getLanguage();
        // A null language is sent with id 0, which leaves the slot unused, so nothing is written
        // for the property.
        int __id2 = language != null ? __ID_language : 0;

        // Only the first string slot is used. The remaining string, byte-array and numeric slots
        // all carry id 0, and flag 3 opens and completes the put in this one call.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id2, language, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // An id of 0 on entry is replaced by the one the store assigned.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Static helper class to feed a CursorFactory.
     */
    static final class Factory implements CursorFactory<AppLocale> {
        public Cursor<AppLocale> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AppLocaleCursor(tx, cursor, boxStore);
        }
    }
}
