/*
 * Describes the RatePopupSetting entity to ObjectBox: name, entity id 33, three properties (id,
 * whenRated as a long, isBadRate as a boolean), an id getter and the cursor factory. These are
 * static members of one shared instance, and RatePopupSettingCursor takes the instance, the getter
 * and the property ids from here. Initialisation runs in written order, so __INSTANCE must come
 * before the three properties and __ALL_PROPERTIES after them.
 */
package com.zennolor.twosteps.config;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "RatePopupSetting". Can be used for QueryBuilder and for referencing DB names.
 */
  public final class RatePopupSetting_ implements EntityInfo<RatePopupSetting> {

  @Override
  public String getEntityName() {
  return "RatePopupSetting";
  }

  @Override
  public Class<RatePopupSetting> getEntityClass() {
  return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
  // Same value as __ENTITY_ID; a change to one must be made to both.
  return 33;
  }

  /** DB name of the entity. */
  public static final String __DB_NAME = "RatePopupSetting";

  public static final int __ENTITY_ID = 33;

  public static final String __ENTITY_NAME = "RatePopupSetting";

  public static final Class<RatePopupSetting> __ENTITY_CLASS = RatePopupSetting.class;

  public static final CursorFactory<RatePopupSetting> __CURSOR_FACTORY = new RatePopupSettingCursor.Factory();

  static final RatePopupSettingIdGetter __ID_GETTER = new RatePopupSettingIdGetter();

  @Override
  public String getDbName() {
  return "RatePopupSetting";
  }

  /** Singleton instance. */
  public static final RatePopupSetting_ __INSTANCE = new RatePopupSetting_();

  /**
   * Ordinal 0, property id 1, the id flag true, and the database name "id".
   */
  public static final io.objectbox.Property<RatePopupSetting> id = new io.objectbox.Property<>( __INSTANCE, 0, 1, long.class, "id", true, "id" );

  /**
   * Ordinal 1, property id 2, type long; the cursor puts it in the first long slot.
   */
  public static final io.objectbox.Property<RatePopupSetting> whenRated = new io.objectbox.Property<>( __INSTANCE, 1, 2, long.class, "whenRated" );

  /**
   * Ordinal 2, property id 3; the stored name is "isBadRate", matching the field name given.
   */
  public static final io.objectbox.Property<RatePopupSetting> isBadRate = new io.objectbox.Property<>( __INSTANCE, 2, 3, boolean.class, "isBadRate" );

  /**
   * Ordinal order: id, whenRated, isBadRate.
   */
  public final static io.objectbox.Property<RatePopupSetting>[] __ALL_PROPERTIES = new io.objectbox.Property[] {
  id,
  whenRated,
  isBadRate
  };

  public static final io.objectbox.Property<RatePopupSetting> __ID_PROPERTY = id;

  @Override
  public io.objectbox.Property<RatePopupSetting> getIdProperty() {
  return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.Property<RatePopupSetting>[] getAllProperties() {
  return __ALL_PROPERTIES;
  }

  static final class RatePopupSettingIdGetter implements IdGetter<RatePopupSetting> {
  @Override
  public long getId(RatePopupSetting object) {
  return object.getId();
  }
  }

  @Override
  public final IdGetter<RatePopupSetting> getIdGetter() {
  return __ID_GETTER;
  }

@Override
  public final CursorFactory<RatePopupSetting> getCursorFactory() {
  return __CURSOR_FACTORY;
  }

  }
