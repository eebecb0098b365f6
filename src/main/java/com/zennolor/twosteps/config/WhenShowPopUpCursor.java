/*
 * Reads and writes WhenShowPopUp objects inside a database transaction, using the property ids and
 * id getter defined in WhenShowPopUp_. The put method sends the object's id and timeShow to the
 * store and copies the id the store returns back into the object.
 */
package com.zennolor.twosteps.config;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class WhenShowPopUpCursor extends Cursor<WhenShowPopUp> {
  private static final WhenShowPopUp_.WhenShowPopUpIdGetter ID_GETTER = WhenShowPopUp_.__ID_GETTER;

  /**
   * Column id of timeShow, cached once so each put can pass it without reading the Property again.
   */
  private final static int __ID_timeShow = WhenShowPopUp_.timeShow.id;

  public WhenShowPopUpCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, WhenShowPopUp_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(WhenShowPopUp entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * @return The ID of the object within its box.
   */
  @Override
  public long put(WhenShowPopUp entity) {
    // Sends the current id and one long pair (timeShow's id and value). The trailing zeros fill
    // three unused id/value slots. An id of 0 asks the store to assign a new one.
    long __assignedId = collect004000(cursor, entity.getId(),
        3, __ID_timeShow, entity.getTimeShow(), 0, 0, 0, 0, 0, 0);
    // Writes the assigned id back so a later put of the same object updates it instead of
    // inserting a copy.
    entity.setId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<WhenShowPopUp> {
    @Override
    public Cursor<WhenShowPopUp> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new WhenShowPopUpCursor(tx, cursor, boxStore);
    }
  }
}
