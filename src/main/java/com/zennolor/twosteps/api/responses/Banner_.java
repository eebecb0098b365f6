/*
 * Describes the Banner entity to ObjectBox: its table and entity names, its numeric entity ID,
 * seven properties (a long key and six strings), the key property, the ID getter and the factory
 * for BannerCursor. BannerCursor reads the property IDs from these constants when it writes. Every
 * member is a static constant, and each EntityInfo getter returns one of them. __INSTANCE must
 * stay above the Property fields, since they take it during static initialization and would see
 * null if it were declared later.
 */
package com.zennolor.twosteps.api.responses;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Entity info for {@link Banner}.
 *
 * @see BannerCursor
 */
public final class Banner_ implements EntityInfo<Banner> {

    public final static String __DB_NAME = "Banner";

    /** ID: 25 */
    public final static int __ENTITY_ID = 25;

    public final static String __ENTITY_NAME = "Banner";

    public final static Class<Banner> __ENTITY_CLASS = Banner.class;

    public final static CursorFactory<Banner> __CURSOR_FACTORY = new BannerCursor.Factory();

    /**
     * Reads the key through Banner.getId; the store treats 0 as an object not stored yet.
     */
    static final class BannerIdGetter implements IdGetter<Banner> {
        public long getId(Banner object) {
            return object.getId();
        }
    }

    final static Banner_.BannerIdGetter __ID_GETTER = new Banner_.BannerIdGetter();

    public final static Banner_ __INSTANCE = new Banner_();

    /**
     * Arguments are entity info, ordinal, property ID, Java type, field name, key flag and
     * database name; true marks the primary key.
     */
    public final static Property<Banner> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * String properties pass only five arguments, so they are not the key. BannerCursor reads the
     * third argument back as .id.
     */
    public final static Property<Banner> type = new Property<>(__INSTANCE, 1, 2, String.class, "type");

    public final static Property<Banner> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    public final static Property<Banner> url = new Property<>(__INSTANCE, 3, 4, String.class, "url");

    public final static Property<Banner> action = new Property<>(__INSTANCE, 4, 5, String.class, "action");

    public final static Property<Banner> parameter = new Property<>(__INSTANCE, 5, 6, String.class, "parameter");

    public final static Property<Banner> adAppId = new Property<>(__INSTANCE, 6, 7, String.class, "adAppId");

    /**
     * Listed in ordinal order 0 to 6, matching the second constructor argument of each property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Banner>[] __ALL_PROPERTIES = new Property[]{
        id,
        type,
        name,
        url,
        action,
        parameter,
        adAppId
    };

    /**
     * The key property, returned directly by getIdProperty.
     */
    public final static Property<Banner> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<Banner> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<Banner>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Banner> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<Banner> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<Banner> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

}
