/*
 * Describes the NotificationSympathy entity to ObjectBox: its names, model entity id, class, id
 * and sympathyCount properties, the cursor factory that writes it and the getter that reads its
 * id. Each EntityInfo method returns one of the static fields unchanged, so every caller shares
 * the same instances. The public properties also serve as handles for building queries against the
 * entity.
 */
package com.zennolor.twosteps.notifications;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "NotificationSympathy". Can be used for QueryBuilder and for referencing DB names.
 */
public final class NotificationSympathy_ implements EntityInfo<NotificationSympathy> {

    public static final String __ENTITY_NAME = "NotificationSympathy";

    public static final String __DB_NAME = "NotificationSympathy";

    public static final int __ENTITY_ID = 31;

    public static final Class<NotificationSympathy> __ENTITY_CLASS = NotificationSympathy.class;

    public static final CursorFactory<NotificationSympathy> __CURSOR_FACTORY = new NotificationSympathyCursor.Factory();

    static final NotificationSympathyIdGetter __ID_GETTER = new NotificationSympathyIdGetter();

    /**
     * Must be created before the properties below, since static fields initialize top to bottom
     * and each Property is built with this instance; placed lower, they would receive null.
     */
    public final static NotificationSympathy_ __INSTANCE = new NotificationSympathy_();

    public final static Property<NotificationSympathy> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<NotificationSympathy> sympathyCount = new Property<>(__INSTANCE, 1, 2, int.class, "sympathyCount");

    /**
     * Lists the properties after they exist; placed above them, the array would hold nulls.
     */
    @SuppressWarnings("unchecked")
    public final static Property<NotificationSympathy>[] __ALL_PROPERTIES = new Property[]{
            id,
            sympathyCount
    };

    public final static Property<NotificationSympathy> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<NotificationSympathy> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<NotificationSympathy>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<NotificationSympathy> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<NotificationSympathy> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<NotificationSympathy> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id straight from the entity's getter; the cursor's getId goes through this.
     */
    static final class NotificationSympathyIdGetter implements IdGetter<NotificationSympathy> {
        @Override
        public long getId(NotificationSympathy object) {
            return object.getId();
        }
    }

}
