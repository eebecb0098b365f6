/*
 * Supplies ObjectBox with the metadata for ExpressMessageShowTime: names, model entity id, class,
 * the id and showTime properties, the cursor factory and the id getter. Each EntityInfo method
 * just returns one of these static fields, so every caller gets the same instances. The public
 * properties also serve as query handles, for example to filter or sort by showTime.
 */
package com.zennolor.twosteps.popupQueue;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ExpressMessageShowTime". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ExpressMessageShowTime_ implements EntityInfo<ExpressMessageShowTime> {

    public static final String __ENTITY_NAME = "ExpressMessageShowTime";

    public static final String __DB_NAME = "ExpressMessageShowTime";

    public static final int __ENTITY_ID = 1;

    public static final Class<ExpressMessageShowTime> __ENTITY_CLASS = ExpressMessageShowTime.class;

    public static final CursorFactory<ExpressMessageShowTime> __CURSOR_FACTORY = new ExpressMessageShowTimeCursor.Factory();

    static final ExpressMessageShowTimeIdGetter __ID_GETTER = new ExpressMessageShowTimeIdGetter();

    /**
     * Declared before the properties because static fields initialize in order and each Property
     * is built with this instance; after them it would still be null.
     */
    public final static ExpressMessageShowTime_ __INSTANCE = new ExpressMessageShowTime_();

    public final static Property<ExpressMessageShowTime> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Stored as a long; the cursor reads this property's id to tag the showTime value it writes.
     */
    public final static Property<ExpressMessageShowTime> showTime = new Property<>(__INSTANCE, 1, 2, long.class, "showTime");

    /**
     * Built after both properties so it contains them rather than nulls.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ExpressMessageShowTime>[] __ALL_PROPERTIES = new Property[]{
            id,
            showTime
    };

    public final static Property<ExpressMessageShowTime> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<ExpressMessageShowTime> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<ExpressMessageShowTime>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ExpressMessageShowTime> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ExpressMessageShowTime> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ExpressMessageShowTime> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class ExpressMessageShowTimeIdGetter implements IdGetter<ExpressMessageShowTime> {
        @Override
        public long getId(ExpressMessageShowTime object) {
            return object.getId();
        }
    }

}
