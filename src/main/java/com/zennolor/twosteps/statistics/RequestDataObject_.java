/*
 * Describes the RequestDataObject entity to ObjectBox: its name, entity id 59, a long id property
 * and a data property stored as a String and converted to and from RequestData by
 * RequestDataConverter. RequestDataObjectCursor reads __INSTANCE, __ID_GETTER and the data
 * property's id from here, and __CURSOR_FACTORY builds those cursors. Static fields initialise in
 * textual order, so __INSTANCE must be declared before the properties that are given it.
 */
package com.zennolor.twosteps.statistics;

import com.calredor.statistics_v2.data.RequestData;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox entity info for {@link RequestDataObject}.
 */
public final class RequestDataObject_ implements EntityInfo<RequestDataObject> {

    public static final String __DB_NAME = "RequestDataObject";
    public static final int __ENTITY_ID = 59;
    public static final String __ENTITY_NAME = "RequestDataObject";
    public static final Class<RequestDataObject> __ENTITY_CLASS = RequestDataObject.class;
    public static final CursorFactory<RequestDataObject> __CURSOR_FACTORY = new RequestDataObjectCursor.Factory();

    static final RequestDataObjectIdGetter __ID_GETTER = new RequestDataObjectIdGetter();

    public static final RequestDataObject_ __INSTANCE = new RequestDataObject_();

    /**
     * Ordinal 0 and property id 1; the true argument makes this the ID property.
     */
    public static final Property<RequestDataObject> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true,
                    "id");
    /**
     * RequestDataObjectCursor.put writes this column under id 2, or passes 0 instead when
     * getData() is null so nothing is written for it.
     */
    public static final Property<RequestDataObject> data =
            new Property<>(__INSTANCE, 1, 2, String.class, "data", false,
                    "data",
                    RequestDataConverter.class, RequestData.class);

    /**
     * A raw array is needed because generic arrays cannot be created; entries follow ordinals 0
     * and 1.
     */
    @SuppressWarnings("unchecked")
    public static final Property<RequestDataObject>[] __ALL_PROPERTIES = new Property[]{
            id,
            data
    };
    public static final Property<RequestDataObject> __ID_PROPERTY = id;

    @Override
    public Property<RequestDataObject>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RequestDataObject> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return "RequestDataObject";
    }

    @Override
    public String getDbName() {
        return "RequestDataObject";
    }

    @Override
    public Class<RequestDataObject> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Keep equal to __ENTITY_ID.
        return 59;
    }

    @Override
    public IdGetter<RequestDataObject> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RequestDataObject> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Used by RequestDataObjectCursor.getId; put writes the new id back with setId.
     */
    static final class RequestDataObjectIdGetter implements IdGetter<RequestDataObject> {
        @Override
        public long getId(RequestDataObject object) {
            return object.getId();
        }

    }
}
