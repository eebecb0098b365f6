package com.zennolor.twosteps.config;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox *AUTO GENERATED* Cursor, do not edit!
 * <p>
 * To edit any non-generated code, go to the associated
 * NeedToShowFreeCoinsPromo class instead.
 *
 * @see io.objectbox.Cursor
 */
public final class NeedToShowFreeCoinsPromoCursor extends Cursor<NeedToShowFreeCoinsPromo> {
    private final static NeedToShowFreeCoinsPromo_.NeedToShowFreeCoinsPromoIdGetter ID_GETTER = NeedToShowFreeCoinsPromo_.__ID_GETTER;
    private final static int __ID_needToShow = NeedToShowFreeCoinsPromo_.needToShow.id;

    public NeedToShowFreeCoinsPromoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NeedToShowFreeCoinsPromo_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(NeedToShowFreeCoinsPromo entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(NeedToShowFreeCoinsPromo entity) {
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __ID_needToShow, entity.getNeedToShow() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * @noinspection unused
     */
    static final class Factory implements CursorFactory<NeedToShowFreeCoinsPromo> {
        @Override
        public Cursor<NeedToShowFreeCoinsPromo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NeedToShowFreeCoinsPromoCursor(tx, cursor, boxStore);
        }
    }
}
