/*
 * Writes DatingTutorialShownState objects, a key and one boolean, to an ObjectBox store through a
 * native cursor handle. put sends the flag in a single native call and stores the returned id on
 * the object. The Factory lets the store build this cursor from DatingTutorialShownState_
 * metadata.
 */
package com.zennolor.twosteps.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link DatingTutorialShownState}. Used internally by ObjectBox; no need to touch.
 */
@SuppressWarnings("unchecked")
public final class DatingTutorialShownStateCursor extends Cursor<DatingTutorialShownState> {
  private static final DatingTutorialShownState_.DatingTutorialShownStateIdGetter ID_GETTER = DatingTutorialShownState_.__ID_GETTER;

  /**
   * Read once from DatingTutorialShownState_, where isShown has property id 2.
   */
  private static final int __ID_isShown = DatingTutorialShownState_.isShown.id;

  public DatingTutorialShownStateCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, DatingTutorialShownState_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(DatingTutorialShownState entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(DatingTutorialShownState entity) {
    // The boolean goes in a long slot as 1 for true and 0 for false. The three 0, 0 pairs are
    // unused slots that the store skips.
    long __assignedId = collect004000(cursor, entity.getId(), 3,
        __ID_isShown, entity.isShown() ? 1 : 0,
        0, 0,
        0, 0,
        0, 0);
    // Storing the returned id ties the object to its record for later puts.
    entity.setId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<DatingTutorialShownState> {
    @Override
    public Cursor<DatingTutorialShownState> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new DatingTutorialShownStateCursor(tx, cursor, boxStore);
    }
  }
}
