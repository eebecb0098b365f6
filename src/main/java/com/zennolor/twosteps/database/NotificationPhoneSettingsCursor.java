/*
 * Writes NotificationPhoneSettings objects to ObjectBox by turning its two booleans into numeric
 * values for one native collect call. The property ids come from NotificationPhoneSettings_, and
 * Factory lets the store build this cursor for a transaction.
 */
package com.zennolor.twosteps.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "NotificationPhoneSettings" entity.
 */
public final class NotificationPhoneSettingsCursor extends Cursor<NotificationPhoneSettings> {
  private static final NotificationPhoneSettings_.NotificationPhoneSettingsIdGetter ID_GETTER = NotificationPhoneSettings_.__ID_GETTER;

  private static final int __ID_isLedEnabled = NotificationPhoneSettings_.isLedEnabled.id;
  private static final int __ID_isVibrationEnabled = NotificationPhoneSettings_.isVibrationEnabled.id;

  public NotificationPhoneSettingsCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, NotificationPhoneSettings_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(NotificationPhoneSettings entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * @return The ID of the inserted entity.
   */
  @Override
  public long put(NotificationPhoneSettings entity) {
    // collect004000 takes four long slots. The booleans travel as 1 or 0 in the first two slots,
    // so LED on and vibration off sends 1 and 0. The last two slots carry id 0 and are skipped.
    // Flag 3 marks this as one complete write, and an entity id of 0 gets a new id.
    long __assignedId = collect004000(cursor, entity.getId(), 3,
        __ID_isLedEnabled, entity.isLedEnabled() ? 1 : 0, __ID_isVibrationEnabled, entity.isVibrationEnabled() ? 1 : 0, 0, 0, 0, 0);
    // The assigned id is written back, so the next put of the same object overwrites it instead of
    // inserting a copy.
    entity.setId(__assignedId);
    return __assignedId;
  }

  @Internal
  static final class Factory implements CursorFactory<NotificationPhoneSettings> {
    @Override
    public Cursor<NotificationPhoneSettings> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new NotificationPhoneSettingsCursor(tx, cursor, boxStore);
    }
  }
}
