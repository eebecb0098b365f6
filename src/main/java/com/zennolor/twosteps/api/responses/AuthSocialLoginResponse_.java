/*
 * Describes the AuthSocialLoginResponse entity to ObjectBox: its table and entity names, its
 * numeric entity ID, its seven properties, which property is the key, how to read an object's ID,
 * and which factory builds the cursor that writes it. Every value is a static constant built once
 * when the class loads, and each EntityInfo getter just returns one of them. The Property
 * constants take __INSTANCE as their first argument, so __INSTANCE must stay declared above them:
 * Java runs static initializers in text order, and a property built earlier would get null.
 */
package com.zennolor.twosteps.api.responses;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Entity info for {@link AuthSocialLoginResponse}.
 *
 * @see AuthSocialLoginResponseCursor
 */
public final class AuthSocialLoginResponse_ implements EntityInfo<AuthSocialLoginResponse> {

    /**
     * Name of the stored table; for this entity it is the same text as the entity name.
     */
    public final static String __DB_NAME = "AuthSocialLoginResponse";

    /** ID: 21 */
    public final static int __ENTITY_ID = 21;

    public final static String __ENTITY_NAME = "AuthSocialLoginResponse";

    public final static Class<AuthSocialLoginResponse> __ENTITY_CLASS = AuthSocialLoginResponse.class;

    /**
     * Shared factory that the store asks for a cursor whenever these objects are written.
     */
    public final static CursorFactory<AuthSocialLoginResponse> __CURSOR_FACTORY = new AuthSocialLoginResponseCursor.Factory();

    static final class AuthSocialLoginResponseIdGetter implements IdGetter<AuthSocialLoginResponse> {
        public long getId(AuthSocialLoginResponse object) {
            // Reads the key through the entity's own getter; in ObjectBox an ID of 0 marks an
            // object that has not been stored yet.
            return object.getId();
        }
    }

    final static AuthSocialLoginResponse_.AuthSocialLoginResponseIdGetter __ID_GETTER = new AuthSocialLoginResponse_.AuthSocialLoginResponseIdGetter();

    public final static AuthSocialLoginResponse_ __INSTANCE = new AuthSocialLoginResponse_();

    /**
     * Arguments are entity info, ordinal, property ID, Java type, field name, key flag and
     * database name; the true flag makes this the primary key.
     */
    public final static Property<AuthSocialLoginResponse> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<AuthSocialLoginResponse> session_id = new Property<>(__INSTANCE, 1, 2, String.class, "session_id");

    public final static Property<AuthSocialLoginResponse> user_id = new Property<>(__INSTANCE, 2, 3, String.class, "user_id");

    public final static Property<AuthSocialLoginResponse> ssid = new Property<>(__INSTANCE, 3, 4, String.class, "ssid");

    /**
     * userId is a long column of its own, kept apart from the String user_id column above.
     */
    public final static Property<AuthSocialLoginResponse> userId = new Property<>(__INSTANCE, 4, 5, long.class, "userId");

    public final static Property<AuthSocialLoginResponse> accessToken = new Property<>(__INSTANCE, 5, 6, String.class, "accessToken");

    public final static Property<AuthSocialLoginResponse> authStatus = new Property<>(__INSTANCE, 6, 7, String.class, "authStatus");

    /**
     * Listed in ordinal order 0 to 6, matching the second constructor argument of each property
     * above.
     */
    @SuppressWarnings("unchecked")
    public final static Property<AuthSocialLoginResponse>[] __ALL_PROPERTIES = new Property[]{
        id,
        session_id,
        user_id,
        ssid,
        userId,
        accessToken,
        authStatus
    };

    /**
     * Alias so getIdProperty can return the key property directly instead of searching the array.
     */
    public final static Property<AuthSocialLoginResponse> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<AuthSocialLoginResponse> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<AuthSocialLoginResponse>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AuthSocialLoginResponse> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AuthSocialLoginResponse> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AuthSocialLoginResponse> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

}
