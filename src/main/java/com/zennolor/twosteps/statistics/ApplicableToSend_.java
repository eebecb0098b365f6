/*
 * Describes the ApplicableToSend entity to ObjectBox: its name, entity id 58, a long id property
 * and a data property stored as a String and converted to and from ApplicableToSendData by
 * ApplicableToSendDataConverter. ApplicableToSendCursor takes __INSTANCE, __ID_GETTER and the data
 * property's id from here, and __CURSOR_FACTORY creates those cursors. Static fields initialise in
 * declaration order, so __INSTANCE must stay above the properties that receive it.
 */
package com.zennolor.twosteps.statistics;

import com.calredor.statistics_v2.data.ApplicableToSendData;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ObjectBox entity info for {@link ApplicableToSend}.
 */
public final class ApplicableToSend_ implements EntityInfo<ApplicableToSend> {

    public static final String __DB_NAME = "ApplicableToSend";
    public static final int __ENTITY_ID = 58;
    public static final String __ENTITY_NAME = "ApplicableToSend";
    public static final Class<ApplicableToSend> __ENTITY_CLASS = ApplicableToSend.class;
    public static final CursorFactory<ApplicableToSend> __CURSOR_FACTORY = new ApplicableToSendCursor.Factory();

    static final ApplicableToSendIdGetter __ID_GETTER = new ApplicableToSendIdGetter();

    public static final ApplicableToSend_ __INSTANCE = new ApplicableToSend_();

    /**
     * Ordinal 0 and property id 1; the true flag marks this as the ID property.
     */
    public static final Property<ApplicableToSend> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true,
                    "id");
    /**
     * ApplicableToSendCursor.put passes this property's id 2 to write the column, or 0 when
     * getData() returns null, which leaves the column unwritten.
     */
    public static final Property<ApplicableToSend> data =
            new Property<>(__INSTANCE, 1, 2, String.class, "data", false,
                    "data",
                    ApplicableToSendDataConverter.class, ApplicableToSendData.class);

    /**
     * Java cannot create a generic array directly, hence the raw array; its order follows the
     * ordinals 0 and 1.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ApplicableToSend>[] __ALL_PROPERTIES = new Property[]{
            id,
            data
    };
    public static final Property<ApplicableToSend> __ID_PROPERTY = id;

    @Override
    public Property<ApplicableToSend>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ApplicableToSend> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return "ApplicableToSend";
    }

    @Override
    public String getDbName() {
        return "ApplicableToSend";
    }

    @Override
    public Class<ApplicableToSend> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Must stay equal to __ENTITY_ID.
     */
    @Override
    public int getEntityId() {
        return 58;
    }

    @Override
    public IdGetter<ApplicableToSend> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ApplicableToSend> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * ApplicableToSendCursor.getId reads ids through this, and put stores the assigned id back
     * with setId.
     */
    static final class ApplicableToSendIdGetter implements IdGetter<ApplicableToSend> {
        @Override
        public long getId(ApplicableToSend object) {
            return object.getId();
        }

    }
}
