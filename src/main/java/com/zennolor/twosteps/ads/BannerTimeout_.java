/*
 * Supplies ObjectBox with the metadata for BannerTimeout: entity id 7, the Java class, the id and
 * requestNotEarlyThen properties, and the factory and id getter used to build cursors and read
 * ids. Every getter hands back one of the static fields. BannerTimeoutCursor caches
 * requestNotEarlyThen.id (2) from here as its property slot.
 */
package com.zennolor.twosteps.ads;

import io.objectbox.EntityInfo;
import io.objectbox.internal.IdGetter;

public final class BannerTimeout_ implements EntityInfo<BannerTimeout> {

    public static final java.lang.String __ENTITY_NAME = "BannerTimeout";

    public static final int __ENTITY_ID = 7;

    
    public static final java.lang.String __DB_NAME = "BannerTimeout";

    public static final java.lang.Class<BannerTimeout> __ENTITY_CLASS = BannerTimeout.class;

    public static final io.objectbox.internal.CursorFactory<BannerTimeout> __CURSOR_FACTORY = new BannerTimeoutCursor.Factory();

    static final BannerTimeout_.BannerTimeoutIdGetter __ID_GETTER = new BannerTimeout_.BannerTimeoutIdGetter();

    /**
     * Declared before the Property fields because static initializers run top to bottom and each
     * Property is built with this instance.
     */
    public final static BannerTimeout_ __INSTANCE = new BannerTimeout_();

    public final static io.objectbox.Property<BannerTimeout> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * This property has ordinal 1 and property id 2. The cursor writes against the id, not the
     * ordinal.
     */
    public final static io.objectbox.Property<BannerTimeout> requestNotEarlyThen = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "requestNotEarlyThen");
    
    /**
     * Lists the properties in ordinal order. It must follow them so that it captures non-null
     * references.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<BannerTimeout>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        requestNotEarlyThen
    };

    public final static io.objectbox.Property<BannerTimeout> __ID_PROPERTY = id;
    
    @Override
    public java.lang.String getEntityName() { return __ENTITY_NAME; }
    @Override
    public int getEntityId() { return __ENTITY_ID; }
    @Override
    public java.lang.Class<BannerTimeout> getEntityClass() { return __ENTITY_CLASS; }
    @Override
    public java.lang.String getDbName() { return __DB_NAME; }
    @Override
    public io.objectbox.Property<BannerTimeout>[] getAllProperties() { return __ALL_PROPERTIES; }
    @Override
    public io.objectbox.Property<BannerTimeout> getIdProperty() { return __ID_PROPERTY; }
    @Override
    public IdGetter<BannerTimeout> getIdGetter() { return __ID_GETTER; }

    @Override
    public final io.objectbox.internal.CursorFactory<BannerTimeout> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class BannerTimeoutIdGetter implements io.objectbox.internal.IdGetter<BannerTimeout> {
        @Override
        public long getId(BannerTimeout object) {
            return object.getId();
        }
    }
}
