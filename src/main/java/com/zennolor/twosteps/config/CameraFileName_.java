/*
 * Describes CameraFileName to ObjectBox as entity 29 with two properties, a long id and a String
 * fileName. It also supplies the cursor factory and id getter the store uses to write and identify
 * objects. The static Property fields double as query handles, and CameraFileNameCursor reads
 * fileName's property id and __ID_GETTER from here.
 */
package com.zennolor.twosteps.config;

import javax.annotation.Nonnull;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CameraFileName_ implements EntityInfo<CameraFileName> {

    public static final String __DB_NAME = "CameraFileName";

    public static final int __ENTITY_ID = 29;

    public static final String __ENTITY_NAME = "CameraFileName";

    public static final Class<CameraFileName> __ENTITY_CLASS = CameraFileName.class;


    @Internal
    public static final CursorFactory<CameraFileName> __CURSOR_FACTORY = new CameraFileNameCursor.Factory();

    @Internal
    static final CameraFileNameIdGetter __ID_GETTER = new CameraFileNameIdGetter();


    /**
     * Must come before the Property fields: static initialisers run top to bottom and each
     * Property takes this instance.
     */
    public final static CameraFileName_ __INSTANCE = new CameraFileName_();

    public final static Property<CameraFileName> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1 is its index in __ALL_PROPERTIES; property id 2 is the number the cursor sends
     * with the value.
     */
    public final static Property<CameraFileName> fileName = new Property<>(__INSTANCE, 1, 2, String.class, "fileName");

    @SuppressWarnings("unchecked")
    public final static Property<CameraFileName>[] __ALL_PROPERTIES = new Property[]{
            id,
            fileName
    };

    public final static Property<CameraFileName> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "CameraFileName";
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    @Nonnull
    public Class<CameraFileName> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Returns 29 directly; keep it equal to __ENTITY_ID.
        return 29;
    }

    @Override
    @Nonnull
    public Property<CameraFileName>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    @Nonnull
    public Property<CameraFileName> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    @Nonnull
    public IdGetter<CameraFileName> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    @Nonnull
    public CursorFactory<CameraFileName> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Shared by this class and the cursor, which both route id reads through the entity's getId.
     */
    @Internal
    static final class CameraFileNameIdGetter implements IdGetter<CameraFileName> {
        @Override
        public long getId(CameraFileName object) {
            return object.getId();
        }
    }
}
