/*
 * Stores RatePopupSetting objects in ObjectBox and reads their ids, using the metadata in
 * RatePopupSetting_. The nested Factory creates one cursor per transaction and native handle. put
 * sends the id, the whenRated number and the isBadRate flag in one native call, then writes the
 * returned id onto the object.
 */
package com.zennolor.twosteps.config;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CURSOR implementation for "RatePopupSetting". Provides active access to data operations.
 */
  public final class RatePopupSettingCursor extends Cursor<RatePopupSetting> {
  private final static RatePopupSetting_.RatePopupSettingIdGetter ID_GETTER = RatePopupSetting_.__ID_GETTER;


public RatePopupSettingCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
super(tx, rawCursor, RatePopupSetting_.__INSTANCE, boxStore);
}

/**
 * Property ids 2 and 3, read from the metadata so they match the Property declarations.
 */
private final static int __ID_whenRated = RatePopupSetting_.whenRated.id;
private final static int __ID_isBadRate = RatePopupSetting_.isBadRate.id;

@Override
  public long getId(RatePopupSetting entity) {
  return ID_GETTER.getId(entity);
}

@Override
  public long put(RatePopupSetting entity) {
  // Two of the four long slots are used. whenRated goes in unchanged, so 5 is stored as 5, and
  // isBadRate becomes 1 or 0. A key of 0 asks for a new id, and flag 3 sends the whole object in
  // this one call.
  long __assignedId = collect004000(cursor, entity.getId(), 3,
    __ID_whenRated, entity.getWhenRated(),
    __ID_isBadRate, entity.isBadRate() ? 1 : 0,
    0, 0,
    0, 0);
  // Storing the assigned id on the object makes the next put of it an update instead of an insert.
  entity.setId(__assignedId);
  return __assignedId;
  }


static final class Factory implements io.objectbox.internal.CursorFactory<RatePopupSetting> {
  @Override
  public Cursor<RatePopupSetting> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
  return new RatePopupSettingCursor(tx, cursorHandle, boxStoreForEntities);
  }
  }
  }
