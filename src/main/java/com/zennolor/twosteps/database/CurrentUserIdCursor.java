/*
 * Writes CurrentUserId objects, a key plus one long uid, to an ObjectBox store through a native
 * cursor handle. put sends uid in one native call and copies the returned id back onto the object.
 * The Factory builds the cursor from CurrentUserId_ metadata.
 */
package com.zennolor.twosteps.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link CurrentUserId}. Used internally by ObjectBox; no need to touch.
 */
@SuppressWarnings("unchecked")
public final class CurrentUserIdCursor extends Cursor<CurrentUserId> {
  private static final CurrentUserId_.CurrentUserIdIdGetter ID_GETTER = CurrentUserId_.__ID_GETTER;

  /**
   * Read once from CurrentUserId_, where uid has property id 2.
   */
  private static final int __ID_uid = CurrentUserId_.uid.id;

  public CurrentUserIdCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, CurrentUserId_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(CurrentUserId entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(CurrentUserId entity) {
    // Only the first of the four long slots is used. The other three pair 0 with property id 0, so
    // the store skips them, and flags 3 end the put in this one call.
    long __assignedId = collect004000(cursor, entity.getId(), 3,
        __ID_uid, entity.getUid(),
        0, 0,
        0, 0,
        0, 0);
    // After this write-back, an object first put with id 0 carries its new key.
    entity.setId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<CurrentUserId> {
    @Override
    public Cursor<CurrentUserId> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new CurrentUserIdCursor(tx, cursor, boxStore);
    }
  }
}
