/*
 * Stores RatePopupInQueueSetting objects in ObjectBox and reads their ids, using the metadata in
 * RatePopupInQueueSetting_. The store builds cursors through the nested Factory. put writes the id
 * and the wasShown flag in one native call and writes the id the store returns back onto the
 * object, so later saves hit the same record.
 */
package com.zennolor.twosteps.config;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CURSOR implementation for "RatePopupInQueueSetting". Provides active access to data operations.
 */
  public final class RatePopupInQueueSettingCursor extends Cursor<RatePopupInQueueSetting> {
  private final static RatePopupInQueueSetting_.RatePopupInQueueSettingIdGetter ID_GETTER = RatePopupInQueueSetting_.__ID_GETTER;


public RatePopupInQueueSettingCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
super(tx, rawCursor, RatePopupInQueueSetting_.__INSTANCE, boxStore);
}

/**
 * Property id of wasShown (2), taken from the metadata class so that both places use the same
 * number.
 */
private final static int __ID_wasShown = RatePopupInQueueSetting_.wasShown.id;

@Override
  public long getId(RatePopupInQueueSetting entity) {
  return ID_GETTER.getId(entity);
}

@Override
  public long put(RatePopupInQueueSetting entity) {
  // An id of 0 lets the store pick a new id, while a nonzero id updates that record. Flag 3 means
  // this is the only call for the object. wasShown is sent as 1 for true and 0 for false; the zero
  // pairs fill unused slots.
  long __assignedId = collect004000(cursor, entity.getId(), 3,
    __ID_wasShown, entity.getWasShown() ? 1 : 0,
    0, 0,
    0, 0,
    0, 0);
  // Without this step the object would keep id 0, and every later put would insert a new record.
  entity.setId(__assignedId);
  return __assignedId;
  }


static final class Factory implements io.objectbox.internal.CursorFactory<RatePopupInQueueSetting> {
  @Override
  public Cursor<RatePopupInQueueSetting> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
  return new RatePopupInQueueSettingCursor(tx, cursorHandle, boxStoreForEntities);
  }
  }
  }
