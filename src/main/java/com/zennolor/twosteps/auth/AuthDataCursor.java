/*
 * Saves AuthData objects in an ObjectBox store. The cursor takes its id getter and cached property
 * ids from AuthData_. put packs the entity's fields into one native collect call and writes the
 * returned id back onto the entity. The nested Factory lets the store create a cursor for each
 * transaction.
 */
package com.zennolor.twosteps.auth;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for AuthData. Do not change.
 */
public final class AuthDataCursor extends Cursor<AuthData> {
    // TODO Consider static import of AuthData_
    private final static AuthData_.AuthDataIdGetter ID_GETTER = AuthData_.__ID_GETTER;

    /**
     * Holds property id 2, copied from AuthData_.ssid, which put uses to tag the string slot.
     */
    private final static int __ID_ssid = AuthData_.ssid.id;
    private final static int __ID_isAuthorized = AuthData_.isAuthorized.id;

    public AuthDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AuthData_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AuthData entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(AuthData entity) {
        String ssid = entity.getSsid();
        // A null ssid is sent with id 0, which marks the slot as unused, so no value is written
        // for it.
        int __id2 = ssid != null ? __ID_ssid : 0;

        // Flag 3 starts and completes the put in one call. The boolean is sent as 1 or 0 in the
        // first long slot under property id 3, and every other slot carries id 0.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id2, ssid, 0, null, 0, null, 0, null,
                __ID_isAuthorized, entity.isAuthorized() ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // An entity passed in with id 0 gets a store-assigned id. Writing it back means the next
        // put updates the same object.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Static helper class to feed a CursorFactory.
     */
    static final class Factory implements CursorFactory<AuthData> {
        public Cursor<AuthData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AuthDataCursor(tx, cursor, boxStore);
        }
    }
}
