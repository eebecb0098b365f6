/*
 * Writes TestPurchaseSwitcherState objects to ObjectBox. put stores the single isSelected boolean
 * as a number in one native collect call, and Factory lets the store create this cursor for each
 * transaction.
 */
package com.zennolor.twosteps.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "TestPurchaseSwitcherState" entity.
 */
public final class TestPurchaseSwitcherStateCursor extends Cursor<TestPurchaseSwitcherState> {
  private static final TestPurchaseSwitcherState_.TestPurchaseSwitcherStateIdGetter ID_GETTER = TestPurchaseSwitcherState_.__ID_GETTER;

  private static final int __ID_isSelected = TestPurchaseSwitcherState_.isSelected.id;

  public TestPurchaseSwitcherStateCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, TestPurchaseSwitcherState_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(TestPurchaseSwitcherState entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * @return The ID of the inserted entity.
   */
  @Override
  public long put(TestPurchaseSwitcherState entity) {
    // isSelected is sent as 1 for true or 0 for false in the first long slot. The other three long
    // slots carry id 0, so they are skipped. Flag 3 makes this a single complete write, and an id
    // of 0 is replaced by a newly assigned one.
    long __assignedId = collect004000(cursor, entity.getId(), 3,
        __ID_isSelected, entity.isSelected() ? 1 : 0, 0, 0, 0, 0, 0, 0);
    // The returned id is stored back on the object, so later puts update the same row.
    entity.setId(__assignedId);
    return __assignedId;
  }

  @Internal
  static final class Factory implements CursorFactory<TestPurchaseSwitcherState> {
    @Override
    public Cursor<TestPurchaseSwitcherState> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new TestPurchaseSwitcherStateCursor(tx, cursor, boxStore);
    }
  }
}
