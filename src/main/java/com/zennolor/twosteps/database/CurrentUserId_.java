/*
 * Describes the CurrentUserId entity to ObjectBox: an id key and a long uid. It also holds the
 * names, the entity id, the cursor factory and the id getter. Each EntityInfo getter returns one
 * of these static values, and CurrentUserIdCursor reads the uid property id and the id getter from
 * here.
 */
package com.zennolor.twosteps.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CurrentUserId". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CurrentUserId_ implements EntityInfo<CurrentUserId> {

  // Leave INSTANCE and static members below at the top

  public static final CurrentUserId_ __INSTANCE = new CurrentUserId_();

  /**
   * Ordinal 0 and property id 1; the true argument marks it as the key.
   */
  public static final Property<CurrentUserId> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * This long is separate from the key id: uid is property id 2 and holds ordinary stored data.
   */
  public static final Property<CurrentUserId> uid = new Property<>(__INSTANCE, 1, 2, long.class, "uid");

  /**
   * Listed by ordinal, 0 then 1.
   */
  @SuppressWarnings("unchecked")
  public static final Property<CurrentUserId>[] __ALL_PROPERTIES = new Property[]{
      id,
      uid
  };

  public static final Property<CurrentUserId> __ID_PROPERTY = id;

  @SuppressWarnings("unchecked")
  public static final Class<CurrentUserId> __ENTITY_CLASS = CurrentUserId.class;

  public static final String __DB_NAME = "CurrentUserId";

  public static final String __ENTITY_NAME = "CurrentUserId";

  /**
   * Returned by getEntityId to identify CurrentUserId in the store's model.
   */
  public static final int __ENTITY_ID = 10;

  /**
   * The store creates CurrentUserIdCursor instances through this factory.
   */
  @SuppressWarnings("unchecked")
  public static final CursorFactory<CurrentUserId> __CURSOR_FACTORY = new CurrentUserIdCursor.Factory();

  /**
   * Package-private so that CurrentUserIdCursor can share this instance.
   */
  static final CurrentUserIdIdGetter __ID_GETTER = new CurrentUserIdIdGetter();

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public Class<CurrentUserId> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<CurrentUserId>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<CurrentUserId> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<CurrentUserId> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<CurrentUserId> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Reads the key field, not uid, from the object.
   */
  static final class CurrentUserIdIdGetter implements IdGetter<CurrentUserId> {
    @Override
    public long getId(CurrentUserId object) {
      return object.getId();
    }
  }
}
