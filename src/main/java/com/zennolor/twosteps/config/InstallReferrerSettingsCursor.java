package com.zennolor.twosteps.config;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox *AUTO GENERATED* Cursor, do not edit!
 * <p>
 * To edit any non-generated code, go to the associated
 * InstallReferrerSettings class instead.
 *
 * @see io.objectbox.Cursor
 */
public final class InstallReferrerSettingsCursor extends Cursor<InstallReferrerSettings> {
    private final static InstallReferrerSettings_.InstallReferrerSettingsIdGetter ID_GETTER = InstallReferrerSettings_.__ID_GETTER;
    private final static int __ID_isSent = InstallReferrerSettings_.isSent.id;

    public InstallReferrerSettingsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, InstallReferrerSettings_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(InstallReferrerSettings entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(InstallReferrerSettings entity) {
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __ID_isSent, entity.isSent() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * @noinspection unused
     */
    static final class Factory implements CursorFactory<InstallReferrerSettings> {
        @Override
        public Cursor<InstallReferrerSettings> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new InstallReferrerSettingsCursor(tx, cursor, boxStore);
        }
    }
}
