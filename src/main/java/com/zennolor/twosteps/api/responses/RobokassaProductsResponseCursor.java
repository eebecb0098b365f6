/*
 * Writes RobokassaProductsResponse objects to ObjectBox. The factory creates one cursor per
 * transaction and cursor handle. put converts the products object to a String and passes it,
 * together with the entity's key, to a single native collect call. It then stores the key the call
 * returns back on the entity.
 */
package com.zennolor.twosteps.api.responses;

import com.zennolor.twosteps.database.RobokassaProductsConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link RobokassaProductsResponse}.
 *
 * @see RobokassaProductsResponse_
 */
public final class RobokassaProductsResponseCursor extends Cursor<RobokassaProductsResponse> {

    private static final RobokassaProductsResponse_.RobokassaProductsResponseIdGetter ID_GETTER = RobokassaProductsResponse_.__ID_GETTER;
    /**
     * Created once per cursor and reused by every put.
     */
    private final RobokassaProductsConverter productsConverter = new RobokassaProductsConverter();

    /**
     * Column id copied once from the metadata class, so put needs no lookup. It depends on
     * RobokassaProductsResponse_ being initialised first.
     */
    private final static int __ID_products = RobokassaProductsResponse_.products.id;

    @Override
    public long getId(RobokassaProductsResponse object) {
        return ID_GETTER.getId(object);
    }

    public RobokassaProductsResponseCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RobokassaProductsResponse_.__INSTANCE, boxStore);
    }

    @Override
    public long put(RobokassaProductsResponse entity) {
        // "products" is stored as a converted string column; id 0 skips it when null
        RobokassaProducts products = entity.getProducts();
        int __id_products = products != null ? __ID_products : 0;
        // The method name encodes its slots: 3 string, 1 byte-array, 3 long, 3 int, 1 float and 1
        // double. Only the first string slot is filled; every other slot passes id 0 with an empty
        // value.
        long __pk = collect313311(cursor, entity.getId(), 3, __id_products, __id_products != 0 ? productsConverter.convertToDatabaseValue(products) : null, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writes back the key the store used, so an entity put with id 0 receives its newly
        // assigned key.
        entity.setId(__pk);
        return __pk;
    }

    static final class Factory implements CursorFactory<RobokassaProductsResponse> {
        @Override
        public Cursor<RobokassaProductsResponse> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new RobokassaProductsResponseCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
