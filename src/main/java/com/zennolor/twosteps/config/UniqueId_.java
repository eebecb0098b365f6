/*
 * Metadata for the UniqueId entity: its name, entity ID, class, cursor factory, ID getter and two
 * properties. The EntityInfo getters return these values, and UniqueIdCursor reads its uuid
 * property ID from here. __INSTANCE must be initialized before id and uuid, since both Property
 * objects take it as their owner and static fields initialize in order.
 */
package com.zennolor.twosteps.config;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "UniqueId". Can be used for QueryBuilder and for referencing DB names.
 */
public final class UniqueId_ implements EntityInfo<UniqueId> {

    public static final String __ENTITY_NAME = "UniqueId";

    public static final int __ENTITY_ID = 62;

    public static final Class<UniqueId> __ENTITY_CLASS = UniqueId.class;

    public static final String __DB_NAME = "UniqueId";

    public static final CursorFactory<UniqueId> __CURSOR_FACTORY = new UniqueIdCursor.Factory();

    static final UniqueIdIdGetter __ID_GETTER = new UniqueIdIdGetter();
    
    public final static UniqueId_ __INSTANCE = new UniqueId_();

    /**
     * id is the ID property, with its flag set to true and property ID 1. uuid below is a plain
     * String with property ID 2, which UniqueIdCursor reads as __ID_uuid.
     */
    public final static Property<UniqueId> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<UniqueId> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");

    /**
     * The array is in ordinal order, with id at 0 and uuid at 1.
     */
    @SuppressWarnings("unchecked")
    public final static Property<UniqueId>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid
    };

    public final static Property<UniqueId> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<UniqueId> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<UniqueId>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UniqueId> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UniqueId> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UniqueId> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Returns the entity's long ID, which UniqueIdCursor.getId reads through its ID_GETTER field.
     */
    static final class UniqueIdIdGetter implements IdGetter<UniqueId> {
        @Override
        public long getId(UniqueId object) {
            return object.getId();
        }
    }

}
