/*
 * Writes MessageStackData objects into ObjectBox storage with one native collect call per put. The
 * HashMap field is stored as a String: put converts it with this cursor's own
 * MessageStackConverter and passes it in the first string slot. Factory lets the store create this
 * cursor for a transaction.
 */
package com.zennolor.twosteps.database;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

import java.util.HashMap;

public final class MessageStackDataCursor extends Cursor<MessageStackData> {
  private static final MessageStackData_.MessageStackDataIdGetter ID_GETTER = MessageStackData_.__ID_GETTER;

  private final MessageStackConverter messageStackConverter = new MessageStackConverter();

  /**
   * The property id is read from MessageStackData_, so the cursor always sends the same id the
   * entity info declares.
   */
  private static final int __ID_messageStack = MessageStackData_.messageStack.id;

  public MessageStackDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, MessageStackData_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(MessageStackData entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * @return The ID of the inserted entity.
   */
  @Override
  public long put(MessageStackData entity) {
    HashMap messageStack = entity.getMessageStack();
    // A slot id of 0 makes the native call skip that value. A null map therefore leaves the
    // property unset, and the converter is never called for it.
    int __id2 = messageStack != null ? __ID_messageStack : 0;

    String messageStack__str = __id2 != 0 ? messageStackConverter.convertToDatabaseValue(messageStack) : null;

    // Flag 3 marks this call as both the first and the last write for the object. An entity id of
    // 0 gets a newly assigned id, and any other id overwrites that object. The unused string,
    // byte-array and numeric slots are passed as 0 and null.
    long __assignedId = collect313311(cursor, entity.getId(), 3,
        __id2, messageStack__str, 0, null, 0, null,
        0, null, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    // The id is written back, so a later put of the same object updates it instead of inserting a
    // new one.
    entity.setId(__assignedId);
    return __assignedId;
  }

  @Internal
  static final class Factory implements CursorFactory<MessageStackData> {
    @Override
    public Cursor<MessageStackData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new MessageStackDataCursor(tx, cursor, boxStore);
    }
  }
}
