/*
 * Metadata for the SearchList entity. It has a long key and a users column stored as a String,
 * which DatingProfileListConverter turns into a DatingProfileList. Static fields initialise in
 * order, so __INSTANCE precedes the two properties built with it. SearchListCursor takes
 * __ID_GETTER and the users column id from here, and the EntityInfo getters expose the same
 * objects to the store.
 */
package com.zennolor.twosteps.api.responses;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SearchList_ implements EntityInfo<SearchList> {

    @SuppressWarnings("unchecked")
    public static final Class<SearchList> __ENTITY_CLASS = SearchList.class;
    public static final String __ENTITY_NAME = "SearchList";
    /**
     * getEntityId repeats this value as a literal, so the two must be kept equal.
     */
    public static final int __ENTITY_ID = 24;
    public static final String __DB_NAME = "SearchList";
    public static final CursorFactory<SearchList> __CURSOR_FACTORY = new SearchListCursor.Factory();
    static final SearchListIdGetter __ID_GETTER = new SearchListIdGetter();
    public static final SearchList_ __INSTANCE = new SearchList_();

// Properties for entity "SearchList"
    public static final io.objectbox.Property<SearchList> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true,"id");
    /**
     * Ordinal 1, property id 2. The column holds a String and the last two arguments name the
     * converter and the list type it yields.
     */
    public static final io.objectbox.Property<SearchList> users = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "users",false,"users", com.zennolor.twosteps.database.DatingProfileListConverter.class, DatingProfileList.class);

    /**
     * Indexed by ordinal: id first, users second.
     */
    @SuppressWarnings("unchecked") public static final io.objectbox.Property<SearchList>[] __ALL_PROPERTIES = new io.objectbox.Property[] {
        id,
        users
    };
    public static final io.objectbox.Property<SearchList> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
     public int getEntityId() {
        return 24;
    }

    @Override
    public Class<SearchList> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.Property<SearchList>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<SearchList> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<SearchList> getIdGetter() {
         return __ID_GETTER;
    }

    @Override
    public CursorFactory<SearchList> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the key through SearchList.getId. SearchListCursor.getId delegates here, and a null
     * object throws NullPointerException.
     */
    static final class SearchListIdGetter implements IdGetter<SearchList> {
        @Override
        public long getId(SearchList object) {
            return object.getId();
        }
    }

}
