/*
 * Describes the RatePopupInQueueSetting entity to ObjectBox: name, entity id 34, the id and
 * wasShown properties, an id getter and the cursor factory. The values live in static fields of a
 * single shared instance, and the cursor class reads the instance, the getter and the property ids
 * from here. Because static fields initialise top to bottom, __INSTANCE has to precede the
 * properties that take it, and __ALL_PROPERTIES has to follow them.
 */
package com.zennolor.twosteps.config;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "RatePopupInQueueSetting". Can be used for QueryBuilder and for referencing DB names.
 */
  public final class RatePopupInQueueSetting_ implements EntityInfo<RatePopupInQueueSetting> {

  @Override
  public String getEntityName() {
  return "RatePopupInQueueSetting";
  }

  @Override
  public Class<RatePopupInQueueSetting> getEntityClass() {
  return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
  // Repeats __ENTITY_ID as a literal; the two must stay equal.
  return 34;
  }

  /** DB name of the entity. */
  public static final String __DB_NAME = "RatePopupInQueueSetting";

  public static final int __ENTITY_ID = 34;

  public static final String __ENTITY_NAME = "RatePopupInQueueSetting";

  public static final Class<RatePopupInQueueSetting> __ENTITY_CLASS = RatePopupInQueueSetting.class;

  public static final CursorFactory<RatePopupInQueueSetting> __CURSOR_FACTORY = new RatePopupInQueueSettingCursor.Factory();

  static final RatePopupInQueueSettingIdGetter __ID_GETTER = new RatePopupInQueueSettingIdGetter();

  @Override
  public String getDbName() {
  return "RatePopupInQueueSetting";
  }

  /** Singleton instance. */
  public static final RatePopupInQueueSetting_ __INSTANCE = new RatePopupInQueueSetting_();

  /**
   * Ordinal 0, property id 1, marked as the id property by true, stored under the name "id".
   */
  public static final io.objectbox.Property<RatePopupInQueueSetting> id = new io.objectbox.Property<>( __INSTANCE, 0, 1, long.class, "id", true, "id" );

  /**
   * Ordinal 1, property id 2, a boolean; the cursor writes it under this id.
   */
  public static final io.objectbox.Property<RatePopupInQueueSetting> wasShown = new io.objectbox.Property<>( __INSTANCE, 1, 2, boolean.class, "wasShown" );

  /**
   * Lists the properties in ordinal order, id then wasShown.
   */
  public final static io.objectbox.Property<RatePopupInQueueSetting>[] __ALL_PROPERTIES = new io.objectbox.Property[] {
  id,
  wasShown
  };

  public static final io.objectbox.Property<RatePopupInQueueSetting> __ID_PROPERTY = id;

  @Override
  public io.objectbox.Property<RatePopupInQueueSetting> getIdProperty() {
  return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.Property<RatePopupInQueueSetting>[] getAllProperties() {
  return __ALL_PROPERTIES;
  }

  static final class RatePopupInQueueSettingIdGetter implements IdGetter<RatePopupInQueueSetting> {
  @Override
  public long getId(RatePopupInQueueSetting object) {
  return object.getId();
  }
  }

  @Override
  public final IdGetter<RatePopupInQueueSetting> getIdGetter() {
  return __ID_GETTER;
  }

@Override
  public final CursorFactory<RatePopupInQueueSetting> getCursorFactory() {
  return __CURSOR_FACTORY;
  }

  }
