/*
 * Describes the BinaryRatePopupSetting entity to ObjectBox. Static fields hold the name, class,
 * entity id, three properties (id, the long whenRated and the int rate), the cursor factory and
 * the id getter. Each EntityInfo method returns one of these fields. BinaryRatePopupSettingCursor
 * copies the property ids and the id getter from here, so the slot tags it writes depend on the
 * numbers below.
 */
package com.zennolor.twosteps.config;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BinaryRatePopupSetting". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BinaryRatePopupSetting_ implements EntityInfo<BinaryRatePopupSetting> {

    // Leave the next lines as is.
    public static final String __DB_NAME = "BinaryRatePopupSetting";
    /**
     * Returned unchanged by getEntityId.
     */
    public static final int __ENTITY_ID = 35;
    public static final String __ENTITY_NAME = BinaryRatePopupSetting_.__DB_NAME;
    public static final Class<BinaryRatePopupSetting> __ENTITY_CLASS = BinaryRatePopupSetting.class;
    public static final CursorFactory<BinaryRatePopupSetting> __CURSOR_FACTORY = new BinaryRatePopupSettingCursor.Factory();
    static final BinaryRatePopupSettingIdGetter __ID_GETTER = new BinaryRatePopupSettingIdGetter();
    /**
     * Placed before the properties because static initializers run top to bottom. Each Property
     * constructor receives this instance, and it would be null if declared later.
     */
    public static final BinaryRatePopupSetting_ __INSTANCE = new BinaryRatePopupSetting_();

    /**
     * The second and third arguments are the ordinal and the property id. id is 0/1 and carries
     * the id flag, whenRated is 1/2 and rate is 2/3.
     */
    public static final Property<BinaryRatePopupSetting> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<BinaryRatePopupSetting> whenRated = new Property<>(__INSTANCE, 1, 2, long.class, "whenRated");
    public static final Property<BinaryRatePopupSetting> rate = new Property<>(__INSTANCE, 2, 3, int.class, "rate");

    @SuppressWarnings("unchecked")
    public final static Property<BinaryRatePopupSetting>[] __ALL_PROPERTIES = new Property[] {
            id,
            whenRated,
            rate
    };

    /**
     * Returned by getIdProperty; it refers to the same object as id.
     */
    public final static Property<BinaryRatePopupSetting> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<BinaryRatePopupSetting> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<BinaryRatePopupSetting>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BinaryRatePopupSetting> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BinaryRatePopupSetting> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BinaryRatePopupSetting> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Internal utility class used to read the ID property.
     */
    static final class BinaryRatePopupSettingIdGetter implements IdGetter<BinaryRatePopupSetting> {
        /**
         * Serves BinaryRatePopupSettingCursor.getId through __ID_GETTER by returning the entity's
         * id.
         */
        public long getId(BinaryRatePopupSetting object) {
            return object.getId();
        }
    }

}
