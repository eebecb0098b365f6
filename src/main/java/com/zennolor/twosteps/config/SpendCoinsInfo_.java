/*
 * Describes the SpendCoinsInfo entity to ObjectBox. Static constants hold its name, entity ID,
 * class, cursor factory and ID getter. There is one Property per field, giving its ordinal,
 * property ID, type and name. The EntityInfo getters only return these constants.
 * SpendCoinsInfoCursor reads its property IDs from here, so the two must agree. Declaration order
 * matters because Java runs static initializers top to bottom: __INSTANCE must be built before the
 * Property fields that take it as their owner, or they would receive null.
 */
package com.zennolor.twosteps.config;

import com.zennolor.twosteps.database.PurchaseForFreeCoinsInfoConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SpendCoinsInfo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SpendCoinsInfo_ implements EntityInfo<SpendCoinsInfo> {

    public static final String __ENTITY_NAME = "SpendCoinsInfo";

    public static final int __ENTITY_ID = 55;

    public static final Class<SpendCoinsInfo> __ENTITY_CLASS = SpendCoinsInfo.class;

    public static final String __DB_NAME = "SpendCoinsInfo";

    /**
     * The store uses this factory to open SpendCoinsInfoCursor instances for this entity.
     */
    public static final CursorFactory<SpendCoinsInfo> __CURSOR_FACTORY = new SpendCoinsInfoCursor.Factory();

    static final SpendCoinsInfoIdGetter __ID_GETTER = new SpendCoinsInfoIdGetter();
    
    public final static SpendCoinsInfo_ __INSTANCE = new SpendCoinsInfo_();

    /**
     * The arguments are owner, ordinal, property ID, Java type, name, ID flag and DB name. The
     * cursor reads the third value, so freeCoinsCount's 2 becomes __ID_freeCoinsCount.
     */
    public final static Property<SpendCoinsInfo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<SpendCoinsInfo> freeCoinsCount = new Property<>(__INSTANCE, 1, 2, int.class, "freeCoinsCount");
    public final static Property<SpendCoinsInfo> coinsCount = new Property<>(__INSTANCE, 2, 3, int.class, "coinsCount");
    public final static Property<SpendCoinsInfo> freeCoinsReason = new Property<>(__INSTANCE, 3, 4, int.class, "freeCoinsReason");
    /**
     * Kept in the database as a String, with PurchaseForFreeCoinsInfoConverter mapping it to and
     * from the PurchaseForFreeCoinsInfo held on the entity.
     */
    public final static Property<SpendCoinsInfo> purchaseForFreeCoins = new Property<>(__INSTANCE, 4, 5, String.class, "purchaseForFreeCoins", false, "purchaseForFreeCoins", PurchaseForFreeCoinsInfoConverter.class, PurchaseForFreeCoinsInfo.class);
    public final static Property<SpendCoinsInfo> openSympathiesPrice = new Property<>(__INSTANCE, 5, 6, int.class, "openSympathiesPrice");
    public final static Property<SpendCoinsInfo> openSympathiesCount = new Property<>(__INSTANCE, 6, 7, int.class, "openSympathiesCount");
    /**
     * The cursor stores this boolean as 1 for true and 0 for false.
     */
    public final static Property<SpendCoinsInfo> isOpenSympathiesEnabled = new Property<>(__INSTANCE, 7, 8, boolean.class, "isOpenSympathiesEnabled");
    public final static Property<SpendCoinsInfo> type = new Property<>(__INSTANCE, 8, 9, int.class, "type");
    public final static Property<SpendCoinsInfo> sex = new Property<>(__INSTANCE, 9, 10, int.class, "sex");

    /**
     * The array runs in ordinal order, from 0 for id through 9 for sex, matching each Property's
     * second argument.
     */
    @SuppressWarnings("unchecked")
    public final static Property<SpendCoinsInfo>[] __ALL_PROPERTIES = new Property[]{
            id,
            freeCoinsCount,
            coinsCount,
            freeCoinsReason,
            purchaseForFreeCoins,
            openSympathiesPrice,
            openSympathiesCount,
            isOpenSympathiesEnabled,
            type,
            sex
    };

    /**
     * This is the same object as id, the only property built with the ID flag set to true.
     */
    public final static Property<SpendCoinsInfo> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<SpendCoinsInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<SpendCoinsInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SpendCoinsInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SpendCoinsInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<SpendCoinsInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the entity's long ID, which SpendCoinsInfoCursor uses through its ID_GETTER field.
     */
    static final class SpendCoinsInfoIdGetter implements IdGetter<SpendCoinsInfo> {
        @Override
        public long getId(SpendCoinsInfo object) {
            return object.getId();
        }
    }

}
