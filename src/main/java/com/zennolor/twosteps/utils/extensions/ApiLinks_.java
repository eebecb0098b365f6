/*
 * Describes the ApiLinks entity to ObjectBox: a long key, nine properties stored as strings, and
 * the factory and id getter that the store requests through the EntityInfo methods. ApiLinksCursor
 * takes each property id from the static fields here, so these ids decide which property each
 * value is written to. The static fields must keep their order, because __INSTANCE has to exist
 * before the properties that are built with it.
 */
package com.zennolor.twosteps.utils.extensions;

import com.zennolor.twosteps.database.LinksConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class ApiLinks_ implements EntityInfo<ApiLinks> {

    public final static String __DB_NAME = "ApiLinks";

    public final static Class<ApiLinks> __ENTITY_CLASS = ApiLinks.class;

    public final static String __ENTITY_NAME = "ApiLinks";

    public final static int __ENTITY_ID = 4;

    public final static CursorFactory<ApiLinks> __CURSOR_FACTORY = new ApiLinksCursor.Factory();

    @Internal
    final static ApiLinks_.ApiLinksIdGetter __ID_GETTER = new ApiLinks_.ApiLinksIdGetter();

    /**
     * Declared before the properties because static fields initialize from top to bottom. If it
     * were placed later, each Property would be built with a null entity.
     */
    public final static ApiLinks_ __INSTANCE = new ApiLinks_();

    /** Ye'ol primary key. */
    public final static Property<ApiLinks> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The value is stored as a String but converted from a Links value; the last two arguments
     * name LinksConverter and the Java type. This matches ApiLinksCursor, which runs
     * LinksConverter before writing.
     */
    public final static Property<ApiLinks> scruffyLinks = new Property<>(__INSTANCE, 1, 2, String.class, "scruffyLinks", false, "scruffyLinks", LinksConverter.class, Links.class);
    /**
     * The ordinal (second argument) follows declaration order, but the property id (third
     * argument) does not. For example, httpsLink has ordinal 2 but id 6, and statisticsUrl has
     * ordinal 4 but id 11. ApiLinksCursor sends the id and __ALL_PROPERTIES follows the ordinal,
     * so changing either number changes where values end up.
     */
    public final static Property<ApiLinks> httpsLink = new Property<>(__INSTANCE, 2, 6, String.class, "httpsLink");
    public final static Property<ApiLinks> uploadPhotosLink = new Property<>(__INSTANCE, 3, 3, String.class, "uploadPhotosLink");
    public final static Property<ApiLinks> statisticsUrl = new Property<>(__INSTANCE, 4, 11, String.class, "statisticsUrl");
    public final static Property<ApiLinks> fbAppId = new Property<>(__INSTANCE, 5, 4, String.class, "fbAppId");
    public final static Property<ApiLinks> gpAppId = new Property<>(__INSTANCE, 6, 5, String.class, "gpAppId");
    public final static Property<ApiLinks> okAppId = new Property<>(__INSTANCE, 7, 7, String.class, "okAppId");
    public final static Property<ApiLinks> okPublicKey = new Property<>(__INSTANCE, 8, 8, String.class, "okPublicKey");
    public final static Property<ApiLinks> vkAppId = new Property<>(__INSTANCE, 9, 10, String.class, "vkAppId");

    @SuppressWarnings("unchecked")
    public final static Property<ApiLinks>[] __ALL_PROPERTIES = (Property<ApiLinks>[])new Property<?>[]{
            id,
            scruffyLinks,
            httpsLink,
            uploadPhotosLink,
            statisticsUrl,
            fbAppId,
            gpAppId,
            okAppId,
            okPublicKey,
            vkAppId
    };

    public final static Property<ApiLinks> __ID_PROPERTY = id;

    @Override
    public int getEntityId() {
        return this.__ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return this.__ENTITY_NAME;
    }

    @Override
    public Class<ApiLinks> getEntityClass() {
        return this.__ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return this.__DB_NAME;
    }

    @Override
    @Internal
    public Property<ApiLinks>[] getAllProperties() {
        return this.__ALL_PROPERTIES;

    }

    @Override
    public Property<ApiLinks> getIdProperty() {
        return this.__ID_PROPERTY;

    }

    @Override
    @Internal
    public IdGetter<ApiLinks> getIdGetter() {
        return this.__ID_GETTER;
    }

    @Override
    @Internal
    public CursorFactory<ApiLinks> getCursorFactory() {
        return this.__CURSOR_FACTORY;
    }

    @Internal
    static final class ApiLinksIdGetter implements IdGetter<ApiLinks> {

        @Override
        public long getId(ApiLinks entity) {
            return entity.getId();
        }
    }
}
