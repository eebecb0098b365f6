/*
 * Describes the BanShownSetting entity to ObjectBox. Static fields give the name, class, entity
 * id, the id and yeah properties, the cursor factory and the id getter. The EntityInfo methods
 * simply return these fields. BanShownSettingCursor reads the yeah property id and the id getter
 * from here, so a change in either class must be matched in the other.
 */
package com.zennolor.twosteps.config;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BanShownSetting". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BanShownSetting_ implements EntityInfo<BanShownSetting> {

    // Leave the next lines as is.
    public static final String __DB_NAME = "BanShownSetting";
    /**
     * Returned unchanged by getEntityId.
     */
    public static final int __ENTITY_ID = 47;
    public static final String __ENTITY_NAME = BanShownSetting_.__DB_NAME;
    public static final Class<BanShownSetting> __ENTITY_CLASS = BanShownSetting.class;
    public static final CursorFactory<BanShownSetting> __CURSOR_FACTORY = new BanShownSettingCursor.Factory();
    static final BanShownSettingIdGetter __ID_GETTER = new BanShownSettingIdGetter();
    /**
     * Must stay above the properties: Java runs static initializers in textual order, so a
     * Property created earlier would be handed null instead of this instance.
     */
    public static final BanShownSetting_ __INSTANCE = new BanShownSetting_();

    /**
     * Ordinal 0 and property id 1 (second and third arguments), flagged as the id; yeah uses
     * ordinal 1 and property id 2.
     */
    public static final Property<BanShownSetting> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<BanShownSetting> yeah = new Property<>(__INSTANCE, 1, 2, boolean.class, "yeah");

    @SuppressWarnings("unchecked")
    public final static Property<BanShownSetting>[] __ALL_PROPERTIES = new Property[] {
            id,
            yeah
    };

    public final static Property<BanShownSetting> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<BanShownSetting> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<BanShownSetting>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BanShownSetting> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BanShownSetting> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BanShownSetting> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Internal utility class used to read the ID property.
     */
    static final class BanShownSettingIdGetter implements IdGetter<BanShownSetting> {
        /**
         * Returns the entity's id for BanShownSettingCursor.getId, reached through __ID_GETTER.
         */
        public long getId(BanShownSetting object) {
            return object.getId();
        }
    }

}
