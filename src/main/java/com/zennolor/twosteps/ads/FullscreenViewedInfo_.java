/*
 * Gives ObjectBox the metadata for FullscreenViewedInfo: entity id 46, the Java class, an id, an
 * int count and a sentList property, together with the cursor factory and id getter. The getters
 * return these static fields. FullscreenViewedInfoCursor reads the count and sentList property ids
 * from here. sentList is declared as a String column that is converted to and from
 * FullscreenViewedSentList.
 */
package com.zennolor.twosteps.ads;

import com.zennolor.twosteps.database.FullscreenViewedSentListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.internal.IdGetter;

public final class FullscreenViewedInfo_ implements EntityInfo<FullscreenViewedInfo> {

    public static final java.lang.String __ENTITY_NAME = "FullscreenViewedInfo";

    public static final int __ENTITY_ID = 46;

    
    public static final java.lang.String __DB_NAME = "FullscreenViewedInfo";

    public static final java.lang.Class<FullscreenViewedInfo> __ENTITY_CLASS = FullscreenViewedInfo.class;

    public static final io.objectbox.internal.CursorFactory<FullscreenViewedInfo> __CURSOR_FACTORY = new FullscreenViewedInfoCursor.Factory();

    static final FullscreenViewedInfo_.FullscreenViewedInfoIdGetter __ID_GETTER = new FullscreenViewedInfo_.FullscreenViewedInfoIdGetter();

    /**
     * Must precede the Property fields, which receive it in their constructors. Static fields
     * initialize in declaration order, so a later position would hand them null.
     */
    public final static FullscreenViewedInfo_ __INSTANCE = new FullscreenViewedInfo_();

    public final static io.objectbox.Property<FullscreenViewedInfo> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property<FullscreenViewedInfo> count = new io.objectbox.Property<>(__INSTANCE, 1, 2, int.class, "count");

    /**
     * Stored type String with ordinal 2 and property id 3, and the is-id flag is false. The last
     * two arguments name the converter class and the FullscreenViewedSentList type it converts.
     */
    public final static io.objectbox.Property<FullscreenViewedInfo> sentList = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "sentList", false, "sentList", FullscreenViewedSentListConverter.class, FullscreenViewedSentList.class);
    
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<FullscreenViewedInfo>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        count,
        sentList
    };

    public final static io.objectbox.Property<FullscreenViewedInfo> __ID_PROPERTY = id;
    
    @Override
    public java.lang.String getEntityName() { return __ENTITY_NAME; }
    @Override
    public int getEntityId() { return __ENTITY_ID; }
    @Override
    public java.lang.Class<FullscreenViewedInfo> getEntityClass() { return __ENTITY_CLASS; }
    @Override
    public java.lang.String getDbName() { return __DB_NAME; }
    @Override
    public io.objectbox.Property<FullscreenViewedInfo>[] getAllProperties() { return __ALL_PROPERTIES; }
    @Override
    public io.objectbox.Property<FullscreenViewedInfo> getIdProperty() { return __ID_PROPERTY; }
    @Override
    public IdGetter<FullscreenViewedInfo> getIdGetter() { return __ID_GETTER; }

    @Override
    public final io.objectbox.internal.CursorFactory<FullscreenViewedInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Lets the store read an entity's id by calling its getId.
     */
    static final class FullscreenViewedInfoIdGetter implements io.objectbox.internal.IdGetter<FullscreenViewedInfo> {
        @Override
        public long getId(FullscreenViewedInfo object) {
            return object.getId();
        }
    }
}
