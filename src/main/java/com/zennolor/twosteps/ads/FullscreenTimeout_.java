/*
 * Defines the ObjectBox metadata for FullscreenTimeout: entity id 5, the class, an id property and
 * a requestNotEarlyThen property, plus the cursor factory and id getter. The store reaches
 * everything through the overridden getters, which only return the static fields.
 * FullscreenTimeoutCursor takes its property id for requestNotEarlyThen from here.
 */
package com.zennolor.twosteps.ads;

import io.objectbox.EntityInfo;
import io.objectbox.internal.IdGetter;

public final class FullscreenTimeout_ implements EntityInfo<FullscreenTimeout> {

    public static final java.lang.String __ENTITY_NAME = "FullscreenTimeout";

    public static final int __ENTITY_ID = 5;

    
    public static final java.lang.String __DB_NAME = "FullscreenTimeout";

    public static final java.lang.Class<FullscreenTimeout> __ENTITY_CLASS = FullscreenTimeout.class;

    public static final io.objectbox.internal.CursorFactory<FullscreenTimeout> __CURSOR_FACTORY = new FullscreenTimeoutCursor.Factory();

    static final FullscreenTimeout_.FullscreenTimeoutIdGetter __ID_GETTER = new FullscreenTimeout_.FullscreenTimeoutIdGetter();

    /**
     * Placed ahead of the Property fields, which hand it to their constructors. Static fields
     * initialize in order, so moving it lower would leave them with null.
     */
    public final static FullscreenTimeout_ __INSTANCE = new FullscreenTimeout_();

    public final static io.objectbox.Property<FullscreenTimeout> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1 and property id 2, stored as a long.
     */
    public final static io.objectbox.Property<FullscreenTimeout> requestNotEarlyThen = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "requestNotEarlyThen");
    
    /**
     * Lists every property in ordinal order. Declaring it after them ensures the array holds built
     * objects.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<FullscreenTimeout>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        requestNotEarlyThen
    };

    public final static io.objectbox.Property<FullscreenTimeout> __ID_PROPERTY = id;
    
    @Override
    public java.lang.String getEntityName() { return __ENTITY_NAME; }
    @Override
    public int getEntityId() { return __ENTITY_ID; }
    @Override
    public java.lang.Class<FullscreenTimeout> getEntityClass() { return __ENTITY_CLASS; }
    @Override
    public java.lang.String getDbName() { return __DB_NAME; }
    @Override
    public io.objectbox.Property<FullscreenTimeout>[] getAllProperties() { return __ALL_PROPERTIES; }
    @Override
    public io.objectbox.Property<FullscreenTimeout> getIdProperty() { return __ID_PROPERTY; }
    @Override
    public IdGetter<FullscreenTimeout> getIdGetter() { return __ID_GETTER; }

    @Override
    public final io.objectbox.internal.CursorFactory<FullscreenTimeout> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class FullscreenTimeoutIdGetter implements io.objectbox.internal.IdGetter<FullscreenTimeout> {
        @Override
        public long getId(FullscreenTimeout object) {
            return object.getId();
        }
    }
}
