/*
 * Holds the ObjectBox metadata for FullscreenRequestTime: entity id 6, the Java class, three
 * properties, and the factory and id getter the store uses. The overridden getters each return one
 * of these static fields. FullscreenRequestTimeCursor reads its timestamp and startNumber ids from
 * the Property objects here, so the two files must agree on property ids.
 */
package com.zennolor.twosteps.ads;

import io.objectbox.EntityInfo;
import io.objectbox.internal.IdGetter;

public final class FullscreenRequestTime_ implements EntityInfo<FullscreenRequestTime> {

    public static final java.lang.String __ENTITY_NAME = "FullscreenRequestTime";

    public static final int __ENTITY_ID = 6;

    
    public static final java.lang.String __DB_NAME = "FullscreenRequestTime";

    public static final java.lang.Class<FullscreenRequestTime> __ENTITY_CLASS = FullscreenRequestTime.class;

    public static final io.objectbox.internal.CursorFactory<FullscreenRequestTime> __CURSOR_FACTORY = new FullscreenRequestTimeCursor.Factory();

    static final FullscreenRequestTime_.FullscreenRequestTimeIdGetter __ID_GETTER = new FullscreenRequestTime_.FullscreenRequestTimeIdGetter();

    /**
     * Has to be initialized before the Property fields below. Each of them passes __INSTANCE to
     * its constructor, and static fields initialize in declaration order.
     */
    public final static FullscreenRequestTime_ __INSTANCE = new FullscreenRequestTime_();

    /**
     * Constructor arguments are the owning entity, ordinal 0, property id 1, long type, name,
     * is-id flag true and database name.
     */
    public final static io.objectbox.Property<FullscreenRequestTime> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property<FullscreenRequestTime> timestamp = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "timestamp");

    /**
     * startNumber is stored as an int with ordinal 2 and property id 3.
     */
    public final static io.objectbox.Property<FullscreenRequestTime> startNumber = new io.objectbox.Property<>(__INSTANCE, 2, 3, int.class, "startNumber");
    
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<FullscreenRequestTime>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        timestamp,
        startNumber
    };

    public final static io.objectbox.Property<FullscreenRequestTime> __ID_PROPERTY = id;
    
    @Override
    public java.lang.String getEntityName() { return __ENTITY_NAME; }
    @Override
    public int getEntityId() { return __ENTITY_ID; }
    @Override
    public java.lang.Class<FullscreenRequestTime> getEntityClass() { return __ENTITY_CLASS; }
    @Override
    public java.lang.String getDbName() { return __DB_NAME; }
    @Override
    public io.objectbox.Property<FullscreenRequestTime>[] getAllProperties() { return __ALL_PROPERTIES; }
    @Override
    public io.objectbox.Property<FullscreenRequestTime> getIdProperty() { return __ID_PROPERTY; }
    @Override
    public IdGetter<FullscreenRequestTime> getIdGetter() { return __ID_GETTER; }

    @Override
    public final io.objectbox.internal.CursorFactory<FullscreenRequestTime> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Used by the cursor's getId, which delegates here and so returns the entity's own getId
     * value.
     */
    static final class FullscreenRequestTimeIdGetter implements io.objectbox.internal.IdGetter<FullscreenRequestTime> {
        @Override
        public long getId(FullscreenRequestTime object) {
            return object.getId();
        }
    }
}
