/*
 * Writes GoogleProductsResponse objects to ObjectBox, first turning their Products value into a
 * String with ProductsConverter. The single stored property fits in one collect313311 call. That
 * call therefore carries both PUT_FLAG_FIRST and PUT_FLAG_COMPLETE and returns the ID the store
 * used, which put writes back to the entity.
 */
package com.zennolor.twosteps.api.responses;

import com.zennolor.twosteps.database.ProductsConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for table "GoogleProductsResponse".
 */
public final class GoogleProductsResponseCursor extends Cursor<GoogleProductsResponse> {
    private final static GoogleProductsResponse_.GoogleProductsResponseIdGetter ID_GETTER = GoogleProductsResponse_.__ID_GETTER;

    private final static int __ID_products = GoogleProductsResponse_.products.id;

    /**
     * Each cursor holds its own converter, reused for every put made through it.
     */
    private final ProductsConverter products = new ProductsConverter();

    public GoogleProductsResponseCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GoogleProductsResponse_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(GoogleProductsResponse entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @see Cursor#put(Object)
     * @return The ID of the entity put. If it was an insert, a new ID is available from the given entity object.
     */

    @Override
    public long put(GoogleProductsResponse entity) {
        Products productsValue = entity.getProducts();
        int __id1 = productsValue != null ? __ID_products : 0;
        // The converter runs only for a non-null Products. A null value leaves __id1 at 0 and the
        // string null, so the column is skipped.
        String products = __id1 != 0 ? this.products.convertToDatabaseValue(productsValue) : null;

        // Opening and completing flags together because this one call writes the whole object;
        // every slot after the first string is 0 or null and is ignored.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, __id1 != 0 ? products : null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Storing the returned ID on the entity lets a later put update this row.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<GoogleProductsResponse> {
        @Override
        @SuppressWarnings("unchecked")
        public Cursor<GoogleProductsResponse> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new GoogleProductsResponseCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
