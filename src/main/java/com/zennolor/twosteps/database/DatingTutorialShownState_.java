/*
 * Describes the DatingTutorialShownState entity to ObjectBox: an id key and an isShown boolean. It
 * also holds the names, the entity id, the cursor factory and the id getter. Each EntityInfo
 * getter returns one of these static values, and DatingTutorialShownStateCursor takes the isShown
 * property id and the id getter from here.
 */
package com.zennolor.twosteps.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DatingTutorialShownState". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DatingTutorialShownState_ implements EntityInfo<DatingTutorialShownState> {

  // Leave INSTANCE and static members below at the top

  public static final DatingTutorialShownState_ __INSTANCE = new DatingTutorialShownState_();

  /**
   * Ordinal 0 and property id 1; the true argument marks it as the key.
   */
  public static final Property<DatingTutorialShownState> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Ordinal 1 and property id 2. The cursor stores this boolean as the number 1 or 0.
   */
  public static final Property<DatingTutorialShownState> isShown = new Property<>(__INSTANCE, 1, 2, boolean.class, "isShown");

  /**
   * Listed by ordinal, 0 then 1, matching the first constructor argument of each property.
   */
  @SuppressWarnings("unchecked")
  public static final Property<DatingTutorialShownState>[] __ALL_PROPERTIES = new Property[]{
      id,
      isShown
  };

  public static final Property<DatingTutorialShownState> __ID_PROPERTY = id;

  @SuppressWarnings("unchecked")
  public static final Class<DatingTutorialShownState> __ENTITY_CLASS = DatingTutorialShownState.class;

  public static final String __DB_NAME = "DatingTutorialShownState";

  public static final String __ENTITY_NAME = "DatingTutorialShownState";

  /**
   * Returned by getEntityId to identify this entity in the store's model.
   */
  public static final int __ENTITY_ID = 13;

  /**
   * The store creates DatingTutorialShownStateCursor instances through this factory.
   */
  @SuppressWarnings("unchecked")
  public static final CursorFactory<DatingTutorialShownState> __CURSOR_FACTORY = new DatingTutorialShownStateCursor.Factory();

  /**
   * Package-private so that DatingTutorialShownStateCursor can share this instance.
   */
  static final DatingTutorialShownStateIdGetter __ID_GETTER = new DatingTutorialShownStateIdGetter();

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public Class<DatingTutorialShownState> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<DatingTutorialShownState>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<DatingTutorialShownState> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<DatingTutorialShownState> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<DatingTutorialShownState> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Reads the key straight from the object's getId.
   */
  static final class DatingTutorialShownStateIdGetter implements IdGetter<DatingTutorialShownState> {
    @Override
    public long getId(DatingTutorialShownState object) {
      return object.getId();
    }
  }
}
