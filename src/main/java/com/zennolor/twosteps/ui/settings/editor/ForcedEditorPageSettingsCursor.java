package com.zennolor.twosteps.ui.settings.editor;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor for {@link ForcedEditorPageSettings}.
 */
public final class ForcedEditorPageSettingsCursor extends Cursor<ForcedEditorPageSettings> {
    /** Simply a typed, simpler version of the cursor's ID getter. */
    private static final ForcedEditorPageSettings_.ForcedEditorPageSettingsIdGetter ID_GETTER = ForcedEditorPageSettings_.__ID_GETTER;

    /**
     * Property id of isOn; on put it tags the long value that carries the flag.
     */
    private final static int __ID_isOn = ForcedEditorPageSettings_.isOn.id;

    public ForcedEditorPageSettingsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ForcedEditorPageSettings_.__INSTANCE, boxStore);
    }

    /** Returns the ID property's value of the given entity. */
    @Override
    public long getId(ForcedEditorPageSettings entity) {
        return ID_GETTER.getId(entity);
    }

    /** Writes all of the properties of the given object, ensures to set its ID property. */
    @Override
    public long put(ForcedEditorPageSettings entity) {
        // flags 3: first and complete put in a single call
        long id = collect004000(cursor, entity.getId(), 3, __ID_isOn, entity.isOn() ? 1L : 0L, 0, 0L, 0,
                0L, 0, 0L);
        // The put above stores isOn as a long, 1 for true and 0 for false; the id it returns is
        // set on the entity so a later put updates the same record.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<ForcedEditorPageSettings> {
        @Override
        public Cursor<ForcedEditorPageSettings> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ForcedEditorPageSettingsCursor(tx, cursor, boxStore);
        }
    }
}
