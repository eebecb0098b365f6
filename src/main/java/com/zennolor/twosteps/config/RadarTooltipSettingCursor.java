/*
 * Stores RadarTooltipSetting objects in ObjectBox and reads their ids, using the metadata in
 * RadarTooltipSetting_. The nested Factory builds a cursor for each transaction and native handle.
 * put passes the id and the enabled flag to the store in one native call and copies the returned
 * id back onto the object.
 */
package com.zennolor.twosteps.config;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CURSOR implementation for "RadarTooltipSetting". Provides active access to data operations.
 */
  public final class RadarTooltipSettingCursor extends Cursor<RadarTooltipSetting> {
  private final static RadarTooltipSetting_.RadarTooltipSettingIdGetter ID_GETTER = RadarTooltipSetting_.__ID_GETTER;


public RadarTooltipSettingCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
super(tx, rawCursor, RadarTooltipSetting_.__INSTANCE, boxStore);
}

/**
 * Resolved once from RadarTooltipSetting_.enabled, so that class must finish initialising before
 * this one.
 */
private final static int __ID_enabled = RadarTooltipSetting_.enabled.id;

@Override
  public long getId(RadarTooltipSetting entity) {
  return ID_GETTER.getId(entity);
}

@Override
  public long put(RadarTooltipSetting entity) {
  // An id of 0 makes the store assign a new one. Flag 3 sends the whole object in this single
  // call. enabled becomes 1 or 0, and the three pairs of zeros are unused slots.
  long __assignedId = collect004000(cursor, entity.getId(), 3,
    __ID_enabled, entity.getEnabled() ? 1 : 0,
    0, 0,
    0, 0,
    0, 0);
  // Keeps the object's id in step with the stored record, so saving it again overwrites the record
  // rather than adding one.
  entity.setId(__assignedId);
  return __assignedId;
  }


static final class Factory implements io.objectbox.internal.CursorFactory<RadarTooltipSetting> {
  @Override
  public Cursor<RadarTooltipSetting> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
  return new RadarTooltipSettingCursor(tx, cursorHandle, boxStoreForEntities);
  }
  }
  }
