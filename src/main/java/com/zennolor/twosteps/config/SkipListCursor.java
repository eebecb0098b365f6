/*
 * Stores SkipList objects in ObjectBox and reads their ids. Before writing, the SkipListArray
 * field is turned into its stored string form by a SkipListArrayConverter held by each cursor. The
 * nested Factory creates the cursors, and put writes the converted list in one native call and
 * puts the returned id back onto the object.
 */
package com.zennolor.twosteps.config;

import com.zennolor.twosteps.database.SkipListArrayConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CURSOR implementation for "SkipList". Provides active access to data operations.
 */
  public final class SkipListCursor extends Cursor<SkipList> {
  private final static SkipList_.SkipListIdGetter ID_GETTER = SkipList_.__ID_GETTER;


public SkipListCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
super(tx, rawCursor, SkipList_.__INSTANCE, boxStore);
}

private final static int __ID_list = SkipList_.list.id;

  /**
   * One converter per cursor, reused for every put made through it.
   */
  private final SkipListArrayConverter listConverter = new SkipListArrayConverter();

@Override
  public long getId(SkipList entity) {
  return ID_GETTER.getId(entity);
}

@Override
  public long put(SkipList entity) {
  SkipListArray list = entity.getList();
  // A null list gives property id 0, which leaves the slot empty, so nothing is stored for list
  // and the converter is never called with null.
  int __id_list = list != null ? __ID_list : 0;
  // Only the first string slot is used. The value is the converter's result, or null when the list
  // is absent. All the other string, byte, long, int, float and double slots are filled with id 0.
  // A key of 0 asks for a new id, and flag 3 sends the whole object in this one call.
  long __assignedId = collect313311(cursor, entity.getId(), 3,
    __id_list, __id_list != 0 ? listConverter.convertToDatabaseValue(list) : null,
    0, null,
    0, null,
    0, null,
    0, 0L,
    0, 0L,
    0, 0L,
    0, 0,
    0, 0,
    0, 0,
    0, 0f,
    0, 0.0);
  // Writing the id back lets a second put of the same object replace its record.
  entity.setId(__assignedId);
  return __assignedId;
  }


static final class Factory implements io.objectbox.internal.CursorFactory<SkipList> {
  @Override
  public Cursor<SkipList> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
  return new SkipListCursor(tx, cursorHandle, boxStoreForEntities);
  }
  }
  }
