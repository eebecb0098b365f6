/*
 * Describes RobokassaProductsResponse to ObjectBox. It has two columns: the long key, and a
 * products column stored as a String and converted to RobokassaProducts through
 * RobokassaProductsConverter. The static fields are built top to bottom, with __INSTANCE ahead of
 * the properties that reference it, and the EntityInfo getters return those objects to the store.
 * RobokassaProductsResponseCursor reads both __ID_GETTER and the products column id from this
 * class.
 */
package com.zennolor.twosteps.api.responses;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class RobokassaProductsResponse_ implements EntityInfo<RobokassaProductsResponse> {

    @SuppressWarnings("unchecked")
    public static final Class<RobokassaProductsResponse> __ENTITY_CLASS = RobokassaProductsResponse.class;
    public static final String __ENTITY_NAME = "RobokassaProductsResponse";
    /**
     * Entity id for the store. getEntityId returns the same number as a literal, so both have to
     * change together.
     */
    public static final int __ENTITY_ID = 65;
    public static final String __DB_NAME = "RobokassaProductsResponse";
    /**
     * Source of the cursors that write this entity. Each one gets its own
     * RobokassaProductsConverter.
     */
    public static final CursorFactory<RobokassaProductsResponse> __CURSOR_FACTORY = new RobokassaProductsResponseCursor.Factory();
    static final RobokassaProductsResponseIdGetter __ID_GETTER = new RobokassaProductsResponseIdGetter();
    public static final RobokassaProductsResponse_ __INSTANCE = new RobokassaProductsResponse_();

// Properties for entity "RobokassaProductsResponse"
    public static final io.objectbox.Property<RobokassaProductsResponse> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true,"id");
    /**
     * Ordinal 1, property id 2. Its id field is what the cursor passes as the column id in put
     * when products is non-null.
     */
    public static final io.objectbox.Property<RobokassaProductsResponse> products = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "products",false,"products", com.zennolor.twosteps.database.RobokassaProductsConverter.class, RobokassaProducts.class);

    /**
     * Order follows the ordinals: id at index 0, products at index 1.
     */
    @SuppressWarnings("unchecked") public static final io.objectbox.Property<RobokassaProductsResponse>[] __ALL_PROPERTIES = new io.objectbox.Property[] {
        id,
        products
    };
    public static final io.objectbox.Property<RobokassaProductsResponse> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
     public int getEntityId() {
        // Literal copy of __ENTITY_ID.
        return 65;
    }

    @Override
    public Class<RobokassaProductsResponse> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.Property<RobokassaProductsResponse>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<RobokassaProductsResponse> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RobokassaProductsResponse> getIdGetter() {
         return __ID_GETTER;
    }

    @Override
    public CursorFactory<RobokassaProductsResponse> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Used by the cursor's getId. It reads the key through the entity getter, so passing a null
     * object throws NullPointerException.
     */
    static final class RobokassaProductsResponseIdGetter implements IdGetter<RobokassaProductsResponse> {
        @Override
        public long getId(RobokassaProductsResponse object) {
            return object.getId();
        }
    }

}
