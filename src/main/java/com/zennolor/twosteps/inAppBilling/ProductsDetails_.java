/*
 * Supplies ObjectBox with the metadata of the ProductsDetails entity: entity id 17, the id and
 * productsDetailsMap properties, the id getter and the cursor factory. ProductsDetailsCursor
 * depends on __INSTANCE, __ID_GETTER and the property ids defined here. getEntityName and
 * getEntityId return literals rather than the constants, so both copies must be kept equal.
 */
package com.zennolor.twosteps.inAppBilling;

import com.calredor.topface.billing.ProductsDetailsMap;
import com.zennolor.twosteps.database.ProductsDetailsConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ProductsDetails". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ProductsDetails_ implements EntityInfo<ProductsDetails> {

    public static final String __ENTITY_NAME = "ProductsDetails";

    public static final int __ENTITY_ID = 17;

    public static final String __DB_NAME = "ProductsDetails";

    public static final Class<ProductsDetails> __ENTITY_CLASS = ProductsDetails.class;

    public static final CursorFactory<ProductsDetails> __CURSOR_FACTORY = new ProductsDetailsCursor.Factory();

    static final ProductsDetailsIdGetter __ID_GETTER = new ProductsDetailsIdGetter();

    /**
     * It has to come before the Property fields, which receive __INSTANCE when they are
     * constructed. In the other order, Java static initialization would pass them null.
     */
    public static final ProductsDetails_ __INSTANCE = new ProductsDetails_();

    /**
     * Ordinal 0, property id 1, flagged as the id property.
     */
    public static final Property<ProductsDetails> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1, property id 2. It holds a String in the store, and ProductsDetailsConverter maps
     * it to ProductsDetailsMap. ProductsDetailsCursor uses the id 2 as its write slot.
     */
    public static final Property<ProductsDetails> productsDetailsMap = new Property<>(__INSTANCE, 1, 2, String.class, "productsDetailsMap", false, "productsDetailsMap", ProductsDetailsConverter.class, ProductsDetailsMap.class);

    /**
     * In ordinal order: id, then productsDetailsMap.
     */
    public static final Property<ProductsDetails>[] __ALL_PROPERTIES = new Property[]{
            id,
            productsDetailsMap
    };

    public static final Property<ProductsDetails> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "ProductsDetails";
    }

    @Override
    public Class<ProductsDetails> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<ProductsDetails>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ProductsDetails> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ProductsDetails> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ProductsDetails> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Must match __ENTITY_ID.
        return 17;
    }

    static final class ProductsDetailsIdGetter implements IdGetter<ProductsDetails> {
        @Override
        public long getId(ProductsDetails object) {
            // The entity's own id; it is 0 until a put assigns one.
            return object.getId();
        }
    }

}
