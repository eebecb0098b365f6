/*
 * Gives ObjectBox the metadata for QueueTrialVipPopupCounter: names, model entity id, class, the
 * id and int showCount properties, the cursor factory and the id getter. Each EntityInfo method
 * returns one of these static fields unchanged, so all callers share one set of instances. The
 * public properties double as query handles, for example to match or sort by showCount.
 */
package com.zennolor.twosteps.popupQueue;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "QueueTrialVipPopupCounter". Can be used for QueryBuilder and for referencing DB names.
 */
public final class QueueTrialVipPopupCounter_ implements EntityInfo<QueueTrialVipPopupCounter> {

    public static final String __ENTITY_NAME = "QueueTrialVipPopupCounter";

    public static final String __DB_NAME = "QueueTrialVipPopupCounter";

    public static final int __ENTITY_ID = 3;

    public static final Class<QueueTrialVipPopupCounter> __ENTITY_CLASS = QueueTrialVipPopupCounter.class;

    public static final CursorFactory<QueueTrialVipPopupCounter> __CURSOR_FACTORY = new QueueTrialVipPopupCounterCursor.Factory();

    static final QueueTrialVipPopupCounterIdGetter __ID_GETTER = new QueueTrialVipPopupCounterIdGetter();

    /**
     * Must precede the properties, because static fields initialize top to bottom and each
     * Property is built with this instance; declared after them, they would get null.
     */
    public final static QueueTrialVipPopupCounter_ __INSTANCE = new QueueTrialVipPopupCounter_();

    public final static Property<QueueTrialVipPopupCounter> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<QueueTrialVipPopupCounter> showCount = new Property<>(__INSTANCE, 1, 2, int.class, "showCount");

    /**
     * Filled after id and showCount exist, so neither entry is null.
     */
    @SuppressWarnings("unchecked")
    public final static Property<QueueTrialVipPopupCounter>[] __ALL_PROPERTIES = new Property[]{
            id,
            showCount
    };

    /**
     * Names id as the key property that getIdProperty reports.
     */
    public final static Property<QueueTrialVipPopupCounter> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<QueueTrialVipPopupCounter> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<QueueTrialVipPopupCounter>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<QueueTrialVipPopupCounter> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<QueueTrialVipPopupCounter> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<QueueTrialVipPopupCounter> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Used by the cursor's getId; reads the id straight from the entity.
     */
    static final class QueueTrialVipPopupCounterIdGetter implements IdGetter<QueueTrialVipPopupCounter> {
        @Override
        public long getId(QueueTrialVipPopupCounter object) {
            return object.getId();
        }
    }

}
