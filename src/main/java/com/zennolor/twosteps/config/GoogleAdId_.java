/*
 * Describes the GoogleAdId entity to ObjectBox: its name, entity ID 30, its two properties, how to
 * read an object's ID and which factory builds its cursor. Static fields hold these values, and
 * the EntityInfo getters return them unchanged. The one shared __INSTANCE is passed to every
 * Property and to each GoogleAdIdCursor. Field order matters: __INSTANCE is declared before id and
 * adId, so it is already set when their constructors run.
 */
package com.zennolor.twosteps.config;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "GoogleAdId". Can be used for QueryBuilder and for referencing DB names.
 */
public final class GoogleAdId_ implements EntityInfo<GoogleAdId> {

    public static final String __ENTITY_NAME = "GoogleAdId";

    public static final String __DB_NAME = "GoogleAdId";

    public static final int __ENTITY_ID = 30;

    public static final Class<GoogleAdId> __ENTITY_CLASS = GoogleAdId.class;

    public static final CursorFactory<GoogleAdId> __CURSOR_FACTORY = new GoogleAdIdCursor.Factory();

    static final GoogleAdIdIdGetter __ID_GETTER = new GoogleAdIdIdGetter();

    public final static GoogleAdId_ __INSTANCE = new GoogleAdId_();

    /**
     * Index 0 and property ID 1; the true argument marks it as the ID property, and its name and
     * database name are both "id".
     */
    public final static io.objectbox.Property<GoogleAdId> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Index 1 and property ID 2, the value GoogleAdIdCursor caches as __ID_adId.
     */
    public final static io.objectbox.Property<GoogleAdId> adId = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "adId");

    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<GoogleAdId>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            adId
    };

    /**
     * Points at the same object as id, so either field can be used to refer to the ID property.
     */
    public final static io.objectbox.Property<GoogleAdId> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<GoogleAdId> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<GoogleAdId>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<GoogleAdId> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<GoogleAdId> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<GoogleAdId> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Internal usage only.
     * @hide
     */
    static final class GoogleAdIdIdGetter implements IdGetter<GoogleAdId> {
        @Override
        public long getId(GoogleAdId object) {
            return object.getId();
        }
    }
}
