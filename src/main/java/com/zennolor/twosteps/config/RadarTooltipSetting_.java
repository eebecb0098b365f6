/*
 * Describes the RadarTooltipSetting entity to ObjectBox: name, entity id 26, the id and enabled
 * properties, an id getter and the cursor factory. One shared instance and static constants hold
 * all of this, and RadarTooltipSettingCursor reads the instance, the getter and the property ids
 * from here. Field order matters during class initialisation: __INSTANCE comes before the
 * properties built from it, and the property array comes after them.
 */
package com.zennolor.twosteps.config;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "RadarTooltipSetting". Can be used for QueryBuilder and for referencing DB names.
 */
  public final class RadarTooltipSetting_ implements EntityInfo<RadarTooltipSetting> {

  @Override
  public String getEntityName() {
  return "RadarTooltipSetting";
  }

  @Override
  public Class<RadarTooltipSetting> getEntityClass() {
  return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
  // Same number as __ENTITY_ID; update both together.
  return 26;
  }

  /** DB name of the entity. */
  public static final String __DB_NAME = "RadarTooltipSetting";

  public static final int __ENTITY_ID = 26;

  public static final String __ENTITY_NAME = "RadarTooltipSetting";

  public static final Class<RadarTooltipSetting> __ENTITY_CLASS = RadarTooltipSetting.class;

  public static final CursorFactory<RadarTooltipSetting> __CURSOR_FACTORY = new RadarTooltipSettingCursor.Factory();

  static final RadarTooltipSettingIdGetter __ID_GETTER = new RadarTooltipSettingIdGetter();

  @Override
  public String getDbName() {
  return "RadarTooltipSetting";
  }

  /** Singleton instance. */
  public static final RadarTooltipSetting_ __INSTANCE = new RadarTooltipSetting_();

  /**
   * Ordinal 0, property id 1, the id flag set to true, and the database name "id".
   */
  public static final io.objectbox.Property<RadarTooltipSetting> id = new io.objectbox.Property<>( __INSTANCE, 0, 1, long.class, "id", true, "id" );

  /**
   * Ordinal 1, property id 2; this id is the one the cursor uses when writing enabled.
   */
  public static final io.objectbox.Property<RadarTooltipSetting> enabled = new io.objectbox.Property<>( __INSTANCE, 1, 2, boolean.class, "enabled" );

  /**
   * Order follows the ordinals, id at 0 and enabled at 1.
   */
  public final static io.objectbox.Property<RadarTooltipSetting>[] __ALL_PROPERTIES = new io.objectbox.Property[] {
  id,
  enabled
  };

  public static final io.objectbox.Property<RadarTooltipSetting> __ID_PROPERTY = id;

  @Override
  public io.objectbox.Property<RadarTooltipSetting> getIdProperty() {
  return __ID_PROPERTY;
  }

  @Override
  public io.objectbox.Property<RadarTooltipSetting>[] getAllProperties() {
  return __ALL_PROPERTIES;
  }

  static final class RadarTooltipSettingIdGetter implements IdGetter<RadarTooltipSetting> {
  @Override
  public long getId(RadarTooltipSetting object) {
  return object.getId();
  }
  }

  @Override
  public final IdGetter<RadarTooltipSetting> getIdGetter() {
  return __ID_GETTER;
  }

@Override
  public final CursorFactory<RadarTooltipSetting> getCursorFactory() {
  return __CURSOR_FACTORY;
  }

  }
