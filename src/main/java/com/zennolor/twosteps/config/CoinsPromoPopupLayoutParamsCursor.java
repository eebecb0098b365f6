/*
 * Saves CoinsPromoPopupLayoutParams entities, which hold only int fields besides the id, by
 * packing the five values into the numeric slots of one native collect call. The id the store
 * assigns is then written back onto the entity. The Factory is what CoinsPromoPopupLayoutParams_
 * exposes for creating these cursors.
 */
package com.zennolor.twosteps.config;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class CoinsPromoPopupLayoutParamsCursor extends Cursor<CoinsPromoPopupLayoutParams> {

    private final static CoinsPromoPopupLayoutParams_.CoinsPromoPopupLayoutParamsIdGetter ID_GETTER = CoinsPromoPopupLayoutParams_.__ID_GETTER;

    /**
     * Property ids copied from the entity description when this class loads; put sends each one
     * beside its value.
     */
    private static final int __ID_width = CoinsPromoPopupLayoutParams_.width.id;
    private static final int __ID_height = CoinsPromoPopupLayoutParams_.height.id;
    private static final int __ID_x = CoinsPromoPopupLayoutParams_.x.id;
    private static final int __ID_y = CoinsPromoPopupLayoutParams_.y.id;
    private static final int __ID_statusBarHeight = CoinsPromoPopupLayoutParams_.statusBarHeight.id;


    public CoinsPromoPopupLayoutParamsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CoinsPromoPopupLayoutParams_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CoinsPromoPopupLayoutParams entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CoinsPromoPopupLayoutParams entity) {
        long __assignedId;
        // All four object slots are empty. Width, height and x fill the three long slots, and y
        // and statusBarHeight fill two int slots. The third int slot, the float and the double
        // carry id 0 and are not written. Ints need no null check, so these five fields are sent
        // on every put.
        __assignedId = collect313311(cursor, entity.getId(), 3,
                0, null, 0, null, 0, null, 0, null,
                __ID_width, entity.getWidth(), __ID_height, entity.getHeight(), __ID_x,
                entity.getX(), __ID_y, entity.getY(), __ID_statusBarHeight, entity.getStatusBarHeight(),
                0, 0, 0, 0.0F, 0, 0.0);
        // Stores the returned id on the entity, so a new entity passed in with id 0 ends up
        // holding its assigned id.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<CoinsPromoPopupLayoutParams> {
        @Override
        public Cursor<CoinsPromoPopupLayoutParams> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CoinsPromoPopupLayoutParamsCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
