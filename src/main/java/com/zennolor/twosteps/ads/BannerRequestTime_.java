/*
 * Describes the BannerRequestTime entity to ObjectBox: its name, numeric entity id 8, Java class
 * and three stored properties, and how to make cursors and read ids. Each overridden getter
 * returns one of the static fields. BannerRequestTimeCursor reads its property ids from the
 * Property objects declared here, so changing an id here changes which slot put writes.
 */
package com.zennolor.twosteps.ads;

import io.objectbox.EntityInfo;
import io.objectbox.internal.IdGetter;

public final class BannerRequestTime_ implements EntityInfo<BannerRequestTime> {

    public static final java.lang.String __ENTITY_NAME = "BannerRequestTime";

    public static final int __ENTITY_ID = 8;

    
    public static final java.lang.String __DB_NAME = "BannerRequestTime";

    public static final java.lang.Class<BannerRequestTime> __ENTITY_CLASS = BannerRequestTime.class;

    public static final io.objectbox.internal.CursorFactory<BannerRequestTime> __CURSOR_FACTORY = new BannerRequestTimeCursor.Factory();

    static final BannerRequestTime_.BannerRequestTimeIdGetter __ID_GETTER = new BannerRequestTime_.BannerRequestTimeIdGetter();

    /**
     * Must stay above the Property fields. They pass __INSTANCE to their constructors, and if it
     * were declared later they would receive null.
     */
    public final static BannerRequestTime_ __INSTANCE = new BannerRequestTime_();

    /**
     * Arguments are the owning entity, ordinal, property id, type, name, an is-id flag and the
     * database name. Across the three properties, ordinals run 0 to 2 and ids run 1 to 3.
     */
    public final static io.objectbox.Property<BannerRequestTime> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property<BannerRequestTime> timestamp = new io.objectbox.Property<>(__INSTANCE, 1, 2, long.class, "timestamp");

    public final static io.objectbox.Property<BannerRequestTime> startNumber = new io.objectbox.Property<>(__INSTANCE, 2, 3, int.class, "startNumber");
    
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<BannerRequestTime>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        timestamp,
        startNumber
    };

    public final static io.objectbox.Property<BannerRequestTime> __ID_PROPERTY = id;
    
    @Override
    public java.lang.String getEntityName() { return __ENTITY_NAME; }
    @Override
    public int getEntityId() { return __ENTITY_ID; }
    @Override
    public java.lang.Class<BannerRequestTime> getEntityClass() { return __ENTITY_CLASS; }
    @Override
    public java.lang.String getDbName() { return __DB_NAME; }
    @Override
    public io.objectbox.Property<BannerRequestTime>[] getAllProperties() { return __ALL_PROPERTIES; }
    @Override
    public io.objectbox.Property<BannerRequestTime> getIdProperty() { return __ID_PROPERTY; }
    @Override
    public IdGetter<BannerRequestTime> getIdGetter() { return __ID_GETTER; }

    @Override
    public final io.objectbox.internal.CursorFactory<BannerRequestTime> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class BannerRequestTimeIdGetter implements io.objectbox.internal.IdGetter<BannerRequestTime> {
        @Override
        public long getId(BannerRequestTime object) {
            return object.getId();
        }
    }
}
