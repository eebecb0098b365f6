/*
 * Describes the GeoScreenSettings entity to ObjectBox: its names, model entity id, the stored
 * properties (a long id and a boolean isShown), how to read an object's id, and which factory
 * builds its cursor. Every getter returns a static constant, so all of this is fixed once at class
 * initialization and shared by every caller. Static fields initialize top to bottom. __INSTANCE
 * must exist before the Property fields that pass it as their owner, and those must exist before
 * __ALL_PROPERTIES and __ID_PROPERTY collect them.
 */
package com.zennolor.twosteps.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class GeoScreenSettings_ implements EntityInfo<GeoScreenSettings> {

  // Leave initializers towards the top because they are referenced by others below
  public static final String __DB_NAME = "GeoScreenSettings";

  public static final int __ENTITY_ID = 63;

  public static final String __ENTITY_NAME = "GeoScreenSettings";

  public static final Class<GeoScreenSettings> __ENTITY_CLASS = GeoScreenSettings.class;

  /**
   * The store uses this factory to build a GeoScreenSettingsCursor for each transaction that reads
   * or writes this entity.
   */
  public static final CursorFactory<GeoScreenSettings> __CURSOR_FACTORY = new GeoScreenSettingsCursor.Factory();

  @Internal
  static final GeoScreenSettingsIdGetter __ID_GETTER = new GeoScreenSettingsIdGetter();

  public static final GeoScreenSettings_ __INSTANCE = new GeoScreenSettings_();

  /**
   * Arguments are the owning entity, ordinal 0, property id 1, the Java type, the name, true to
   * mark it as the id, and the stored name. Cursors pass the property id, not the ordinal, to
   * native calls.
   */
  public static final Property<GeoScreenSettings> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<GeoScreenSettings> isShown = new Property<>(__INSTANCE, 1, 2, boolean.class, "isShown");

  @SuppressWarnings("unchecked")
  public static final Property<GeoScreenSettings>[] __ALL_PROPERTIES = new Property[]{
      id,
      isShown
  };

  public static final Property<GeoScreenSettings> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<GeoScreenSettings> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public Property<GeoScreenSettings>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<GeoScreenSettings> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<GeoScreenSettings> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<GeoScreenSettings> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /** Internal use only. */
  @Internal
  static final class GeoScreenSettingsIdGetter implements IdGetter<GeoScreenSettings> {
    @Override
    public long getId(GeoScreenSettings object) {
      return object.getId();
    }
  }
}
