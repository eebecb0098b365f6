/*
 * Writes Counters objects, a key plus seven int counters, to an ObjectBox store through a native
 * cursor handle. The seven values do not fit one native call, so put splits them over two calls.
 * The second call carries the object's key and returns the assigned id, which put stores back on
 * the object. The Factory builds the cursor from Counters_ metadata.
 */
package com.zennolor.twosteps.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link Counters}. Used internally by ObjectBox; no need to touch.
 */
@SuppressWarnings("unchecked")
public final class CountersCursor extends Cursor<Counters> {
  private static final Counters_.CountersIdGetter ID_GETTER = Counters_.__ID_GETTER;

  /**
   * Each of these ids is read once from Counters_ and paired with its value in put.
   */
  private static final int __ID_admirations = Counters_.admirations.id;
  private static final int __ID_likes = Counters_.likes.id;
  private static final int __ID_dialogs = Counters_.dialogs.id;
  private static final int __ID_mutual = Counters_.mutual.id;
  private static final int __ID_visitors = Counters_.visitors.id;
  private static final int __ID_fans = Counters_.fans.id;
  private static final int __ID_peopleNearby = Counters_.peopleNearby.id;

  public CountersCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Counters_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(Counters entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public long put(Counters entity) {
    // the first call starts the put, the second completes it and assigns the id
    collect004000(cursor, 0, 1,
        __ID_admirations, entity.getAdmirations(),
        __ID_likes, entity.getLikes(),
        __ID_dialogs, entity.getDialogs(),
        __ID_mutual, entity.getMutual());
    // Four counters went in the first call and the remaining three go here. The final 0, 0 is an
    // unused slot with property id 0. Only this call passes entity.getId(); the first call passes
    // key 0. The id comes from this call's return value.
    long __assignedId = collect004000(cursor, entity.getId(), 2,
        __ID_visitors, entity.getVisitors(),
        __ID_fans, entity.getFans(),
        __ID_peopleNearby, entity.getPeopleNearby(), 0, 0);
    // Writing the id back lets a later put of the same object target the stored record.
    entity.setId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<Counters> {
    @Override
    public Cursor<Counters> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new CountersCursor(tx, cursor, boxStore);
    }
  }
}
