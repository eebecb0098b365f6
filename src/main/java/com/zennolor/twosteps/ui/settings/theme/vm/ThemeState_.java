/*
 * Describes the ThemeState entity to ObjectBox: its names, its entity id, its two properties, and
 * the objects the store uses to read ids and create cursors. Each EntityInfo method returns one of
 * the static fields. ThemeStateCursor takes its property id and id getter from here. The static
 * fields must keep their order, because __INSTANCE has to exist before the properties that are
 * built with it.
 */
package com.zennolor.twosteps.ui.settings.theme.vm;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ThemeState_ implements EntityInfo<ThemeState> {

    public final static String __DB_NAME = "ThemeState";

    public final static Class<ThemeState> __ENTITY_CLASS = ThemeState.class;

    public final static String __ENTITY_NAME = "ThemeState";

    public final static int __ENTITY_ID = 66;

    public final static CursorFactory<ThemeState> __CURSOR_FACTORY = new ThemeStateCursor.Factory();

    @Internal
    final static ThemeState_.ThemeStateIdGetter __ID_GETTER = new ThemeState_.ThemeStateIdGetter();

    /**
     * Declared before the Property fields because Java runs static initializers top to bottom. If
     * it were placed after them, each property would receive null as its entity.
     */
    public final static ThemeState_ __INSTANCE = new ThemeState_();

    /** Ye'ol primary key. */
    public final static Property<ThemeState> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The arguments are entity, ordinal (1, its index in __ALL_PROPERTIES), property id (2, read
     * by ThemeStateCursor as __ID_selectedState), Java type and name.
     */
    public final static Property<ThemeState> selectedState = new Property<>(__INSTANCE, 1, 2, int.class, "selectedState");

    @SuppressWarnings("unchecked")
    public final static Property<ThemeState>[] __ALL_PROPERTIES = (Property<ThemeState>[])new Property<?>[]{
            id,
            selectedState
    };

    public final static Property<ThemeState> __ID_PROPERTY = id;

    @Override
    public int getEntityId() {
        return this.__ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return this.__ENTITY_NAME;
    }

    @Override
    public Class<ThemeState> getEntityClass() {
        return this.__ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return this.__DB_NAME;
    }

    @Override
    @Internal
    public Property<ThemeState>[] getAllProperties() {
        return this.__ALL_PROPERTIES;

    }

    @Override
    public Property<ThemeState> getIdProperty() {
        return this.__ID_PROPERTY;

    }

    @Override
    @Internal
    public IdGetter<ThemeState> getIdGetter() {
        return this.__ID_GETTER;
    }

    @Override
    @Internal
    public CursorFactory<ThemeState> getCursorFactory() {
        return this.__CURSOR_FACTORY;
    }

    @Internal
    static final class ThemeStateIdGetter implements IdGetter<ThemeState> {

        @Override
        public long getId(ThemeState entity) {
            return entity.getId();
        }
    }
}
