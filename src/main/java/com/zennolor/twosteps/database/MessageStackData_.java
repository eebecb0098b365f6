/*
 * Describes the MessageStackData entity to ObjectBox: its names, model entity id, the long id
 * property and the messageStack property, the id reader and the cursor factory. messageStack is
 * declared with MessageStackConverter and HashMap, so the entity holds a HashMap while the stored
 * column is a String. Every getter returns a static constant set once at class initialization.
 * __INSTANCE comes before the Property fields because each one passes it as its owner. If it were
 * moved below them, they would receive null.
 */
package com.zennolor.twosteps.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.HashMap;

public final class MessageStackData_ implements EntityInfo<MessageStackData> {

  // Leave initializers towards the top because they are referenced by others below
  public static final String __DB_NAME = "MessageStackData";

  public static final int __ENTITY_ID = 9;

  public static final String __ENTITY_NAME = "MessageStackData";

  public static final Class<MessageStackData> __ENTITY_CLASS = MessageStackData.class;

  public static final CursorFactory<MessageStackData> __CURSOR_FACTORY = new MessageStackDataCursor.Factory();

  @Internal
  static final MessageStackDataIdGetter __ID_GETTER = new MessageStackDataIdGetter();

  public static final MessageStackData_ __INSTANCE = new MessageStackData_();

  public static final Property<MessageStackData> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * After the ordinal, the property id, the String storage type and the name come false (this is
   * not the id), the stored name, the converter class and the in-memory HashMap type. Reads and
   * writes of this property go through MessageStackConverter.
   */
  public static final Property<MessageStackData> messageStack = new Property<>(__INSTANCE, 1, 2, String.class, "messageStack", false, "messageStack", MessageStackConverter.class, HashMap.class);

  @SuppressWarnings("unchecked")
  public static final Property<MessageStackData>[] __ALL_PROPERTIES = new Property[]{
      id,
      messageStack
  };

  public static final Property<MessageStackData> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<MessageStackData> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public Property<MessageStackData>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<MessageStackData> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<MessageStackData> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<MessageStackData> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /** Internal use only. */
  @Internal
  static final class MessageStackDataIdGetter implements IdGetter<MessageStackData> {
    @Override
    public long getId(MessageStackData object) {
      // MessageStackDataCursor reaches this through its ID_GETTER constant when the store asks for
      // an object's id.
      return object.getId();
    }
  }
}
