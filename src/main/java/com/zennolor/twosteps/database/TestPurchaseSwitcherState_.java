/*
 * Describes the TestPurchaseSwitcherState entity to ObjectBox: its names, model entity id, a long
 * id and one boolean isSelected property, the id reader and the cursor factory. Every getter
 * returns a static constant fixed at class initialization and shared by all callers. Fields are
 * initialized top to bottom, so __INSTANCE precedes the Property fields that pass it as owner. The
 * properties in turn precede __ALL_PROPERTIES and __ID_PROPERTY, which would otherwise capture
 * nulls.
 */
package com.zennolor.twosteps.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TestPurchaseSwitcherState_ implements EntityInfo<TestPurchaseSwitcherState> {

  // Leave initializers towards the top because they are referenced by others below
  public static final String __DB_NAME = "TestPurchaseSwitcherState";

  public static final int __ENTITY_ID = 12;

  public static final String __ENTITY_NAME = "TestPurchaseSwitcherState";

  public static final Class<TestPurchaseSwitcherState> __ENTITY_CLASS = TestPurchaseSwitcherState.class;

  public static final CursorFactory<TestPurchaseSwitcherState> __CURSOR_FACTORY = new TestPurchaseSwitcherStateCursor.Factory();

  @Internal
  static final TestPurchaseSwitcherStateIdGetter __ID_GETTER = new TestPurchaseSwitcherStateIdGetter();

  public static final TestPurchaseSwitcherState_ __INSTANCE = new TestPurchaseSwitcherState_();

  /**
   * The arguments are the owner, ordinal 0, property id 1, the long type, the name, true marking
   * it as the id, and the stored name.
   */
  public static final Property<TestPurchaseSwitcherState> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Ordinal 1 and property id 2. TestPurchaseSwitcherStateCursor sends this boolean under property
   * id 2 as 1 or 0.
   */
  public static final Property<TestPurchaseSwitcherState> isSelected = new Property<>(__INSTANCE, 1, 2, boolean.class, "isSelected");

  @SuppressWarnings("unchecked")
  public static final Property<TestPurchaseSwitcherState>[] __ALL_PROPERTIES = new Property[]{
      id,
      isSelected
  };

  public static final Property<TestPurchaseSwitcherState> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<TestPurchaseSwitcherState> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public Property<TestPurchaseSwitcherState>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<TestPurchaseSwitcherState> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<TestPurchaseSwitcherState> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<TestPurchaseSwitcherState> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /** Internal use only. */
  @Internal
  static final class TestPurchaseSwitcherStateIdGetter implements IdGetter<TestPurchaseSwitcherState> {
    @Override
    public long getId(TestPurchaseSwitcherState object) {
      // TestPurchaseSwitcherStateCursor.getId delegates here through the shared __ID_GETTER
      // instance.
      return object.getId();
    }
  }
}
