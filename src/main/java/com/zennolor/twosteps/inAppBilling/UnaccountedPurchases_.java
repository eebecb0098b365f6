/*
 * Registers the UnaccountedPurchases entity with ObjectBox: entity id 18, an id property, a String
 * property backed by UnaccountedPurchasesConverter, the id getter and the cursor factory.
 * UnaccountedPurchasesCursor reads __INSTANCE, __ID_GETTER and the property ids from this class.
 * getEntityName and getEntityId return literals that duplicate __ENTITY_NAME and __ENTITY_ID, so a
 * change to either must be made in both places.
 */
package com.zennolor.twosteps.inAppBilling;

import com.calredor.topface.billing.UnaccountedPurchasesMap;
import com.zennolor.twosteps.database.UnaccountedPurchasesConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "UnaccountedPurchases". Can be used for QueryBuilder and for referencing DB names.
 */
public final class UnaccountedPurchases_ implements EntityInfo<UnaccountedPurchases> {

    public static final String __ENTITY_NAME = "UnaccountedPurchases";

    public static final int __ENTITY_ID = 18;

    public static final String __DB_NAME = "UnaccountedPurchases";

    public static final Class<UnaccountedPurchases> __ENTITY_CLASS = UnaccountedPurchases.class;

    public static final CursorFactory<UnaccountedPurchases> __CURSOR_FACTORY = new UnaccountedPurchasesCursor.Factory();

    static final UnaccountedPurchasesIdGetter __ID_GETTER = new UnaccountedPurchasesIdGetter();

    /**
     * Declared ahead of the Property fields on purpose, because they pass __INSTANCE to their
     * constructors. A later position would hand them null during static initialization.
     */
    public static final UnaccountedPurchases_ __INSTANCE = new UnaccountedPurchases_();

    /**
     * Ordinal 0 and property id 1; marked as the id property by the true flag.
     */
    public static final Property<UnaccountedPurchases> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1 and property id 2. The store keeps a String, which UnaccountedPurchasesConverter
     * turns into UnaccountedPurchasesMap and back. UnaccountedPurchasesCursor writes this value
     * under id 2.
     */
    public static final Property<UnaccountedPurchases> unaccountedPurchasesMap = new Property<>(__INSTANCE, 1, 2, String.class, "unaccountedPurchasesMap", false, "unaccountedPurchasesMap", UnaccountedPurchasesConverter.class, UnaccountedPurchasesMap.class);

    /**
     * Ordered by ordinal, id first.
     */
    public static final Property<UnaccountedPurchases>[] __ALL_PROPERTIES = new Property[]{
            id,
            unaccountedPurchasesMap
    };

    public static final Property<UnaccountedPurchases> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "UnaccountedPurchases";
    }

    @Override
    public Class<UnaccountedPurchases> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<UnaccountedPurchases>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UnaccountedPurchases> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UnaccountedPurchases> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UnaccountedPurchases> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Duplicates __ENTITY_ID and must be kept in step with it.
        return 18;
    }

    static final class UnaccountedPurchasesIdGetter implements IdGetter<UnaccountedPurchases> {
        @Override
        public long getId(UnaccountedPurchases object) {
            // Returns the entity's stored id, which stays 0 until the first put.
            return object.getId();
        }
    }

}
