/*
 * Describes CoinsPromoPopupLayoutParams to ObjectBox as entity 50: a long id plus five int fields,
 * listed in __ALL_PROPERTIES by ordinal. The store reads it through the EntityInfo getters. The
 * cursor class reads the property ids and the id getter from the static fields here. In turn, its
 * Factory is held here as __CURSOR_FACTORY, so the two classes refer to each other during static
 * setup.
 */
package com.zennolor.twosteps.config;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CoinsPromoPopupLayoutParams_ implements EntityInfo<CoinsPromoPopupLayoutParams> {

    public static final String __DB_NAME = "CoinsPromoPopupLayoutParams";

    public static final int __ENTITY_ID = 50;

    public static final String __ENTITY_NAME = "CoinsPromoPopupLayoutParams";

    public static final Class<CoinsPromoPopupLayoutParams> __ENTITY_CLASS = CoinsPromoPopupLayoutParams.class;

    @Internal
    public static final CursorFactory<CoinsPromoPopupLayoutParams> __CURSOR_FACTORY = new CoinsPromoPopupLayoutParamsCursor.Factory();

    @Internal
    static final CoinsPromoPopupLayoutParamsIdGetter __ID_GETTER = new CoinsPromoPopupLayoutParamsIdGetter();

    /**
     * Declared ahead of the Property fields because each is constructed with this instance and
     * static fields initialise in order.
     */
    public final static CoinsPromoPopupLayoutParams_ __INSTANCE = new CoinsPromoPopupLayoutParams_();

    /**
     * Ordinal 0 and property id 1, flagged as the id; each later field keeps its id equal to
     * ordinal plus one, so statusBarHeight is ordinal 5, id 6.
     */
    public final static Property<CoinsPromoPopupLayoutParams> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<CoinsPromoPopupLayoutParams> width = new Property<>(__INSTANCE, 1, 2, int.class, "width");

    public final static Property<CoinsPromoPopupLayoutParams> height = new Property<>(__INSTANCE, 2, 3, int.class, "height");

    public final static Property<CoinsPromoPopupLayoutParams> x = new Property<>(__INSTANCE, 3, 4, int.class, "x");

    public final static Property<CoinsPromoPopupLayoutParams> y = new Property<>(__INSTANCE, 4, 5, int.class, "y");

    public final static Property<CoinsPromoPopupLayoutParams> statusBarHeight = new Property<>(__INSTANCE, 5, 6, int.class, "statusBarHeight");

    /**
     * Six entries; each entry's position must match the ordinal given in its constructor.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CoinsPromoPopupLayoutParams>[] __ALL_PROPERTIES = new Property[]{
            id,
            width,
            height,
            x,
            y,
            statusBarHeight
    };

    public final static Property<CoinsPromoPopupLayoutParams> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        // Literal name, kept equal to __ENTITY_NAME and __DB_NAME.
        return "CoinsPromoPopupLayoutParams";
    }

    @Override
    public String getDbName() {
        return "CoinsPromoPopupLayoutParams";
    }

    @Override
    public Class<CoinsPromoPopupLayoutParams> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Hard-coded 50; must match __ENTITY_ID.
        return 50;
    }

    @Override
    public Property<CoinsPromoPopupLayoutParams>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CoinsPromoPopupLayoutParams> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CoinsPromoPopupLayoutParams> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CoinsPromoPopupLayoutParams> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the entity's own id field; put writes the assigned id back through setId, so after a
     * put this reports it.
     */
    @Internal
    static final class CoinsPromoPopupLayoutParamsIdGetter implements IdGetter<CoinsPromoPopupLayoutParams> {


        @Override
        public long getId(CoinsPromoPopupLayoutParams object) {
            return object.getId();
        }
    }
}
