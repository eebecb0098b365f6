/*
 * Describes the AuthData entity to ObjectBox. Static fields hold its name, class, entity id and
 * three properties, plus the one cursor factory and id getter. Each EntityInfo method returns one
 * of these fields. AuthDataCursor reads its property ids and id getter from here, so changing a
 * property id here changes how put tags that value.
 */
package com.zennolor.twosteps.auth;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AuthData". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AuthData_ implements EntityInfo<AuthData> {

    // Leave the next lines as is.
    public static final String __DB_NAME = "AuthData";
    /**
     * Returned as-is by getEntityId.
     */
    public static final int __ENTITY_ID = 19;
    public static final String __ENTITY_NAME = AuthData_.__DB_NAME;
    public static final Class<AuthData> __ENTITY_CLASS = AuthData.class;
    public static final CursorFactory<AuthData> __CURSOR_FACTORY = new AuthDataCursor.Factory();
    static final AuthDataIdGetter __ID_GETTER = new AuthDataIdGetter();
    /**
     * __INSTANCE must be declared before the properties, because static initializers run in
     * textual order. If it were declared below them, each Property would receive null as its
     * entity.
     */
    public static final AuthData_ __INSTANCE = new AuthData_();

    /**
     * The second and third arguments are the ordinal and the property id. id is 0/1 and is the
     * only property flagged as the id; ssid is 1/2 and isAuthorized is 2/3.
     */
    public static final Property<AuthData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<AuthData> ssid = new Property<>(__INSTANCE, 1, 2, String.class, "ssid");
    public static final Property<AuthData> isAuthorized = new Property<>(__INSTANCE, 2, 3, boolean.class, "isAuthorized");

    @SuppressWarnings("unchecked")
    public final static Property<AuthData>[] __ALL_PROPERTIES = new Property[] {
            id,
            ssid,
            isAuthorized
    };

    public final static Property<AuthData> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<AuthData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<AuthData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AuthData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AuthData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AuthData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Internal utility class used to read the ID property.
     */
    static final class AuthDataIdGetter implements IdGetter<AuthData> {
        /**
         * Backs AuthDataCursor.getId through __ID_GETTER by returning the id the entity currently
         * holds.
         */
        public long getId(AuthData object) {
            return object.getId();
        }
    }

}
