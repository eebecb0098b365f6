package com.zennolor.twosteps.ui.settings.editor;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor for {@link ForcedLogsSettings}.
 */
public final class ForcedLogsSettingsCursor extends Cursor<ForcedLogsSettings> {
    /** Simply a typed, simpler version of the cursor's ID getter. */
    private static final ForcedLogsSettings_.ForcedLogsSettingsIdGetter ID_GETTER = ForcedLogsSettings_.__ID_GETTER;

    /**
     * Property id of isOn, sent alongside the flag's value on each put.
     */
    private final static int __ID_isOn = ForcedLogsSettings_.isOn.id;

    public ForcedLogsSettingsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ForcedLogsSettings_.__INSTANCE, boxStore);
    }

    /** Returns the ID property's value of the given entity. */
    @Override
    public long getId(ForcedLogsSettings entity) {
        return ID_GETTER.getId(entity);
    }

    /** Writes all of the properties of the given object, ensures to set its ID property. */
    @Override
    public long put(ForcedLogsSettings entity) {
        // flags 3: first and complete put in a single call
        long id = collect004000(cursor, entity.getId(), 3, __ID_isOn, entity.isOn() ? 1L : 0L, 0, 0L, 0,
                0L, 0, 0L);
        // isOn went in as a long, 1 when on and 0 when off. Storing the returned id on the entity
        // makes the next put overwrite this record.
        entity.setId(id);
        return id;
    }

    /**
     * Supplied to ForcedLogsSettings_ as its cursor factory.
     */
    static final class Factory implements CursorFactory<ForcedLogsSettings> {
        @Override
        public Cursor<ForcedLogsSettings> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ForcedLogsSettingsCursor(tx, cursor, boxStore);
        }
    }
}
