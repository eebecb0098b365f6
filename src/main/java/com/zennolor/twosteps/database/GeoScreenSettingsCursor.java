/*
 * Writes GeoScreenSettings objects, a key and one isShown boolean, to an ObjectBox store through a
 * native cursor handle. put sends the flag in a single native call and stores the returned id on
 * the object. The Factory lets the store build this cursor, which takes its property id and id
 * getter from GeoScreenSettings_.
 */
package com.zennolor.twosteps.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link GeoScreenSettings}. Used internally by ObjectBox; no need to touch.
 */
@SuppressWarnings("unchecked")
public final class GeoScreenSettingsCursor extends Cursor<GeoScreenSettings> {
  private static final GeoScreenSettings_.GeoScreenSettingsIdGetter ID_GETTER = GeoScreenSettings_.__ID_GETTER;

  /**
   * Read once, when the class loads, and passed with the flag's value in put.
   */
  private static final int __ID_isShown = GeoScreenSettings_.isShown.id;

  public GeoScreenSettingsCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, GeoScreenSettings_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(GeoScreenSettings entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(GeoScreenSettings entity) {
    // The flag goes in a long slot as 1 for true and 0 for false. The remaining three slots pair 0
    // with property id 0, so nothing else is written, and flags 3 complete the put in this call.
    long __assignedId = collect004000(cursor, entity.getId(), 3,
        __ID_isShown, entity.isShown() ? 1 : 0,
        0, 0,
        0, 0,
        0, 0);
    // After this write-back, the object holds the key the store used, so a repeated put targets
    // the same record.
    entity.setId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<GeoScreenSettings> {
    @Override
    public Cursor<GeoScreenSettings> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new GeoScreenSettingsCursor(tx, cursor, boxStore);
    }
  }
}
