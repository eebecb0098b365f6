package com.zennolor.twosteps.statistics;

import com.calredor.statistics_v2.data.RequestData;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor for {@link RequestDataObject}.
 */
public final class RequestDataObjectCursor extends Cursor<RequestDataObject> {
    /** Simply a typed, simpler version of the cursor's ID getter. */
    private static final RequestDataObject_.RequestDataObjectIdGetter ID_GETTER = RequestDataObject_.__ID_GETTER;

    /**
     * Property id of data, sent with the converted string on put.
     */
    private final static int __ID_data = RequestDataObject_.data.id;


    private final RequestDataConverter dataConverter = new RequestDataConverter();

    public RequestDataObjectCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RequestDataObject_.__INSTANCE, boxStore);
    }

    /** Returns the ID property's value of the given entity. */
    @Override
    public long getId(RequestDataObject entity) {
        return ID_GETTER.getId(entity);
    }

    /** Writes all of the properties of the given object, ensures to set its ID property. */
    @Override
    public long put(RequestDataObject entity) {
        RequestData data = entity.getData();
        // Null data sends property id 0, so no value is written for it.
        int __id1 = data != null ? __ID_data : 0;
        // RequestDataConverter runs only for non-null data.
        String data2 = __id1 != 0 ? dataConverter.convertToDatabaseValue(data) : null;
        // flags 3: first and complete put in a single call
        long id = collect313311(cursor, entity.getId(), 3, __id1, data2, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0,
                0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // The id from the put goes back onto the entity, so putting it again updates rather than
        // inserts.
        entity.setId(id);
        return id;
    }

    /**
     * Exposed through RequestDataObject_ as its cursor factory.
     */
    static final class Factory implements CursorFactory<RequestDataObject> {
        @Override
        public Cursor<RequestDataObject> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RequestDataObjectCursor(tx, cursor, boxStore);
        }
    }
}
