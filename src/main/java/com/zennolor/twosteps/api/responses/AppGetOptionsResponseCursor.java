/*
 * Stores AppGetOptionsResponse objects through an ObjectBox cursor, turning six object fields into
 * strings with one converter each. put sends the eight string-backed properties in two
 * collect400000 calls, four per call, and then sends the numbers and flags in a final
 * collect313311 call that completes the put and returns the stored id. That id is copied back onto
 * the entity. The converters are instance fields, so each cursor holds its own set, and the nested
 * Factory builds one cursor per handle for AppGetOptionsResponse_.
 */
package com.zennolor.twosteps.api.responses;

import com.zennolor.twosteps.database.AppConditionsConverter;
import com.zennolor.twosteps.database.AuthAvailabilityConverter;
import com.zennolor.twosteps.database.AuthTypesConverter;
import com.zennolor.twosteps.database.SocialAppsConverter;
import com.zennolor.twosteps.database.StatisticSettingsConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.converter.NullToEmptyStringConverter;
import io.objectbox.internal.CursorFactory;

/**
 * CURSOR
 * This is used internally by ObjectBox. It's not part of the public API.
 */
public final class AppGetOptionsResponseCursor extends Cursor<AppGetOptionsResponse> {
    static final class Factory implements CursorFactory<AppGetOptionsResponse> {
        @Override
        public Cursor<AppGetOptionsResponse> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new AppGetOptionsResponseCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final AppGetOptionsResponse_.AppGetOptionsResponseIdGetter ID_GETTER = AppGetOptionsResponse_.__ID_GETTER;

    /**
     * Property ids come from AppGetOptionsResponse_ and are cached once; only the id, never the
     * ordinal, is passed to the collect calls.
     */
    private final static int __ID_isGooglePlusForceRefreshToken = AppGetOptionsResponse_.isGooglePlusForceRefreshToken.id;
    private final static int __ID_agreementUrl = AppGetOptionsResponse_.agreementUrl.id;
    private final static int __ID_privacyUrl = AppGetOptionsResponse_.privacyUrl.id;
    private final static int __ID_subscriptionTermsUrl = AppGetOptionsResponse_.subscriptionTermsUrl.id;
    private final static int __ID_conditions = AppGetOptionsResponse_.conditions.id;
    private final static int __ID_splashTimeout = AppGetOptionsResponse_.splashTimeout.id;
    private final static int __ID_isAnonymousAuthEnabled = AppGetOptionsResponse_.isAnonymousAuthEnabled.id;
    private final static int __ID_socialApps = AppGetOptionsResponse_.socialApps.id;
    private final static int __ID_isForceShowAuth = AppGetOptionsResponse_.isForceShowAuth.id;
    private final static int __ID_authAvailability = AppGetOptionsResponse_.authAvailability.id;
    private final static int __ID_clientStatisticSettings = AppGetOptionsResponse_.clientStatisticSettings.id;
    private final static int __ID_maxNumberOfPhotos = AppGetOptionsResponse_.maxNumberOfPhotos.id;
    private final static int __ID_maxNumberOfPhotosPerLoad = AppGetOptionsResponse_.maxNumberOfPhotosPerLoad.id;
    private final static int __ID_authTypes = AppGetOptionsResponse_.authTypes.id;

    /**
     * subscriptionTermsUrl is String on both sides, yet it still goes through this converter; in
     * put the converter only sees non-null values, since a null field skips it.
     */
    private final NullToEmptyStringConverter subscriptionTermsUrlConverter = new NullToEmptyStringConverter();
    private final AppConditionsConverter conditionsConverter = new AppConditionsConverter();
    private final SocialAppsConverter socialAppsConverter = new SocialAppsConverter();
    private final AuthAvailabilityConverter authAvailabilityConverter = new AuthAvailabilityConverter();
    private final StatisticSettingsConverter clientStatisticSettingsConverter = new StatisticSettingsConverter();
    private final AuthTypesConverter authTypesConverter = new AuthTypesConverter();

    public AppGetOptionsResponseCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AppGetOptionsResponse_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AppGetOptionsResponse entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(AppGetOptionsResponse entity) {
        String agreementUrl = entity.getAgreementUrl();
        int __id4 = agreementUrl != null ? __ID_agreementUrl : 0;
        String privacyUrl = entity.getPrivacyUrl();
        int __id5 = privacyUrl != null ? __ID_privacyUrl : 0;
        // The local names carry numbers that do not always match the property ids; for
        // agreementUrl the local is __id4 while its property id is 2, so go by the constant each
        // one holds.
        String subscriptionTermsUrl = entity.getSubscriptionTermsUrl();
        int __id16 = subscriptionTermsUrl != null ? __ID_subscriptionTermsUrl : 0;
        AppConditions conditions = entity.getConditions();
        int __id21 = conditions != null ? __ID_conditions : 0;

        // Each converter runs only when its field is non-null; a null field goes out as id 0 with
        // a null value, so nothing is written for that property.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id4, agreementUrl, __id5, privacyUrl, __id16, __id16 != 0 ? subscriptionTermsUrlConverter.convertToDatabaseValue(subscriptionTermsUrl) : null, __id21, __id21 != 0 ? conditionsConverter.convertToDatabaseValue(conditions) : null);

        SocialApps socialApps = entity.getSocialApps();
        int __id9 = socialApps != null ? __ID_socialApps : 0;
        AuthAvailability authAvailability = entity.getAuthAvailability();
        int __id11 = authAvailability != null ? __ID_authAvailability : 0;
        StatisticSettings clientStatisticSettings = entity.getClientStatisticSettings();
        int __id12 = clientStatisticSettings != null ? __ID_clientStatisticSettings : 0;
        AuthTypes authTypes = entity.getAuthTypes();
        int __id15 = authTypes != null ? __ID_authTypes : 0;

        // Flag 0 marks this as neither the first nor the closing part of the put, so the call has
        // to stay between the PUT_FLAG_FIRST call and the PUT_FLAG_COMPLETE call.
        collect400000(this.cursor, 0, 0,
                __id9, __id9 != 0 ? socialAppsConverter.convertToDatabaseValue(socialApps) : null, __id11, __id11 != 0 ? authAvailabilityConverter.convertToDatabaseValue(authAvailability) : null, __id12, __id12 != 0 ? clientStatisticSettingsConverter.convertToDatabaseValue(clientStatisticSettings) : null, __id15, __id15 != 0 ? authTypesConverter.convertToDatabaseValue(authTypes) : null);

        // The first four id/value pairs are left as 0 and null because all strings were already
        // sent. The next six pairs carry splashTimeout, both photo limits and the three booleans,
        // and the last two pairs are unused. These fields get no null check, so their ids are
        // always passed, and each boolean travels as 1 or 0, for example isForceShowAuth true is
        // sent as 1.
        long __assignedId = collect313311(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                __ID_splashTimeout, entity.getSplashTimeout(), __ID_maxNumberOfPhotos, entity.getMaxNumberOfPhotos(), __ID_maxNumberOfPhotosPerLoad, entity.getMaxNumberOfPhotosPerLoad(), __ID_isGooglePlusForceRefreshToken, entity.isGooglePlusForceRefreshToken() ? 1 : 0,
                __ID_isAnonymousAuthEnabled, entity.isAnonymousAuthEnabled() ? 1 : 0, __ID_isForceShowAuth, entity.isForceShowAuth() ? 1 : 0, 0, 0, 0, 0);
        // Copying the assigned id back lets a later put of the same object update the stored
        // record rather than insert another.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
