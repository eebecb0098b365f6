/*
 * Describes the GoogleProductsResponse entity to ObjectBox: its names, its numeric entity ID, a
 * long key and one products property, the ID getter, and the factory for
 * GoogleProductsResponseCursor. The products property is kept as a String in the store but held as
 * Products in Java, with ProductsConverter named as the link between the two. Every value is a
 * static constant returned by the EntityInfo getters, and __INSTANCE must stay above the Property
 * fields that take it during static initialization.
 */
package com.zennolor.twosteps.api.responses;

import com.zennolor.twosteps.database.ProductsConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Entity info for {@link GoogleProductsResponse}.
 *
 * @see GoogleProductsResponseCursor
 */
public final class GoogleProductsResponse_ implements EntityInfo<GoogleProductsResponse> {

    public final static String __DB_NAME = "GoogleProductsResponse";

    /** ID: 23 */
    public final static int __ENTITY_ID = 23;

    public final static String __ENTITY_NAME = "GoogleProductsResponse";

    public final static Class<GoogleProductsResponse> __ENTITY_CLASS = GoogleProductsResponse.class;

    public final static CursorFactory<GoogleProductsResponse> __CURSOR_FACTORY = new GoogleProductsResponseCursor.Factory();

    /**
     * Reads the key through the entity getter; 0 means the object has not been stored yet.
     */
    static final class GoogleProductsResponseIdGetter implements IdGetter<GoogleProductsResponse> {
        public long getId(GoogleProductsResponse object) {
            return object.getId();
        }
    }

    final static GoogleProductsResponse_.GoogleProductsResponseIdGetter __ID_GETTER = new GoogleProductsResponse_.GoogleProductsResponseIdGetter();

    public final static GoogleProductsResponse_ __INSTANCE = new GoogleProductsResponse_();

    /**
     * Arguments are entity info, ordinal, property ID, Java type, field name, key flag and
     * database name; true makes this the key.
     */
    public final static Property<GoogleProductsResponse> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Stored type is String, but the last two arguments name ProductsConverter and Products as the
     * converter and custom Java type; the cursor converts with it on write.
     */
    public final static Property<GoogleProductsResponse> products = new Property<>(__INSTANCE, 1, 2, String.class, "products", false, "products", ProductsConverter.class, Products.class);

    /**
     * Ordinal order: id is 0 and products is 1.
     */
    @SuppressWarnings("unchecked")
    public final static Property<GoogleProductsResponse>[] __ALL_PROPERTIES = new Property[]{
        id,
        products
    };

    public final static Property<GoogleProductsResponse> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<GoogleProductsResponse> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<GoogleProductsResponse>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<GoogleProductsResponse> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<GoogleProductsResponse> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<GoogleProductsResponse> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

}
