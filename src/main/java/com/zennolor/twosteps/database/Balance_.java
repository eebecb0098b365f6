/*
 * Describes the Balance entity to ObjectBox: an id key, a premium boolean and two int properties,
 * likes and money. It also holds the names, the entity id, the cursor factory and the id getter.
 * Each EntityInfo getter returns one of these static values, and BalanceCursor reads its property
 * ids and id getter from here.
 */
package com.zennolor.twosteps.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "Balance". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Balance_ implements EntityInfo<Balance> {

  // Leave INSTANCE and static members below at the top

  public static final Balance_ __INSTANCE = new Balance_();

  /**
   * Ordinal 0 and property id 1; the true argument marks it as the key.
   */
  public static final Property<Balance> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * BalanceCursor writes this boolean as the number 1 or 0.
   */
  public static final Property<Balance> premium = new Property<>(__INSTANCE, 1, 2, boolean.class, "premium");

  /**
   * Property id 3, used by BalanceCursor as __ID_likes.
   */
  public static final Property<Balance> likes = new Property<>(__INSTANCE, 2, 3, int.class, "likes");

  public static final Property<Balance> money = new Property<>(__INSTANCE, 3, 4, int.class, "money");

  /**
   * Listed by ordinal, 0 to 3, matching each property's first constructor argument.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Balance>[] __ALL_PROPERTIES = new Property[]{
      id,
      premium,
      likes,
      money
  };

  public static final Property<Balance> __ID_PROPERTY = id;

  @SuppressWarnings("unchecked")
  public static final Class<Balance> __ENTITY_CLASS = Balance.class;

  public static final String __DB_NAME = "Balance";

  public static final String __ENTITY_NAME = "Balance";

  /**
   * Returned by getEntityId to identify Balance in the store's model.
   */
  public static final int __ENTITY_ID = 14;

  /**
   * BalanceCursor.Factory creates a cursor for each transaction the store opens on Balance.
   */
  @SuppressWarnings("unchecked")
  public static final CursorFactory<Balance> __CURSOR_FACTORY = new BalanceCursor.Factory();

  static final BalanceIdGetter __ID_GETTER = new BalanceIdGetter();

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public Class<Balance> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<Balance>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<Balance> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<Balance> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<Balance> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Reads the key directly from the object, with no store lookup.
   */
  static final class BalanceIdGetter implements IdGetter<Balance> {
    @Override
    public long getId(Balance object) {
      return object.getId();
    }
  }
}
