/*
 * Writes CameraFileName entities through ObjectBox's native collect call and returns the id the
 * store assigns. Its Factory is what CameraFileName_ hands out for creating cursors bound to a
 * transaction.
 */
package com.zennolor.twosteps.config;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class CameraFileNameCursor extends Cursor<CameraFileName> {

    private final static CameraFileName_.CameraFileNameIdGetter ID_GETTER = CameraFileName_.__ID_GETTER;

    /**
     * Property id of fileName, copied once when the class loads.
     */
    private static final int __ID_fileName = CameraFileName_.fileName.id;


    public CameraFileNameCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CameraFileName_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CameraFileName entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CameraFileName entity) {
        String fileName = entity.getFileName();
        // A null fileName gets slot id 0, which leaves that string slot empty instead of writing a
        // value.
        int __id1 = fileName != null ? __ID_fileName : 0;

        long __assignedId;
        // After the entity id and the put flag 3 come four object slots, three long, three int,
        // one float and one double slot; only the first object slot is used here.
        __assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, fileName, 0, null, 0, null, 0, null,
                0, 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // The returned id is written back so the entity carries its stored id afterwards.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<CameraFileName> {
        @Override
        public Cursor<CameraFileName> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CameraFileNameCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
