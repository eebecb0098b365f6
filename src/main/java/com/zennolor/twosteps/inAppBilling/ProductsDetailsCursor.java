/*
 * Stores ProductsDetails entities through ObjectBox. The Factory creates one cursor per
 * transaction. put converts the ProductsDetailsMap field to a String via ProductsDetailsConverter
 * and writes it with the entity id in a single native collect call. It then sets the id the store
 * returns on the entity. Schema ids and the id getter are taken from ProductsDetails_.
 */
package com.zennolor.twosteps.inAppBilling;

import com.calredor.topface.billing.ProductsDetailsMap;
import com.zennolor.twosteps.database.ProductsDetailsConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for DB entity "ProductsDetails".
 */
public final class ProductsDetailsCursor extends Cursor<ProductsDetails> {

    private static final ProductsDetails_.ProductsDetailsIdGetter ID_GETTER = ProductsDetails_.__ID_GETTER;

    /**
     * The converter belongs to this cursor instance and runs only for a non-null map.
     */
    private final ProductsDetailsConverter productsDetailsMapConverter = new ProductsDetailsConverter();

    /**
     * For internal use only.
     */
    static final class Factory implements CursorFactory<ProductsDetails> {
        @Override
        public Cursor<ProductsDetails> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ProductsDetailsCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Equals 2, the property id declared for productsDetailsMap in ProductsDetails_.
     */
    private static final int __ID_productsDetailsMap = ProductsDetails_.productsDetailsMap.id;

    public ProductsDetailsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ProductsDetails_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ProductsDetails entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(ProductsDetails entity) {
        ProductsDetailsMap productsDetailsMapValue = entity.getProductsDetailsMap();
        // Picks the slot id. A present map yields 2 and its converted String is written; a null
        // map yields 0, so the slot is skipped and no value is stored.
        int __id2 = productsDetailsMapValue != null ? __ID_productsDetailsMap : 0;
        String productsDetailsMap = __id2 != 0 ? productsDetailsMapConverter.convertToDatabaseValue(productsDetailsMapValue) : null;

        // Flag 3 means this call is both the first and the last part of the object. The remaining
        // slots carry id 0 and are unused. An entity id of 0 receives a fresh id.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id2, productsDetailsMap,
                0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Keeping the assigned id on the object makes the next put update the same record.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
