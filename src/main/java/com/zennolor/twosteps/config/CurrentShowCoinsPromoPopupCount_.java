/*
 * Describes CurrentShowCoinsPromoPopupCount to ObjectBox as entity 51 with a long id and an int
 * count. The store asks for names, the property list, the id property, the id getter and the
 * cursor factory through the EntityInfo methods. Each of these returns a static value fixed at
 * class load, so repeated calls give the same objects. CurrentShowCoinsPromoPopupCountCursor reads
 * count's property id and __ID_GETTER from here.
 */
package com.zennolor.twosteps.config;

import javax.annotation.Nonnull;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CurrentShowCoinsPromoPopupCount_ implements EntityInfo<CurrentShowCoinsPromoPopupCount> {

    public static final String __DB_NAME = "CurrentShowCoinsPromoPopupCount";

    public static final int __ENTITY_ID = 51;

    public static final String __ENTITY_NAME = "CurrentShowCoinsPromoPopupCount";

    public static final Class<CurrentShowCoinsPromoPopupCount> __ENTITY_CLASS = CurrentShowCoinsPromoPopupCount.class;


    @Internal
    public static final CursorFactory<CurrentShowCoinsPromoPopupCount> __CURSOR_FACTORY = new CurrentShowCoinsPromoPopupCountCursor.Factory();

    @Internal
    static final CurrentShowCoinsPromoPopupCountIdGetter __ID_GETTER = new CurrentShowCoinsPromoPopupCountIdGetter();


    /**
     * Must stay above the Property fields, which receive it during static initialisation; placed
     * below them, they would get null.
     */
    public final static CurrentShowCoinsPromoPopupCount_ __INSTANCE = new CurrentShowCoinsPromoPopupCount_();

    public final static Property<CurrentShowCoinsPromoPopupCount> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1, property id 2; the cursor sends this id alongside the count value.
     */
    public final static Property<CurrentShowCoinsPromoPopupCount> count = new Property<>(__INSTANCE, 1, 2, int.class, "count");

    @SuppressWarnings("unchecked")
    public final static Property<CurrentShowCoinsPromoPopupCount>[] __ALL_PROPERTIES = new Property[]{
            id,
            count
    };

    public final static Property<CurrentShowCoinsPromoPopupCount> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        // Returns a literal equal to __ENTITY_NAME; both must change together.
        return "CurrentShowCoinsPromoPopupCount";
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    @Nonnull
    public Class<CurrentShowCoinsPromoPopupCount> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Literal 51, kept equal to __ENTITY_ID.
        return 51;
    }

    @Override
    @Nonnull
    public Property<CurrentShowCoinsPromoPopupCount>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    @Nonnull
    public Property<CurrentShowCoinsPromoPopupCount> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    @Nonnull
    public IdGetter<CurrentShowCoinsPromoPopupCount> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    @Nonnull
    public CursorFactory<CurrentShowCoinsPromoPopupCount> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Used both by getIdGetter and directly by the cursor class, so both read ids through the
     * entity's getId.
     */
    @Internal
    static final class CurrentShowCoinsPromoPopupCountIdGetter implements IdGetter<CurrentShowCoinsPromoPopupCount> {
        @Override
        public long getId(CurrentShowCoinsPromoPopupCount object) {
            return object.getId();
        }
    }
}
