package com.zennolor.twosteps.config;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox *AUTO GENERATED* Cursor, do not edit!
 * <p>
 * To edit any non-generated code, go to the associated
 * FreeCoinsEarnedFromStart class instead.
 *
 * @see io.objectbox.Cursor
 */
public final class FreeCoinsEarnedFromStartCursor extends Cursor<FreeCoinsEarnedFromStart> {
    private final static FreeCoinsEarnedFromStart_.FreeCoinsEarnedFromStartIdGetter ID_GETTER = FreeCoinsEarnedFromStart_.__ID_GETTER;
    private final static int __ID_count = FreeCoinsEarnedFromStart_.count.id;
    private final static int __ID_acquireCoins = FreeCoinsEarnedFromStart_.acquireCoins.id;

    public FreeCoinsEarnedFromStartCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FreeCoinsEarnedFromStart_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(FreeCoinsEarnedFromStart entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(FreeCoinsEarnedFromStart entity) {
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __ID_count, entity.getCount(), __ID_acquireCoins, entity.getAcquireCoins(), 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * @noinspection unused
     */
    static final class Factory implements CursorFactory<FreeCoinsEarnedFromStart> {
        @Override
        public Cursor<FreeCoinsEarnedFromStart> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FreeCoinsEarnedFromStartCursor(tx, cursor, boxStore);
        }
    }
}
