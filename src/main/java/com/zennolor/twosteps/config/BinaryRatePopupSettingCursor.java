/*
 * Saves BinaryRatePopupSetting objects in an ObjectBox store. put sends whenRated and rate
 * together with the entity id in one native collect call, then writes the assigned id onto the
 * entity. The nested Factory gives the store a cursor for each transaction, and
 * BinaryRatePopupSetting_ supplies the id getter and property ids.
 */
package com.zennolor.twosteps.config;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for BinaryRatePopupSetting. Do not change.
 */
public final class BinaryRatePopupSettingCursor extends Cursor<BinaryRatePopupSetting> {
    // TODO Consider static import of BinaryRatePopupSetting_
    private final static BinaryRatePopupSetting_.BinaryRatePopupSettingIdGetter ID_GETTER = BinaryRatePopupSetting_.__ID_GETTER;

    /**
     * Property ids 2 and 3, from BinaryRatePopupSetting_.whenRated and rate.
     */
    private final static int __ID_whenRated = BinaryRatePopupSetting_.whenRated.id;
    private final static int __ID_rate = BinaryRatePopupSetting_.rate.id;

    public BinaryRatePopupSettingCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BinaryRatePopupSetting_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BinaryRatePopupSetting entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BinaryRatePopupSetting entity) {
        // whenRated fills the first long slot under id 2, and the int rate is widened into the
        // second slot under id 3. The last two slots carry id 0 and are ignored. Flag 3 opens and
        // completes the put at once.
        long __assignedId = collect004000(cursor, entity.getId(), 3,
                __ID_whenRated, entity.getWhenRated(), __ID_rate, entity.getRate(), 0, 0, 0, 0);
        // The store assigns an id when the entity arrives with 0, and writing it back lets later
        // puts update the same object.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Static helper class to feed a CursorFactory.
     */
    static final class Factory implements CursorFactory<BinaryRatePopupSetting> {
        public Cursor<BinaryRatePopupSetting> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BinaryRatePopupSettingCursor(tx, cursor, boxStore);
        }
    }
}
