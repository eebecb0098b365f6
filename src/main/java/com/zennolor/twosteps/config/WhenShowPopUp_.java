/*
 * Describes the stored WhenShowPopUp entity to the ObjectBox database. It has two long columns,
 * the id and timeShow. It also supplies the id getter and cursor factory that WhenShowPopUpCursor
 * and the store rely on. One shared instance is created during class initialization, and both
 * Property fields are built against it, so the declaration order of the static fields matters. The
 * EntityInfo methods only return these constants.
 */
package com.zennolor.twosteps.config;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class WhenShowPopUp_ implements EntityInfo<WhenShowPopUp> {

  public static final String __DB_NAME = "WhenShowPopUp";

  public static final int __ENTITY_ID = 61;

  public static final String __ENTITY_NAME = "WhenShowPopUp";

  public static final Class<WhenShowPopUp> __ENTITY_CLASS = WhenShowPopUp.class;

  public static final CursorFactory<WhenShowPopUp> __CURSOR_FACTORY = new WhenShowPopUpCursor.Factory();

  static final WhenShowPopUpIdGetter __ID_GETTER = new WhenShowPopUpIdGetter();

  /**
   * Must precede id and timeShow; initializers run in declaration order, and a Property declared
   * earlier would be given a null owning entity.
   */
  public final static WhenShowPopUp_ __INSTANCE = new WhenShowPopUp_();

  /**
   * Ordinal 0 and property id 1, and the true flag marks it as the id property reused by
   * __ID_PROPERTY.
   */
  public final static Property<WhenShowPopUp> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * WhenShowPopUpCursor reads this Property's id to address the timeShow column on every put.
   */
  public final static Property<WhenShowPopUp> timeShow = new Property<>(__INSTANCE, 1, 2, long.class, "timeShow");

  @SuppressWarnings("unchecked")
  public final static Property<WhenShowPopUp>[] __ALL_PROPERTIES = new Property[]{
      id,
      timeShow
  };

  public final static Property<WhenShowPopUp> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<WhenShowPopUp> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<WhenShowPopUp>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<WhenShowPopUp> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<WhenShowPopUp> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<WhenShowPopUp> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  static final class WhenShowPopUpIdGetter implements IdGetter<WhenShowPopUp> {
    @Override
    public long getId(WhenShowPopUp object) {
      return object.getId();
    }
  }
}
