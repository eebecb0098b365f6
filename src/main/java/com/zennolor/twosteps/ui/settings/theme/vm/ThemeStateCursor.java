/*
 * Writes ThemeState objects to an ObjectBox store. The nested Factory builds a cursor bound to a
 * transaction. put packs the entity's one field into a single native call and stores the returned
 * id back on the entity. getId reads the id through the getter shared with ThemeState_.
 */
package com.zennolor.twosteps.ui.settings.theme.vm;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class ThemeStateCursor extends Cursor<ThemeState> {
    private final static ThemeState_.ThemeStateIdGetter ID_GETTER = ThemeState_.__ID_GETTER;

    @Internal
    static final class Factory implements CursorFactory<ThemeState> {
        public Cursor<ThemeState> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new ThemeStateCursor(tx, cursor, boxStoreForEntities);
        }
    }

    @Internal
    private final static int __ID_selectedState = ThemeState_.selectedState.id;


    public ThemeStateCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ThemeState_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ThemeState entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(ThemeState entity) {
        // One call both opens and completes the put, hence both flags. Only the first of its four
        // id/value long slots is used, with the int selectedState widened to long; the other slots
        // pass id 0 and are left empty.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,       __ID_selectedState, entity.getSelectedState(),
                0, 0L, 0, 0L,
                0, 0L);
        // Writes the assigned id back, so a later put of the same object updates its row instead
        // of adding a new one.
        entity.setId(__assignedId);

        return __assignedId;
    }
}
