/*
 * Describes the ApplovinMaxInitSettings entity to ObjectBox: one Property per stored field, which
 * of them is the key, the entity and database names, the entity id, and the cursor factory and id
 * getter the store uses to write objects. Each EntityInfo getter returns one of these static
 * values. As a result, queries and ApplovinMaxInitSettingsCursor work with the same Property
 * objects and ids.
 */
package com.zennolor.twosteps.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ApplovinMaxInitSettings". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ApplovinMaxInitSettings_ implements EntityInfo<ApplovinMaxInitSettings> {

  // Leave INSTANCE and static members below at the top

  public static final ApplovinMaxInitSettings_ __INSTANCE = new ApplovinMaxInitSettings_();

  /**
   * The arguments are ordinal 0, property id 1, Java type, name, the key flag and the database
   * name. The ordinal matches the position in __ALL_PROPERTIES, while the id is the number the
   * cursor passes to the store.
   */
  public static final Property<ApplovinMaxInitSettings> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Property id 2 is the value the cursor holds as __ID_bannerAdUnitId.
   */
  public static final Property<ApplovinMaxInitSettings> bannerAdUnitId = new Property<>(__INSTANCE, 1, 2, String.class, "bannerAdUnitId");

  public static final Property<ApplovinMaxInitSettings> interstitialAdUnitId = new Property<>(__INSTANCE, 2, 3, String.class, "interstitialAdUnitId");

  public static final Property<ApplovinMaxInitSettings> rewardedVideoAdUnitId = new Property<>(__INSTANCE, 3, 4, String.class, "rewardedVideoAdUnitId");

  /**
   * Listed in ordinal order, 0 to 3, matching the first constructor argument of each property
   * above.
   */
  @SuppressWarnings("unchecked")
  public static final Property<ApplovinMaxInitSettings>[] __ALL_PROPERTIES = new Property[]{
      id,
      bannerAdUnitId,
      interstitialAdUnitId,
      rewardedVideoAdUnitId
  };

  /**
   * The same object as id, which marks the long key property.
   */
  public static final Property<ApplovinMaxInitSettings> __ID_PROPERTY = id;

  @SuppressWarnings("unchecked")
  public static final Class<ApplovinMaxInitSettings> __ENTITY_CLASS = ApplovinMaxInitSettings.class;

  public static final String __DB_NAME = "ApplovinMaxInitSettings";

  public static final String __ENTITY_NAME = "ApplovinMaxInitSettings";

  /**
   * Returned by getEntityId to name this entity in the store's model.
   */
  public static final int __ENTITY_ID = 44;

  /**
   * Lets the store create an ApplovinMaxInitSettingsCursor for a transaction on demand.
   */
  @SuppressWarnings("unchecked")
  public static final CursorFactory<ApplovinMaxInitSettings> __CURSOR_FACTORY = new ApplovinMaxInitSettingsCursor.Factory();

  /**
   * Package-private so that ApplovinMaxInitSettingsCursor can hold this same instance.
   */
  static final ApplovinMaxInitSettingsIdGetter __ID_GETTER = new ApplovinMaxInitSettingsIdGetter();

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public Class<ApplovinMaxInitSettings> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Property<ApplovinMaxInitSettings>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<ApplovinMaxInitSettings> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<ApplovinMaxInitSettings> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<ApplovinMaxInitSettings> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Reads the key straight from the object's getId without touching the store.
   */
  static final class ApplovinMaxInitSettingsIdGetter implements IdGetter<ApplovinMaxInitSettings> {
    @Override
    public long getId(ApplovinMaxInitSettings object) {
      return object.getId();
    }
  }
}
