/*
 * Writes AuthSocialLoginResponse objects into an ObjectBox store through a native cursor handle.
 * put sends the four string properties in a first collect call, then the fifth string with the
 * long userId in a closing call that returns the stored id, which it copies onto the entity. The
 * nested Factory builds these cursors for AuthSocialLoginResponse_, and getId reads ids through
 * that class's id getter.
 */
package com.zennolor.twosteps.api.responses;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CURSOR
 * This is used internally by ObjectBox. It's not part of the public API.
 */
public final class AuthSocialLoginResponseCursor extends Cursor<AuthSocialLoginResponse> {
    static final class Factory implements CursorFactory<AuthSocialLoginResponse> {
        @Override
        public Cursor<AuthSocialLoginResponse> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new AuthSocialLoginResponseCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final AuthSocialLoginResponse_.AuthSocialLoginResponseIdGetter ID_GETTER = AuthSocialLoginResponse_.__ID_GETTER;

    private final static int __ID_session_id = AuthSocialLoginResponse_.session_id.id;
    /**
     * user_id and userId are separate properties: user_id is sent in a string slot, while userId
     * is sent in a numeric slot.
     */
    private final static int __ID_user_id = AuthSocialLoginResponse_.user_id.id;
    private final static int __ID_ssid = AuthSocialLoginResponse_.ssid.id;
    private final static int __ID_userId = AuthSocialLoginResponse_.userId.id;
    private final static int __ID_accessToken = AuthSocialLoginResponse_.accessToken.id;
    private final static int __ID_authStatus = AuthSocialLoginResponse_.authStatus.id;

    public AuthSocialLoginResponseCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AuthSocialLoginResponse_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AuthSocialLoginResponse entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(AuthSocialLoginResponse entity) {
        String session_id = entity.getSession_id();
        // Each null string is paired with id 0 instead of its property id, matching the 0/null
        // pairs of unused slots, so no value is sent for it.
        int __id1 = session_id != null ? __ID_session_id : 0;
        String user_id = entity.getUser_id();
        int __id2 = user_id != null ? __ID_user_id : 0;
        String ssid = entity.getSsid();
        int __id3 = ssid != null ? __ID_ssid : 0;
        String accessToken = entity.getAccessToken();
        int __id4 = accessToken != null ? __ID_accessToken : 0;

        // The opening call takes four strings with PUT_FLAG_FIRST and key 0; the call below has to
        // follow it to finish the same put.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, session_id, __id2, user_id, __id3, ssid, __id4, accessToken);

        String authStatus = entity.getAuthStatus();
        int __id6 = authStatus != null ? __ID_authStatus : 0;

        // authStatus takes the first string slot because the opening call used all four; userId
        // rides in the first numeric slot and has no null check, so its id is always passed.
        long __insertedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id6, authStatus, 0, null, 0, null, 0, null,
                __ID_userId, entity.getUserId(), 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0);
        // Writing the returned id back lets a later put of this object update its record rather
        // than add a new one.
        entity.setId(__insertedId);
        return __insertedId;
    }
}
