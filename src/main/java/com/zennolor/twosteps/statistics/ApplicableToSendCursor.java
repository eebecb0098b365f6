package com.zennolor.twosteps.statistics;

import com.calredor.statistics_v2.data.ApplicableToSendData;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor for {@link ApplicableToSend}.
 */
public final class ApplicableToSendCursor extends Cursor<ApplicableToSend> {
    /** Simply a typed, simpler version of the cursor's ID getter. */
    private static final ApplicableToSend_.ApplicableToSendIdGetter ID_GETTER = ApplicableToSend_.__ID_GETTER;

    /**
     * Property id of data; it tags the converted string in the put call.
     */
    private final static int __ID_data = ApplicableToSend_.data.id;


    private final ApplicableToSendDataConverter dataConverter = new ApplicableToSendDataConverter();

    public ApplicableToSendCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ApplicableToSend_.__INSTANCE, boxStore);
    }

    /** Returns the ID property's value of the given entity. */
    @Override
    public long getId(ApplicableToSend entity) {
        return ID_GETTER.getId(entity);
    }

    /** Writes all of the properties of the given object, ensures to set its ID property. */
    @Override
    public long put(ApplicableToSend entity) {
        ApplicableToSendData data = entity.getData();
        // Null data sends property id 0, leaving the slot unwritten.
        int __id1 = data != null ? __ID_data : 0;
        // The converter is only called for non-null data, so it never sees null.
        String data2 = __id1 != 0 ? dataConverter.convertToDatabaseValue(data) : null;
        // flags 3: first and complete put in a single call
        long id = collect313311(cursor, entity.getId(), 3, __id1, data2, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0,
                0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the returned id back means the next put of this object updates it instead of
        // adding another.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<ApplicableToSend> {
        @Override
        public Cursor<ApplicableToSend> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ApplicableToSendCursor(tx, cursor, boxStore);
        }
    }
}
