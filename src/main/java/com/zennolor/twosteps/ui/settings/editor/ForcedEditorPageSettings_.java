/*
 * Describes the ForcedEditorPageSettings entity to ObjectBox: its name, entity id 56, a long id
 * property and a boolean isOn property. ForcedEditorPageSettingsCursor takes __INSTANCE,
 * __ID_GETTER and the isOn property's id from here, and __CURSOR_FACTORY creates those cursors.
 * Static fields initialise top to bottom, so __INSTANCE has to precede the properties built with
 * it, or they would receive null.
 */
package com.zennolor.twosteps.ui.settings.editor;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox entity info for {@link ForcedEditorPageSettings}.
 */
public final class ForcedEditorPageSettings_ implements EntityInfo<ForcedEditorPageSettings> {

    public static final String __DB_NAME = "ForcedEditorPageSettings";
    public static final int __ENTITY_ID = 56;
    public static final String __ENTITY_NAME = "ForcedEditorPageSettings";
    public static final Class<ForcedEditorPageSettings> __ENTITY_CLASS = ForcedEditorPageSettings.class;
    public static final CursorFactory<ForcedEditorPageSettings> __CURSOR_FACTORY = new ForcedEditorPageSettingsCursor.Factory();

    static final ForcedEditorPageSettingsIdGetter __ID_GETTER = new ForcedEditorPageSettingsIdGetter();

    public static final ForcedEditorPageSettings_ __INSTANCE = new ForcedEditorPageSettings_();

    /**
     * Ordinal 0 and property id 1; true flags the ID property.
     */
    public static final Property<ForcedEditorPageSettings> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true,
                    "id");
    /**
     * ForcedEditorPageSettingsCursor.put always writes this under id 2, as 1L when isOn() is true
     * and 0L when it is false.
     */
    public static final Property<ForcedEditorPageSettings> isOn =
            new Property<>(__INSTANCE, 1, 2, boolean.class, "isOn");

    /**
     * Raw array because Java forbids creating generic arrays; order matches ordinals 0 and 1.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ForcedEditorPageSettings>[] __ALL_PROPERTIES = new Property[]{
            id,
            isOn
    };
    public static final Property<ForcedEditorPageSettings> __ID_PROPERTY = id;

    @Override
    public Property<ForcedEditorPageSettings>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ForcedEditorPageSettings> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return "ForcedEditorPageSettings";
    }

    @Override
    public String getDbName() {
        return "ForcedEditorPageSettings";
    }

    @Override
    public Class<ForcedEditorPageSettings> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Must match __ENTITY_ID.
        return 56;
    }

    @Override
    public IdGetter<ForcedEditorPageSettings> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ForcedEditorPageSettings> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * ForcedEditorPageSettingsCursor.getId goes through this; put assigns the stored id back with
     * setId.
     */
    static final class ForcedEditorPageSettingsIdGetter implements IdGetter<ForcedEditorPageSettings> {
        @Override
        public long getId(ForcedEditorPageSettings object) {
            return object.getId();
        }
    }
}
