/*
 * Persists UnaccountedPurchases entities in ObjectBox. A cursor is created per transaction by the
 * nested Factory. put serializes the UnaccountedPurchasesMap field to a String with
 * UnaccountedPurchasesConverter and sends it with the entity id through one native collect call.
 * It then stores the resulting id on the entity. Property ids and the id getter come from
 * UnaccountedPurchases_.
 */
package com.zennolor.twosteps.inAppBilling;

import com.calredor.topface.billing.UnaccountedPurchasesMap;
import com.zennolor.twosteps.database.UnaccountedPurchasesConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for DB entity "UnaccountedPurchases".
 */
public final class UnaccountedPurchasesCursor extends Cursor<UnaccountedPurchases> {

    private static final UnaccountedPurchases_.UnaccountedPurchasesIdGetter ID_GETTER = UnaccountedPurchases_.__ID_GETTER;

    /**
     * A per-cursor converter, used only when the map field is not null.
     */
    private final UnaccountedPurchasesConverter unaccountedPurchasesMapConverter = new UnaccountedPurchasesConverter();

    /**
     * For internal use only.
     */
    static final class Factory implements CursorFactory<UnaccountedPurchases> {
        @Override
        public Cursor<UnaccountedPurchases> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UnaccountedPurchasesCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Holds 2, the property id that UnaccountedPurchases_ assigns to unaccountedPurchasesMap.
     */
    private static final int __ID_unaccountedPurchasesMap = UnaccountedPurchases_.unaccountedPurchasesMap.id;

    public UnaccountedPurchasesCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UnaccountedPurchases_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(UnaccountedPurchases entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(UnaccountedPurchases entity) {
        UnaccountedPurchasesMap unaccountedPurchasesMapValue = entity.getUnaccountedPurchasesMap();
        // A slot id of 0 makes the native write ignore the value. A null map therefore gives 0 and
        // nothing is stored for it, while a non-null map gives 2 and is converted on the next
        // line.
        int __id2 = unaccountedPurchasesMapValue != null ? __ID_unaccountedPurchasesMap : 0;
        String unaccountedPurchasesMap = __id2 != 0 ? unaccountedPurchasesMapConverter.convertToDatabaseValue(unaccountedPurchasesMapValue) : null;

        // One call writes the whole object, since flag 3 marks it as first and complete. Every
        // slot after the first string is given id 0 and left empty. When the entity id is 0, the
        // store assigns a new one.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id2, unaccountedPurchasesMap,
                0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // With the id set on the object, saving it again updates the existing record instead of
        // adding one.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
