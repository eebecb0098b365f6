/*
 * Stores OpenSympathiesByPromoPopup objects in ObjectBox and reads their ids, using the property
 * ids and id getter declared in OpenSympathiesByPromoPopup_. The store makes instances through the
 * nested Factory, which gives each cursor its transaction and native cursor handle. put sends the
 * object's id and its enabled flag to the native layer in a single call, then writes the returned
 * id back onto the object.
 */
package com.zennolor.twosteps.config;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CURSOR implementation for "OpenSympathiesByPromoPopup". Provides active access to data operations.
 */
  public final class OpenSympathiesByPromoPopupCursor extends Cursor<OpenSympathiesByPromoPopup> {
  private final static OpenSympathiesByPromoPopup_.OpenSympathiesByPromoPopupIdGetter ID_GETTER = OpenSympathiesByPromoPopup_.__ID_GETTER;


public OpenSympathiesByPromoPopupCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
super(tx, rawCursor, OpenSympathiesByPromoPopup_.__INSTANCE, boxStore);
}

/**
 * Holds the property id of enabled (2), not its ordinal; the native call matches each value to a
 * property by this id.
 */
private final static int __ID_enabled = OpenSympathiesByPromoPopup_.enabled.id;

@Override
  public long getId(OpenSympathiesByPromoPopup entity) {
  return ID_GETTER.getId(entity);
}

@Override
  public long put(OpenSympathiesByPromoPopup entity) {
  // A key of 0 asks the store for a new id. Flag 3 marks this call as both the first and the last
  // one for the object. The boolean travels as a long, true as 1 and false as 0. Pairs whose
  // property id is 0 are empty slots that carry no value.
  long __assignedId = collect004000(cursor, entity.getId(), 3,
    __ID_enabled, entity.getEnabled() ? 1 : 0,
    0, 0,
    0, 0,
    0, 0);
  // With the id written back, a later put of the same object updates its record instead of
  // inserting a second one.
  entity.setId(__assignedId);
  return __assignedId;
  }


static final class Factory implements io.objectbox.internal.CursorFactory<OpenSympathiesByPromoPopup> {
  @Override
  public Cursor<OpenSympathiesByPromoPopup> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
  return new OpenSympathiesByPromoPopupCursor(tx, cursorHandle, boxStoreForEntities);
  }
  }
  }
