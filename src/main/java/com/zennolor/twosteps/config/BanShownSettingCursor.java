/*
 * Saves BanShownSetting objects in an ObjectBox store. put writes the single boolean and the
 * entity id with one native collect call, then copies the assigned id onto the entity. The nested
 * Factory creates a cursor for the store in each transaction, using BanShownSetting_ for the id
 * getter and property id.
 */
package com.zennolor.twosteps.config;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for BanShownSetting. Do not change.
 */
public final class BanShownSettingCursor extends Cursor<BanShownSetting> {
    // TODO Consider static import of BanShownSetting_
    private final static BanShownSetting_.BanShownSettingIdGetter ID_GETTER = BanShownSetting_.__ID_GETTER;

    /**
     * Holds property id 2, read from BanShownSetting_.yeah.
     */
    private final static int __ID_yeah = BanShownSetting_.yeah.id;

    public BanShownSettingCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BanShownSetting_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BanShownSetting entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BanShownSetting entity) {
        // The boolean is sent as 1 or 0 in the first of four long slots under property id 2, and
        // the other three carry id 0. Flag 3 both starts and ends the put in this call.
        long __assignedId = collect004000(cursor, entity.getId(), 3,
                __ID_yeah, entity.getYeah() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        // Lets an entity that was put with id 0 keep the id the store gave it.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Static helper class to feed a CursorFactory.
     */
    static final class Factory implements CursorFactory<BanShownSetting> {
        public Cursor<BanShownSetting> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BanShownSettingCursor(tx, cursor, boxStore);
        }
    }
}
