/*
 * Describes AppGetOptionsResponse to ObjectBox: its names, its entity id, fifteen properties with
 * their ordinals, ids and stored types, and the id getter and cursor factory. Six of the
 * properties declare a converter class; five of those map a stored String to a custom Java type,
 * and subscriptionTermsUrl maps String to String. AppGetOptionsResponseCursor reads its property
 * ids and its id getter from here and keeps its own instance of each converter for writes. Each
 * EntityInfo method only returns a static constant.
 */
package com.zennolor.twosteps.api.responses;

import com.zennolor.twosteps.database.AppConditionsConverter;
import com.zennolor.twosteps.database.AuthAvailabilityConverter;
import com.zennolor.twosteps.database.AuthTypesConverter;
import com.zennolor.twosteps.database.SocialAppsConverter;
import com.zennolor.twosteps.database.StatisticSettingsConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.converter.NullToEmptyStringConverter;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * ENTITY PROPERTIES
 * Contains constants for referencing properties of the entity {@link AppGetOptionsResponse}.
 * Can be used as properties for queries.
 * <pre>
 * {@code
 * QueryBuilder<AppGetOptionsResponse> queryBuilder = upBox.query();
 * }
 * </pre>
 */
public final class AppGetOptionsResponse_ implements EntityInfo<AppGetOptionsResponse> {

    public static final String __DB_NAME = "AppGetOptionsResponse";

    public static final int __ENTITY_ID = 22;

    public static final String __ENTITY_NAME = "AppGetOptionsResponse";

    public static final Class<AppGetOptionsResponse> __ENTITY_CLASS = AppGetOptionsResponse.class;

    /**
     * Each cursor the store opens for this entity is made by this Factory.
     */
    public static final CursorFactory<AppGetOptionsResponse> __CURSOR_FACTORY = new AppGetOptionsResponseCursor.Factory();
    static final AppGetOptionsResponseIdGetter __ID_GETTER = new AppGetOptionsResponseIdGetter();

    /**
     * __INSTANCE has to be declared before the Property fields, since every one of them passes it
     * as its owner while the static fields are set up.
     */
    public final static AppGetOptionsResponse_ __INSTANCE = new AppGetOptionsResponse_();

    /**
     * @id
     */
    public final static Property<AppGetOptionsResponse> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal and id differ here: this property sits at ordinal 1 but has id 5, while agreementUrl
     * at ordinal 2 has id 2. The cursor writes by id, so moving a field in the list changes its
     * ordinal but must not change its id.
     */
    public final static Property<AppGetOptionsResponse> isGooglePlusForceRefreshToken = new Property<>(__INSTANCE, 1, 5, boolean.class, "isGooglePlusForceRefreshToken");

    public final static Property<AppGetOptionsResponse> agreementUrl = new Property<>(__INSTANCE, 2, 2, String.class, "agreementUrl");

    public final static Property<AppGetOptionsResponse> privacyUrl = new Property<>(__INSTANCE, 3, 3, String.class, "privacyUrl");

    /**
     * The extra arguments say it is not the id, give its stored name, and name the converter class
     * and the Java type it converts; both sides are String here.
     */
    public final static Property<AppGetOptionsResponse> subscriptionTermsUrl = new Property<>(__INSTANCE, 4, 16, String.class, "subscriptionTermsUrl", false, "subscriptionTermsUrl", NullToEmptyStringConverter.class, String.class);

    /**
     * conditions is stored as a String and read back as an AppConditions through
     * AppConditionsConverter, the same converter type the cursor uses when writing.
     */
    public final static Property<AppGetOptionsResponse> conditions = new Property<>(__INSTANCE, 5, 4, String.class, "conditions", false, "conditions", AppConditionsConverter.class, AppConditions.class);

    /**
     * splashTimeout is a long and the two photo limits below are int; the cursor sends all three
     * through the same kind of numeric slot.
     */
    public final static Property<AppGetOptionsResponse> splashTimeout = new Property<>(__INSTANCE, 6, 6, long.class, "splashTimeout");

    /**
     * Boolean properties such as this one are written by the cursor as 1 for true and 0 for false.
     */
    public final static Property<AppGetOptionsResponse> isAnonymousAuthEnabled = new Property<>(__INSTANCE, 7, 8, boolean.class, "isAnonymousAuthEnabled");

    public final static Property<AppGetOptionsResponse> socialApps = new Property<>(__INSTANCE, 8, 9, String.class, "socialApps", false, "socialApps", SocialAppsConverter.class, SocialApps.class);

    public final static Property<AppGetOptionsResponse> isForceShowAuth = new Property<>(__INSTANCE, 9, 10, boolean.class, "isForceShowAuth");

    public final static Property<AppGetOptionsResponse> authAvailability = new Property<>(__INSTANCE, 10, 11, String.class, "authAvailability", false, "authAvailability", AuthAvailabilityConverter.class, AuthAvailability.class);

    public final static Property<AppGetOptionsResponse> clientStatisticSettings = new Property<>(__INSTANCE, 11, 12, String.class, "clientStatisticSettings", false, "clientStatisticSettings", StatisticSettingsConverter.class, StatisticSettings.class);

    public final static Property<AppGetOptionsResponse> maxNumberOfPhotos = new Property<>(__INSTANCE, 12, 13, int.class, "maxNumberOfPhotos");

    public final static Property<AppGetOptionsResponse> maxNumberOfPhotosPerLoad = new Property<>(__INSTANCE, 13, 14, int.class, "maxNumberOfPhotosPerLoad");

    public final static Property<AppGetOptionsResponse> authTypes = new Property<>(__INSTANCE, 14, 15, String.class, "authTypes", false, "authTypes", AuthTypesConverter.class, AuthTypes.class);

    /**
     * The array lists the properties in ordinal order, id at position 0 through authTypes at 14;
     * the ids do not follow the same order.
     */
    @SuppressWarnings("unchecked")
    public final static Property<AppGetOptionsResponse>[] __ALL_PROPERTIES = new Property[]{
            id,
            isGooglePlusForceRefreshToken,
            agreementUrl,
            privacyUrl,
            subscriptionTermsUrl,
            conditions,
            splashTimeout,
            isAnonymousAuthEnabled,
            socialApps,
            isForceShowAuth,
            authAvailability,
            clientStatisticSettings,
            maxNumberOfPhotos,
            maxNumberOfPhotosPerLoad,
            authTypes
    };

    /**
     * The id property is the long field flagged true in its constructor; getIdProperty returns it.
     */
    public final static Property<AppGetOptionsResponse> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<AppGetOptionsResponse> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<AppGetOptionsResponse>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AppGetOptionsResponse> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AppGetOptionsResponse> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AppGetOptionsResponse> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id straight from the entity; getId in AppGetOptionsResponseCursor calls this.
     */
    static final class AppGetOptionsResponseIdGetter implements IdGetter<AppGetOptionsResponse> {
        @Override
        public long getId(AppGetOptionsResponse entity) {
            return entity.getId();
        }
    }
}
