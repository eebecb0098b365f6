/*
 * Stores SearchList objects through ObjectBox. The factory makes a cursor for each transaction.
 * put turns the users list into a String with DatingProfileListConverter and sends it with the key
 * in one native collect call. It then writes the returned key back on the entity.
 */
package com.zennolor.twosteps.api.responses;

import com.zennolor.twosteps.database.DatingProfileListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link SearchList}.
 *
 * @see SearchList_
 */
public final class SearchListCursor extends Cursor<SearchList> {

    private static final SearchList_.SearchListIdGetter ID_GETTER = SearchList_.__ID_GETTER;

    /**
     * Created once per cursor and reused by every put.
     */
    private final DatingProfileListConverter usersConverter = new DatingProfileListConverter();


    /**
     * Column id taken from SearchList_ when the class loads, so put does no lookup.
     */
    private final static int __ID_users = SearchList_.users.id;

    @Override
    public long getId(SearchList object) {
        return ID_GETTER.getId(object);
    }

    public SearchListCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SearchList_.__INSTANCE, boxStore);
    }

    @Override
    public long put(SearchList entity) {
        // "users" is stored as a converted string column; id 0 skips it when null
        DatingProfileList users = entity.getUsers();
        int __id_users = users != null ? __ID_users : 0;
        // Of the 3 string, 1 byte-array, 3 long, 3 int, 1 float and 1 double slots, only the first
        // string slot carries data. All others pass id 0.
        long __pk = collect313311(cursor, entity.getId(), 3, __id_users, __id_users != 0 ? usersConverter.convertToDatabaseValue(users) : null, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // An entity put with id 0 receives its assigned key here, so a later put of the same
        // object reuses that key.
        entity.setId(__pk);
        return __pk;
    }

    static final class Factory implements CursorFactory<SearchList> {
        @Override
        public Cursor<SearchList> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SearchListCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

}
