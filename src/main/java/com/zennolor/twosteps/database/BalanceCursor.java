/*
 * Writes Balance objects to an ObjectBox store through a native cursor handle. put packs the likes
 * and money counts and the premium flag into one native call, then stores the returned id on the
 * object. The Factory lets the store create this cursor from Balance_ metadata.
 */
package com.zennolor.twosteps.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link Balance}. Used internally by ObjectBox; no need to touch.
 */
@SuppressWarnings("unchecked")
public final class BalanceCursor extends Cursor<Balance> {
  private static final Balance_.BalanceIdGetter ID_GETTER = Balance_.__ID_GETTER;

  private static final int __ID_premium = Balance_.premium.id;
  private static final int __ID_likes = Balance_.likes.id;
  private static final int __ID_money = Balance_.money.id;

  public BalanceCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Balance_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(Balance entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(Balance entity) {
    // The int and boolean values travel in long slots, and premium is sent as 1 or 0. The trailing
    // 0, 0 pairs an unused slot with property id 0, so it is skipped. Values are matched to
    // properties by id, not by argument position.
    long __assignedId = collect004000(cursor, entity.getId(), 3,
        __ID_likes, entity.getLikes(),
        __ID_money, entity.getMoney(),
        __ID_premium, entity.getPremium() ? 1 : 0,
        0, 0);
    // Returning and storing the same id keeps the object tied to the record just written.
    entity.setId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<Balance> {
    @Override
    public Cursor<Balance> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new BalanceCursor(tx, cursor, boxStore);
    }
  }
}
