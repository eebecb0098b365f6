/*
 * Describes the DevelopersPayload entity to ObjectBox: its name, entity id 16, two properties, id
 * getter and cursor factory. Most interface getters return the static fields below. getEntityName
 * and getEntityId return literals that must stay equal to __ENTITY_NAME and __ENTITY_ID.
 * DevelopersPayloadCursor reads __INSTANCE, __ID_GETTER and the property ids from here.
 */
package com.zennolor.twosteps.inAppBilling;

import com.calredor.topface.billing.DevelopersPayloadMap;
import com.zennolor.twosteps.database.DevelopersPayloadConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DevelopersPayload". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DevelopersPayload_ implements EntityInfo<DevelopersPayload> {

    public static final String __ENTITY_NAME = "DevelopersPayload";

    public static final int __ENTITY_ID = 16;

    public static final String __DB_NAME = "DevelopersPayload";

    public static final Class<DevelopersPayload> __ENTITY_CLASS = DevelopersPayload.class;

    public static final CursorFactory<DevelopersPayload> __CURSOR_FACTORY = new DevelopersPayloadCursor.Factory();

    static final DevelopersPayloadIdGetter __ID_GETTER = new DevelopersPayloadIdGetter();

    /**
     * This must be initialized before the Property fields below, because each of them passes
     * __INSTANCE to its constructor. If it were declared after them, they would receive null.
     */
    public static final DevelopersPayload_ __INSTANCE = new DevelopersPayload_();

    /**
     * Ordinal 0 and property id 1; the true flag marks it as the entity's id property.
     */
    public static final Property<DevelopersPayload> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1 and property id 2. It is stored as a String, which DevelopersPayloadConverter maps
     * to and from DevelopersPayloadMap. The id 2 is what DevelopersPayloadCursor.put passes when
     * it writes this value.
     */
    public static final Property<DevelopersPayload> developersPayloadMap = new Property<>(__INSTANCE, 1, 2, String.class, "developersPayloadMap", false, "developersPayloadMap", DevelopersPayloadConverter.class, DevelopersPayloadMap.class);

    /**
     * Listed in ordinal order, 0 then 1.
     */
    public static final Property<DevelopersPayload>[] __ALL_PROPERTIES = new Property[]{
            id,
            developersPayloadMap
    };

    public static final Property<DevelopersPayload> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "DevelopersPayload";
    }

    @Override
    public Class<DevelopersPayload> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DevelopersPayload>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DevelopersPayload> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DevelopersPayload> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DevelopersPayload> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // A literal copy of __ENTITY_ID, so change both together.
        return 16;
    }

    static final class DevelopersPayloadIdGetter implements IdGetter<DevelopersPayload> {
        @Override
        public long getId(DevelopersPayload object) {
            // Reads the id straight from the entity; 0 means the entity has not been stored yet.
            return object.getId();
        }
    }

}
