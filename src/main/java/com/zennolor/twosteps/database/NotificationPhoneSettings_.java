/*
 * Describes the NotificationPhoneSettings entity to ObjectBox: its names, model entity id, a long
 * id and two boolean properties (isLedEnabled and isVibrationEnabled), the id reader and the
 * cursor factory. Every getter returns a static constant created once at class initialization.
 * NotificationPhoneSettingsCursor reads the property ids and the id getter from here, so both
 * sides use the same numbers. __INSTANCE must be initialized before the Property fields because
 * each one takes it as owner.
 */
package com.zennolor.twosteps.database;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class NotificationPhoneSettings_ implements EntityInfo<NotificationPhoneSettings> {

  // Leave initializers towards the top because they are referenced by others below
  public static final String __DB_NAME = "NotificationPhoneSettings";

  public static final int __ENTITY_ID = 11;

  public static final String __ENTITY_NAME = "NotificationPhoneSettings";

  public static final Class<NotificationPhoneSettings> __ENTITY_CLASS = NotificationPhoneSettings.class;

  public static final CursorFactory<NotificationPhoneSettings> __CURSOR_FACTORY = new NotificationPhoneSettingsCursor.Factory();

  @Internal
  static final NotificationPhoneSettingsIdGetter __ID_GETTER = new NotificationPhoneSettingsIdGetter();

  public static final NotificationPhoneSettings_ __INSTANCE = new NotificationPhoneSettings_();

  /**
   * The arguments are the owner, ordinal 0, property id 1, the long type, the name, true marking
   * it as the id, and the stored name.
   */
  public static final Property<NotificationPhoneSettings> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Ordinal 1 and property id 2. The cursor stores this boolean as 1 or 0 in a long slot under
   * property id 2.
   */
  public static final Property<NotificationPhoneSettings> isLedEnabled = new Property<>(__INSTANCE, 1, 2, boolean.class, "isLedEnabled");

  /**
   * Ordinal 2 and property id 3. The cursor sends it in the second long slot of its collect call.
   */
  public static final Property<NotificationPhoneSettings> isVibrationEnabled = new Property<>(__INSTANCE, 2, 3, boolean.class, "isVibrationEnabled");

  @SuppressWarnings("unchecked")
  public static final Property<NotificationPhoneSettings>[] __ALL_PROPERTIES = new Property[]{
      id,
      isLedEnabled,
      isVibrationEnabled
  };

  public static final Property<NotificationPhoneSettings> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<NotificationPhoneSettings> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public Property<NotificationPhoneSettings>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<NotificationPhoneSettings> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<NotificationPhoneSettings> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<NotificationPhoneSettings> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /** Internal use only. */
  @Internal
  static final class NotificationPhoneSettingsIdGetter implements IdGetter<NotificationPhoneSettings> {
    @Override
    public long getId(NotificationPhoneSettings object) {
      // NotificationPhoneSettingsCursor.getId reaches this through the shared __ID_GETTER
      // instance.
      return object.getId();
    }
  }
}
