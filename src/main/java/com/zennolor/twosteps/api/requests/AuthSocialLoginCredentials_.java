/*
 * Describes the AuthSocialLoginCredentials entity to ObjectBox: its names, its entity id, six
 * queryable properties, the id getter and the cursor factory. Each EntityInfo method just returns
 * one of these static constants. AuthSocialLoginCredentialsCursor reads its property ids and its
 * id getter from this class, so a change to a property's id here changes what the cursor writes.
 */
package com.zennolor.twosteps.api.requests;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ENTITY PROPERTIES
 * Contains constants for referencing properties of the entity {@link AuthSocialLoginCredentials}.
 * Can be used as properties for queries.
 * <pre>
 * {@code
 * QueryBuilder<AuthSocialLoginCredentials> queryBuilder = upBox.query();
 * }
 * </pre>
 */
public final class AuthSocialLoginCredentials_ implements EntityInfo<AuthSocialLoginCredentials> {

    public static final String __DB_NAME = "AuthSocialLoginCredentials";

    public static final int __ENTITY_ID = 42;

    public static final String __ENTITY_NAME = "AuthSocialLoginCredentials";

    public static final Class<AuthSocialLoginCredentials> __ENTITY_CLASS = AuthSocialLoginCredentials.class;

    /**
     * Each store lookup for this entity gets this single Factory, which builds an
     * AuthSocialLoginCredentialsCursor per cursor handle.
     */
    public static final CursorFactory<AuthSocialLoginCredentials> __CURSOR_FACTORY = new AuthSocialLoginCredentialsCursor.Factory();
    static final AuthSocialLoginCredentialsIdGetter __ID_GETTER = new AuthSocialLoginCredentialsIdGetter();

    /**
     * __INSTANCE must be declared above the Property fields, because each of them passes it as its
     * owning entity in a static initializer.
     */
    public final static AuthSocialLoginCredentials_ __INSTANCE = new AuthSocialLoginCredentials_();

    /**
     * @id
     */
    public final static Property<AuthSocialLoginCredentials> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The arguments are the owner, the ordinal, the property id, the Java type and the name; here
     * ordinal 1 and id 2, and the id is what the cursor caches and writes with.
     */
    public final static Property<AuthSocialLoginCredentials> platform = new Property<>(__INSTANCE, 1, 2, String.class, "platform");

    public final static Property<AuthSocialLoginCredentials> appId = new Property<>(__INSTANCE, 2, 3, String.class, "appId");

    public final static Property<AuthSocialLoginCredentials> login = new Property<>(__INSTANCE, 3, 4, String.class, "login");

    public final static Property<AuthSocialLoginCredentials> secret = new Property<>(__INSTANCE, 4, 5, String.class, "secret");

    public final static Property<AuthSocialLoginCredentials> refreshToken = new Property<>(__INSTANCE, 5, 6, String.class, "refreshToken");

    /**
     * The array holds the properties in ordinal order, id at position 0 through refreshToken at 5.
     */
    @SuppressWarnings("unchecked")
    public final static Property<AuthSocialLoginCredentials>[] __ALL_PROPERTIES = new Property[]{
            id,
            platform,
            appId,
            login,
            secret,
            refreshToken
    };

    /**
     * The id property is the long field flagged true in its constructor.
     */
    public final static Property<AuthSocialLoginCredentials> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<AuthSocialLoginCredentials> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<AuthSocialLoginCredentials>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AuthSocialLoginCredentials> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AuthSocialLoginCredentials> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AuthSocialLoginCredentials> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id straight from the entity's getter; getId in AuthSocialLoginCredentialsCursor
     * calls this.
     */
    static final class AuthSocialLoginCredentialsIdGetter implements IdGetter<AuthSocialLoginCredentials> {
        @Override
        public long getId(AuthSocialLoginCredentials entity) {
            return entity.getId();
        }
    }
}
