package com.zennolor.twosteps.config;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox *AUTO GENERATED* Cursor, do not edit!
 * <p>
 * To edit any non-generated code, go to the associated
 * FreeCoinsProgressOptions class instead.
 *
 * @see io.objectbox.Cursor
 */
public final class FreeCoinsProgressOptionsCursor extends Cursor<FreeCoinsProgressOptions> {
    private final static FreeCoinsProgressOptions_.FreeCoinsProgressOptionsIdGetter ID_GETTER = FreeCoinsProgressOptions_.__ID_GETTER;
    private final static int __ID_isVisible = FreeCoinsProgressOptions_.isVisible.id;

    public FreeCoinsProgressOptionsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FreeCoinsProgressOptions_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(FreeCoinsProgressOptions entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(FreeCoinsProgressOptions entity) {
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __ID_isVisible, entity.isVisible() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * @noinspection unused
     */
    static final class Factory implements CursorFactory<FreeCoinsProgressOptions> {
        @Override
        public Cursor<FreeCoinsProgressOptions> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FreeCoinsProgressOptionsCursor(tx, cursor, boxStore);
        }
    }
}
