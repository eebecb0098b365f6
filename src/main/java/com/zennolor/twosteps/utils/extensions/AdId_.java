/*
 * Describes the AdId entity to ObjectBox: a long primary key, one string adId, the entity id, and
 * the id getter and cursor factory that the store requests through the EntityInfo methods.
 * AdIdCursor takes the adId property id and the shared id getter from these static fields. The
 * declaration order matters, because the properties are built with __INSTANCE.
 */
package com.zennolor.twosteps.utils.extensions;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class AdId_ implements EntityInfo<AdId> {

    public final static String __DB_NAME = "AdId";

    public final static Class<AdId> __ENTITY_CLASS = AdId.class;

    public final static String __ENTITY_NAME = "AdId";

    public final static int __ENTITY_ID = 30;

    public final static CursorFactory<AdId> __CURSOR_FACTORY = new AdIdCursor.Factory();

    @Internal
    final static AdId_.AdIdIdGetter __ID_GETTER = new AdId_.AdIdIdGetter();

    /**
     * Must stay above the Property fields, which receive this instance while the class initializes
     * in declaration order. Otherwise they would receive null.
     */
    public final static AdId_ __INSTANCE = new AdId_();

    /** Ye'ol primary key. */
    public final static Property<AdId> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Ordinal 1 matches its index in __ALL_PROPERTIES. Property id 2 is what AdIdCursor sends as
     * __ID_adId.
     */
    public final static Property<AdId> adId = new Property<>(__INSTANCE, 1, 2, String.class, "adId");

    @SuppressWarnings("unchecked")
    public final static Property<AdId>[] __ALL_PROPERTIES = (Property<AdId>[])new Property<?>[]{
            id,
            adId
    };

    /**
     * id is the primary key because its constructor passes true as the id flag. getIdProperty
     * returns this field.
     */
    public final static Property<AdId> __ID_PROPERTY = id;

    @Override
    public int getEntityId() {
        return this.__ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return this.__ENTITY_NAME;
    }

    @Override
    public Class<AdId> getEntityClass() {
        return this.__ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return this.__DB_NAME;
    }

    @Override
    @Internal
    public Property<AdId>[] getAllProperties() {
        return this.__ALL_PROPERTIES;

    }

    @Override
    public Property<AdId> getIdProperty() {
        return this.__ID_PROPERTY;

    }

    @Override
    @Internal
    public IdGetter<AdId> getIdGetter() {
        return this.__ID_GETTER;
    }

    @Override
    @Internal
    public CursorFactory<AdId> getCursorFactory() {
        return this.__CURSOR_FACTORY;
    }

    @Internal
    static final class AdIdIdGetter implements IdGetter<AdId> {

        @Override
        public long getId(AdId entity) {
            return entity.getId();
        }
    }
}
