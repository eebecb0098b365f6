/*
 * Describes the ForcedLogsSettings entity to ObjectBox: its name, entity id 57, a long id property
 * and a boolean isOn property. ForcedLogsSettingsCursor reads __INSTANCE, __ID_GETTER and the isOn
 * property's id from here, and __CURSOR_FACTORY makes those cursors. Since static fields
 * initialise in declaration order, __INSTANCE must sit above the properties it is passed to.
 */
package com.zennolor.twosteps.ui.settings.editor;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox entity info for {@link ForcedLogsSettings}.
 */
public final class ForcedLogsSettings_ implements EntityInfo<ForcedLogsSettings> {

    public static final String __DB_NAME = "ForcedLogsSettings";
    public static final int __ENTITY_ID = 57;
    public static final String __ENTITY_NAME = "ForcedLogsSettings";
    public static final Class<ForcedLogsSettings> __ENTITY_CLASS = ForcedLogsSettings.class;
    public static final CursorFactory<ForcedLogsSettings> __CURSOR_FACTORY = new ForcedLogsSettingsCursor.Factory();

    static final ForcedLogsSettingsIdGetter __ID_GETTER = new ForcedLogsSettingsIdGetter();

    public static final ForcedLogsSettings_ __INSTANCE = new ForcedLogsSettings_();

    /**
     * Ordinal 0 and property id 1; true marks the ID property.
     */
    public static final Property<ForcedLogsSettings> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true,
                    "id");
    /**
     * ForcedLogsSettingsCursor.put writes this under id 2 on every put, encoded as 1L for true and
     * 0L for false.
     */
    public static final Property<ForcedLogsSettings> isOn =
            new Property<>(__INSTANCE, 1, 2, boolean.class, "isOn");

    /**
     * Generic arrays cannot be created, hence the raw array; order follows ordinals 0 and 1.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ForcedLogsSettings>[] __ALL_PROPERTIES = new Property[]{
            id,
            isOn
    };
    public static final Property<ForcedLogsSettings> __ID_PROPERTY = id;

    @Override
    public Property<ForcedLogsSettings>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ForcedLogsSettings> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return "ForcedLogsSettings";
    }

    @Override
    public String getDbName() {
        return "ForcedLogsSettings";
    }

    @Override
    public Class<ForcedLogsSettings> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Keep equal to __ENTITY_ID.
        return 57;
    }

    @Override
    public IdGetter<ForcedLogsSettings> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ForcedLogsSettings> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * ForcedLogsSettingsCursor.getId uses this; put sets the returned id on the entity.
     */
    static final class ForcedLogsSettingsIdGetter implements IdGetter<ForcedLogsSettings> {
        @Override
        public long getId(ForcedLogsSettings object) {
            return object.getId();
        }
    }
}
