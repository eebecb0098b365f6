/*
 * Describes FreeCoinsDatingSettings to ObjectBox as entity 37. It has a long id and an options
 * property stored as a String but held on the entity as a FreeCoinsDating object. The cursor class
 * does that conversion on write with FreeCoinsDatingConverter. The converter class and the custom
 * type are also recorded on the options Property itself.
 */
package com.zennolor.twosteps.config;

import com.zennolor.twosteps.database.FreeCoinsDatingConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class FreeCoinsDatingSettings_ implements EntityInfo<FreeCoinsDatingSettings> {

    public static final String __DB_NAME = "FreeCoinsDatingSettings";

    public static final int __ENTITY_ID = 37;

    public static final String __ENTITY_NAME = "FreeCoinsDatingSettings";

    public static final Class<FreeCoinsDatingSettings> __ENTITY_CLASS = FreeCoinsDatingSettings.class;

    @Internal
    public static final CursorFactory<FreeCoinsDatingSettings> __CURSOR_FACTORY = new FreeCoinsDatingSettingsCursor.Factory();

    @Internal
    static final FreeCoinsDatingSettingsIdGetter __ID_GETTER = new FreeCoinsDatingSettingsIdGetter();

    /**
     * Built before the Property fields, which each receive it as their owner; static fields
     * initialise in order.
     */
    public final static FreeCoinsDatingSettings_ __INSTANCE = new FreeCoinsDatingSettings_();

    public final static Property<FreeCoinsDatingSettings> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * String.class is the stored type, false marks it as not the id and "options" is the stored
     * name. The last two arguments name the converter and the FreeCoinsDating type that the entity
     * holds.
     */
    public final static Property<FreeCoinsDatingSettings> options = new Property<>(__INSTANCE, 1, 2, String.class, "options", false, "options", FreeCoinsDatingConverter.class, FreeCoinsDating.class);

    @SuppressWarnings("unchecked")
    public final static Property<FreeCoinsDatingSettings>[] __ALL_PROPERTIES = new Property[]{
            id,
            options
    };

    public final static Property<FreeCoinsDatingSettings> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "FreeCoinsDatingSettings";
    }

    @Override
    public String getDbName() {
        // Literal name matching __DB_NAME.
        return "FreeCoinsDatingSettings";
    }

    @Override
    public Class<FreeCoinsDatingSettings> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // 37, the same value as __ENTITY_ID.
        return 37;
    }

    @Override
    public Property<FreeCoinsDatingSettings>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<FreeCoinsDatingSettings> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<FreeCoinsDatingSettings> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FreeCoinsDatingSettings> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id from the entity; the cursor's getId goes through this same getter.
     */
    @Internal
    static final class FreeCoinsDatingSettingsIdGetter implements IdGetter<FreeCoinsDatingSettings> {

        @Override
        public long getId(FreeCoinsDatingSettings object) {
            return object.getId();
        }
    }
}
