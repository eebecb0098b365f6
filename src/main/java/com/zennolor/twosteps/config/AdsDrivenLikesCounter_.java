/*
 * Describes the AdsDrivenLikesCounter entity to ObjectBox. Static fields give its database name,
 * class, entity id, two properties (the id and an int counter), the cursor factory and the id
 * getter. The EntityInfo methods return these fields unchanged. AdsDrivenLikesCounterCursor copies
 * the counter's property id and the id getter from here, so both classes must agree on these
 * values.
 */
package com.zennolor.twosteps.config;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AdsDrivenLikesCounter". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AdsDrivenLikesCounter_ implements EntityInfo<AdsDrivenLikesCounter> {

    // Leave the next lines as is.
    public static final String __DB_NAME = "AdsDrivenLikesCounter";
    /**
     * Returned unchanged by getEntityId.
     */
    public static final int __ENTITY_ID = 36;
    public static final String __ENTITY_NAME = AdsDrivenLikesCounter_.__DB_NAME;
    public static final Class<AdsDrivenLikesCounter> __ENTITY_CLASS = AdsDrivenLikesCounter.class;
    public static final CursorFactory<AdsDrivenLikesCounter> __CURSOR_FACTORY = new AdsDrivenLikesCounterCursor.Factory();
    static final AdsDrivenLikesCounterIdGetter __ID_GETTER = new AdsDrivenLikesCounterIdGetter();
    /**
     * Declared before the properties on purpose: static fields initialize top to bottom, so a
     * Property built above this line would get null as its entity.
     */
    public static final AdsDrivenLikesCounter_ __INSTANCE = new AdsDrivenLikesCounter_();

    /**
     * Ordinal 0 and property id 1, with the id flag set; counter follows with ordinal 1 and
     * property id 2, the value the cursor tags the counter slot with.
     */
    public static final Property<AdsDrivenLikesCounter> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<AdsDrivenLikesCounter> counter = new Property<>(__INSTANCE, 1, 2, int.class, "counter");

    @SuppressWarnings("unchecked")
    public final static Property<AdsDrivenLikesCounter>[] __ALL_PROPERTIES = new Property[] {
            id,
            counter
    };

    public final static Property<AdsDrivenLikesCounter> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<AdsDrivenLikesCounter> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<AdsDrivenLikesCounter>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AdsDrivenLikesCounter> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AdsDrivenLikesCounter> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AdsDrivenLikesCounter> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Internal utility class used to read the ID property.
     */
    static final class AdsDrivenLikesCounterIdGetter implements IdGetter<AdsDrivenLikesCounter> {
        /**
         * Reached through __ID_GETTER when AdsDrivenLikesCounterCursor.getId is called. It returns
         * the entity's own id field.
         */
        public long getId(AdsDrivenLikesCounter object) {
            return object.getId();
        }
    }

}
