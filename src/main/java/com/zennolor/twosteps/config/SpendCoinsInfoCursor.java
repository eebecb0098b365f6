/*
 * Writes SpendCoinsInfo objects into an ObjectBox store. The store uses the nested factory to open
 * this cursor. The cursor takes its property IDs from SpendCoinsInfo_. Its put turns the nested
 * purchase object into a string, sends every field in two native collect calls, and copies the
 * returned ID back onto the entity.
 */
package com.zennolor.twosteps.config;

import com.zennolor.twosteps.database.PurchaseForFreeCoinsInfoConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "SpendCoinsInfo".
 */
public final class SpendCoinsInfoCursor extends Cursor<SpendCoinsInfo> {
    /**
     * SpendCoinsInfo_ registers this as its cursor factory, so the store calls createCursor with a
     * transaction and native handle.
     */
    static final class Factory implements CursorFactory<SpendCoinsInfo> {
        @Override
        public Cursor<SpendCoinsInfo> createCursor(io.objectbox.Transaction tx, long cursorHandle, io.objectbox.BoxStore boxStoreForEntities) {
            return new SpendCoinsInfoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final SpendCoinsInfo_.SpendCoinsInfoIdGetter ID_GETTER = SpendCoinsInfo_.__ID_GETTER;

    private static final int __ID_freeCoinsCount = SpendCoinsInfo_.freeCoinsCount.id;
    private static final int __ID_coinsCount = SpendCoinsInfo_.coinsCount.id;
    private static final int __ID_freeCoinsReason = SpendCoinsInfo_.freeCoinsReason.id;
    private static final int __ID_purchaseForFreeCoins = SpendCoinsInfo_.purchaseForFreeCoins.id;
    private static final int __ID_openSympathiesPrice = SpendCoinsInfo_.openSympathiesPrice.id;
    private static final int __ID_openSympathiesCount = SpendCoinsInfo_.openSympathiesCount.id;
    private static final int __ID_isOpenSympathiesEnabled = SpendCoinsInfo_.isOpenSympathiesEnabled.id;
    private static final int __ID_type = SpendCoinsInfo_.type.id;
    private static final int __ID_sex = SpendCoinsInfo_.sex.id;

    /**
     * Each cursor holds its own converter, and put calls it only for a non-null purchase.
     */
    private final PurchaseForFreeCoinsInfoConverter purchaseForFreeCoinsConverter = new PurchaseForFreeCoinsInfoConverter();

    public SpendCoinsInfoCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SpendCoinsInfo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SpendCoinsInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(SpendCoinsInfo entity) {
        PurchaseForFreeCoinsInfo purchaseForFreeCoins = entity.getPurchaseForFreeCoins();
        // A zero property ID marks a slot to skip, so a null purchase is left unwritten and never
        // reaches the converter.
        int __id5 = purchaseForFreeCoins != null ? __ID_purchaseForFreeCoins : 0;
        String __str = __id5 != 0 ? purchaseForFreeCoinsConverter.convertToDatabaseValue(purchaseForFreeCoins) : null;

        // This first call passes ID 0 and most int fields, and its return value is not used.
        collect313311(cursor, 0, 1,
                __id5, __str, 0, null, 0,
                null, 0, null, __ID_freeCoinsCount, entity.getFreeCoinsCount(),
                __ID_coinsCount, entity.getCoinsCount(), __ID_freeCoinsReason, entity.getFreeCoinsReason(),
                __ID_openSympathiesPrice, entity.getOpenSympathiesPrice(),
                __ID_openSympathiesCount, entity.getOpenSympathiesCount(), __ID_type, entity.getType(),
                0, 0, 0, 0);

        // This second call passes the entity's current ID, sex, and the flag as 1 or 0, and
        // returns the assigned ID.
        long __assignedId = collect004000(
                cursor, entity.getId(), 2, __ID_sex, entity.getSex(), __ID_isOpenSympathiesEnabled, entity.isOpenSympathiesEnabled() ? 1 : 0,
                0, 0, 0, 0);

        // Writing it back keeps the caller's object in step with the value put returns.
        entity.setId(__assignedId);

        return __assignedId;
    }
}
