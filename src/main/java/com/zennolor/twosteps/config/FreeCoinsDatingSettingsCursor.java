/*
 * Saves FreeCoinsDatingSettings entities by turning the FreeCoinsDating options object into a
 * String with FreeCoinsDatingConverter. That String goes in the first object slot of one native
 * collect call, and the assigned id is written back onto the entity.
 */
package com.zennolor.twosteps.config;

import com.zennolor.twosteps.database.FreeCoinsDatingConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class FreeCoinsDatingSettingsCursor extends Cursor<FreeCoinsDatingSettings> {

    private final static FreeCoinsDatingSettings_.FreeCoinsDatingSettingsIdGetter ID_GETTER = FreeCoinsDatingSettings_.__ID_GETTER;

    private static final int __ID_options = FreeCoinsDatingSettings_.options.id;

    /**
     * One converter per cursor instance, created along with the cursor.
     */
    private final FreeCoinsDatingConverter optionsConverter = new FreeCoinsDatingConverter();


    public FreeCoinsDatingSettingsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FreeCoinsDatingSettings_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(FreeCoinsDatingSettings entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(FreeCoinsDatingSettings entity) {
        FreeCoinsDating options = entity.getOptions();
        // A null options value gets slot id 0, so the slot is skipped.
        int __id1 = options != null ? __ID_options : 0;

        long __assignedId;
        // The converter runs only when __id1 is non-zero, which happens only when options is
        // non-null, so it never receives null here; every other slot carries id 0.
        __assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, __id1 != 0? optionsConverter.convertToDatabaseValue(options) : null, 0, null, 0, null, 0, null,
                0, 0L, 0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // Writes the assigned id back onto the entity.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<FreeCoinsDatingSettings> {
        @Override
        public Cursor<FreeCoinsDatingSettings> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new FreeCoinsDatingSettingsCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
