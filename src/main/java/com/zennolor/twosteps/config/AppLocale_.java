/*
 * Describes the AppLocale entity to ObjectBox. Its static fields hold the name, class, entity id,
 * the id and language properties, the cursor factory and the id getter. The EntityInfo methods
 * return these fields unchanged. AppLocaleCursor depends on the language property id and the id
 * getter defined here.
 */
package com.zennolor.twosteps.config;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AppLocale". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AppLocale_ implements EntityInfo<AppLocale> {

    // Leave the next lines as is.
    public static final String __DB_NAME = "AppLocale";
    /**
     * Returned as-is by getEntityId.
     */
    public static final int __ENTITY_ID = 28;
    public static final String __ENTITY_NAME = AppLocale_.__DB_NAME;
    public static final Class<AppLocale> __ENTITY_CLASS = AppLocale.class;
    public static final CursorFactory<AppLocale> __CURSOR_FACTORY = new AppLocaleCursor.Factory();
    static final AppLocaleIdGetter __ID_GETTER = new AppLocaleIdGetter();
    /**
     * Kept above the properties because static initializers run in declaration order. Each
     * Property below needs this instance to be non-null.
     */
    public static final AppLocale_ __INSTANCE = new AppLocale_();

    /**
     * The second and third arguments are ordinal and property id. id is 0/1 and is marked as the
     * id, and language is 1/2.
     */
    public static final Property<AppLocale> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<AppLocale> language = new Property<>(__INSTANCE, 1, 2, String.class, "language");

    @SuppressWarnings("unchecked")
    public final static Property<AppLocale>[] __ALL_PROPERTIES = new Property[] {
            id,
            language
    };

    public final static Property<AppLocale> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<AppLocale> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<AppLocale>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AppLocale> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AppLocale> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AppLocale> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Internal utility class used to read the ID property.
     */
    static final class AppLocaleIdGetter implements IdGetter<AppLocale> {
        /**
         * Backs AppLocaleCursor.getId through __ID_GETTER by returning the entity's id.
         */
        public long getId(AppLocale object) {
            return object.getId();
        }
    }

}
