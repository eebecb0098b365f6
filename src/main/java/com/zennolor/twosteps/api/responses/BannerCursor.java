/*
 * Writes Banner objects into ObjectBox. put reads each field through the entity getters and passes
 * the values to the native cursor in two collect calls. The first call opens the write with
 * PUT_FLAG_FIRST, and the second closes it with PUT_FLAG_COMPLETE and returns the stored ID.
 * Property IDs come from the Banner_ constants, and the nested Factory is what Banner_ gives the
 * store to build this cursor.
 */
package com.zennolor.twosteps.api.responses;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for table "Banner".
 */
public final class BannerCursor extends Cursor<Banner> {
    private final static Banner_.BannerIdGetter ID_GETTER = Banner_.__ID_GETTER;

    /**
     * Property IDs cached from Banner_ at class load; the collect calls use them to say which
     * column each value fills.
     */
    private final static int __ID_type = Banner_.type.id;
    private final static int __ID_name = Banner_.name.id;
    private final static int __ID_url = Banner_.url.id;
    private final static int __ID_action = Banner_.action.id;
    private final static int __ID_parameter = Banner_.parameter.id;
    private final static int __ID_adAppId = Banner_.adAppId.id;

    public BannerCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Banner_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(Banner entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @see Cursor#put(Object)
     * @return The ID of the entity put. If it was an insert, a new ID is available from the given entity object.
     */

    @Override
    public long put(Banner entity) {
        String type = entity.getType();
        // A null string sends property ID 0, so its slot is skipped; for example, with type null,
        // __id1 is 0 and type is not written.
        int __id1 = type != null ? __ID_type : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;
        String url = entity.getUrl();
        int __id3 = url != null ? __ID_url : 0;
        String action = entity.getAction();
        int __id4 = action != null ? __ID_action : 0;

        // Key 0 because the entity ID is only passed in the completing call; this call carries the
        // first four strings.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, type, __id2, name, __id3, url, __id4, action);

        String parameter = entity.getParameter();
        int __id5 = parameter != null ? __ID_parameter : 0;
        String adAppId = entity.getAdAppId();
        int __id6 = adAppId != null ? __ID_adAppId : 0;

        // The remaining two strings fill the first slots, and every other slot is 0 or null, so
        // nothing else is written. The entity's current ID goes in, and the store returns the ID
        // it used, a new one if the entity's ID was 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id5, parameter, __id6, adAppId, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the ID back makes a later put of the same object update this row instead of
        // inserting a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<Banner> {
        @Override
        @SuppressWarnings("unchecked")
        public Cursor<Banner> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BannerCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
