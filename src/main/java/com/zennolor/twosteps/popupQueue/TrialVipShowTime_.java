/*
 * Supplies ObjectBox with the metadata for TrialVipShowTime: names, model entity id, class, the id
 * and long showTime properties, the cursor factory and the id getter. Each EntityInfo method
 * returns one of these static fields, so every caller shares the same instances. The public
 * properties also work as query handles on showTime.
 */
package com.zennolor.twosteps.popupQueue;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "TrialVipShowTime". Can be used for QueryBuilder and for referencing DB names.
 */
public final class TrialVipShowTime_ implements EntityInfo<TrialVipShowTime> {

    public static final String __ENTITY_NAME = "TrialVipShowTime";

    public static final String __DB_NAME = "TrialVipShowTime";

    public static final int __ENTITY_ID = 2;

    public static final Class<TrialVipShowTime> __ENTITY_CLASS = TrialVipShowTime.class;

    public static final CursorFactory<TrialVipShowTime> __CURSOR_FACTORY = new TrialVipShowTimeCursor.Factory();

    static final TrialVipShowTimeIdGetter __ID_GETTER = new TrialVipShowTimeIdGetter();

    /**
     * Has to come before the properties, since static fields initialize in order and each Property
     * takes this instance; moved below them, they would receive null.
     */
    public final static TrialVipShowTime_ __INSTANCE = new TrialVipShowTime_();

    /**
     * Marked as the id property; getIdProperty returns it through __ID_PROPERTY.
     */
    public final static Property<TrialVipShowTime> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<TrialVipShowTime> showTime = new Property<>(__INSTANCE, 1, 2, long.class, "showTime");

    /**
     * Declared after both properties so the array holds them and not nulls.
     */
    @SuppressWarnings("unchecked")
    public final static Property<TrialVipShowTime>[] __ALL_PROPERTIES = new Property[]{
            id,
            showTime
    };

    public final static Property<TrialVipShowTime> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<TrialVipShowTime> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<TrialVipShowTime>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TrialVipShowTime> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TrialVipShowTime> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TrialVipShowTime> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id from the entity for the cursor's getId.
     */
    static final class TrialVipShowTimeIdGetter implements IdGetter<TrialVipShowTime> {
        @Override
        public long getId(TrialVipShowTime object) {
            return object.getId();
        }
    }

}
