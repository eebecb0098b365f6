/*
 * Describes the MopubInitSettings entity to ObjectBox: its names, model entity id, a long id plus
 * three String ad unit id properties, the id reader and the cursor factory. Every accessor returns
 * a static constant, so the metadata is built once at class initialization and shared by every
 * cursor and query. Static fields initialize in order. __INSTANCE has to be set before the
 * Property fields that take it as owner, and the properties before __ALL_PROPERTIES and
 * __ID_PROPERTY, which collect them.
 */
package com.zennolor.twosteps.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class MopubInitSettings_ implements EntityInfo<MopubInitSettings> {

  // Leave initializers towards the top because they are referenced by others below
  public static final String __DB_NAME = "MopubInitSettings";

  public static final int __ENTITY_ID = 40;

  public static final String __ENTITY_NAME = "MopubInitSettings";

  public static final Class<MopubInitSettings> __ENTITY_CLASS = MopubInitSettings.class;

  public static final CursorFactory<MopubInitSettings> __CURSOR_FACTORY = new MopubInitSettingsCursor.Factory();

  @Internal
  static final MopubInitSettingsIdGetter __ID_GETTER = new MopubInitSettingsIdGetter();

  public static final MopubInitSettings_ __INSTANCE = new MopubInitSettings_();

  /**
   * The arguments are the owner, ordinal 0, property id 1, the long type, the name, true for the
   * id flag, and the stored name.
   */
  public static final Property<MopubInitSettings> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * The three ad unit id properties take ordinals 1 to 3 and property ids 2 to 4.
   * MopubInitSettingsCursor copies these property ids into its static fields and sends them with
   * each value.
   */
  public static final Property<MopubInitSettings> bannerAdUnitId = new Property<>(__INSTANCE, 1, 2, String.class, "bannerAdUnitId");

  public static final Property<MopubInitSettings> interstitialAdUnitId = new Property<>(__INSTANCE, 2, 3, String.class, "interstitialAdUnitId");

  public static final Property<MopubInitSettings> rewardedVideoAdUnitId = new Property<>(__INSTANCE, 3, 4, String.class, "rewardedVideoAdUnitId");

  @SuppressWarnings("unchecked")
  public static final Property<MopubInitSettings>[] __ALL_PROPERTIES = new Property[]{
      id,
      bannerAdUnitId,
      interstitialAdUnitId,
      rewardedVideoAdUnitId
  };

  public static final Property<MopubInitSettings> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<MopubInitSettings> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public Property<MopubInitSettings>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<MopubInitSettings> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<MopubInitSettings> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<MopubInitSettings> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /** Internal use only. */
  @Internal
  static final class MopubInitSettingsIdGetter implements IdGetter<MopubInitSettings> {
    @Override
    public long getId(MopubInitSettings object) {
      // MopubInitSettingsCursor.getId delegates here through the shared __ID_GETTER instance.
      return object.getId();
    }
  }
}
