/*
 * Writes DevelopersPayload entities into an ObjectBox store. The Factory builds a cursor bound to
 * a transaction. put turns the DevelopersPayloadMap field into a String with
 * DevelopersPayloadConverter, passes it with the entity id to the native collect call, and copies
 * the returned id back onto the entity. Property ids and the id getter come from
 * DevelopersPayload_, so the two classes must describe the same schema.
 */
package com.zennolor.twosteps.inAppBilling;

import com.calredor.topface.billing.DevelopersPayloadMap;
import com.zennolor.twosteps.database.DevelopersPayloadConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for DB entity "DevelopersPayload".
 */
public final class DevelopersPayloadCursor extends Cursor<DevelopersPayload> {

    private static final DevelopersPayload_.DevelopersPayloadIdGetter ID_GETTER = DevelopersPayload_.__ID_GETTER;

    /**
     * Each cursor holds its own converter, and put calls it only when the map is non-null.
     */
    private final DevelopersPayloadConverter developersPayloadMapConverter = new DevelopersPayloadConverter();

    /**
     * For internal use only.
     */
    static final class Factory implements CursorFactory<DevelopersPayload> {
        @Override
        public Cursor<DevelopersPayload> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DevelopersPayloadCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Resolves to property id 2, the id given to developersPayloadMap in DevelopersPayload_.
     */
    private static final int __ID_developersPayloadMap = DevelopersPayload_.developersPayloadMap.id;

    public DevelopersPayloadCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DevelopersPayload_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DevelopersPayload entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(DevelopersPayload entity) {
        DevelopersPayloadMap developersPayloadMapValue = entity.getDevelopersPayloadMap();
        // A property id of 0 makes the native call skip that slot, so a null map is stored as
        // absent. For example, a non-null map gives __id2 = 2, and null gives 0.
        int __id2 = developersPayloadMapValue != null ? __ID_developersPayloadMap : 0;
        String developersPayloadMap = __id2 != 0 ? developersPayloadMapConverter.convertToDatabaseValue(developersPayloadMapValue) : null;

        // Only the first string slot carries data; every other slot gets id 0 and is ignored. Flag
        // 3 marks this single call as both the first and the final chunk for the object. An entity
        // id of 0 gets a newly assigned id.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id2, developersPayloadMap,
                0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the id back means a later put of the same object updates its record instead of
        // inserting a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
