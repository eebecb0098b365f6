package com.zennolor.twosteps.config;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox *AUTO GENERATED* Cursor, do not edit!
 * <p>
 * To edit any non-generated code, go to the associated
 * FreeCoinsPopupsSettings class instead.
 *
 * @see io.objectbox.Cursor
 */
public final class FreeCoinsPopupsSettingsCursor extends Cursor<FreeCoinsPopupsSettings> {
    private final static FreeCoinsPopupsSettings_.FreeCoinsPopupsSettingsIdGetter ID_GETTER = FreeCoinsPopupsSettings_.__ID_GETTER;
    private final static int __ID_isFcipShown = FreeCoinsPopupsSettings_.isFcipShown.id;
    private final static int __ID_isFreeChatShown = FreeCoinsPopupsSettings_.isFreeChatShown.id;

    public FreeCoinsPopupsSettingsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FreeCoinsPopupsSettings_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(FreeCoinsPopupsSettings entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(FreeCoinsPopupsSettings entity) {
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __ID_isFcipShown, entity.isFcipShown() ? 1 : 0, __ID_isFreeChatShown, entity.isFreeChatShown() ? 1 : 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * @noinspection unused
     */
    static final class Factory implements CursorFactory<FreeCoinsPopupsSettings> {
        @Override
        public Cursor<FreeCoinsPopupsSettings> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FreeCoinsPopupsSettingsCursor(tx, cursor, boxStore);
        }
    }
}
