/*
 * Writes AuthSocialLoginCredentials objects into an ObjectBox store through a native cursor
 * handle. The nested Factory is what AuthSocialLoginCredentials_ hands to ObjectBox to build these
 * cursors. getId reads the id through the id getter that AuthSocialLoginCredentials_ defines. put
 * sends the five string properties in two collect calls, the first flagged PUT_FLAG_FIRST and the
 * last PUT_FLAG_COMPLETE, and then copies the stored id back onto the entity.
 */
package com.zennolor.twosteps.api.requests;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CURSOR
 * This is used internally by ObjectBox. It's not part of the public API.
 */
public final class AuthSocialLoginCredentialsCursor extends Cursor<AuthSocialLoginCredentials> {
    static final class Factory implements CursorFactory<AuthSocialLoginCredentials> {
        @Override
        public Cursor<AuthSocialLoginCredentials> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new AuthSocialLoginCredentialsCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final AuthSocialLoginCredentials_.AuthSocialLoginCredentialsIdGetter ID_GETTER = AuthSocialLoginCredentials_.__ID_GETTER;

    /**
     * Property ids are read once from AuthSocialLoginCredentials_ so that put only passes plain
     * ints.
     */
    private final static int __ID_platform = AuthSocialLoginCredentials_.platform.id;
    private final static int __ID_appId = AuthSocialLoginCredentials_.appId.id;
    private final static int __ID_login = AuthSocialLoginCredentials_.login.id;
    private final static int __ID_secret = AuthSocialLoginCredentials_.secret.id;
    private final static int __ID_refreshToken = AuthSocialLoginCredentials_.refreshToken.id;

    public AuthSocialLoginCredentialsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AuthSocialLoginCredentials_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AuthSocialLoginCredentials entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(AuthSocialLoginCredentials entity) {
        String platform = entity.getPlatform();
        // A null string goes out with id 0 instead of its property id, the same 0/null pairing
        // used for unused slots, so no value is sent for it.
        int __id1 = platform != null ? __ID_platform : 0;
        String appId = entity.getAppId();
        int __id2 = appId != null ? __ID_appId : 0;
        String login = entity.getLogin();
        int __id3 = login != null ? __ID_login : 0;
        String secret = entity.getSecret();
        int __id4 = secret != null ? __ID_secret : 0;

        // The first call has room for four strings and opens the put; it passes 0 as the key
        // because the key only counts on the completing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, platform, __id2, appId, __id3, login, __id4, secret);

        String refreshToken = entity.getRefreshToken();
        int __id5 = refreshToken != null ? __ID_refreshToken : 0;

        // refreshToken fills the first string slot of the closing call and every other slot is 0
        // or null; the entity's current id is the key, and the returned id is the one stored,
        // which for a new object with id 0 is newly assigned.
        long __insertedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id5, refreshToken, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0);
        // Setting the id back means a later put of the same object updates that record instead of
        // adding a second one.
        entity.setId(__insertedId);
        return __insertedId;
    }
}
