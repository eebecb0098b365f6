/*
 * Describes an ObjectBox database schema of 61 small entity types and returns a store builder set
 * up with it. getModel hands one ModelBuilder to a private buildEntity method per type. Each of
 * those methods declares the entity's local id and uid, the id pair of its highest property, and
 * every property's name, type code, id pair and flags, and getModel then serializes the whole
 * schema to bytes. builder passes those bytes to a new BoxStoreBuilder and registers each entity's
 * EntityInfo singleton, so the byte model and the registered list must name the same entities.
 * Every entity keys its rows by a Long property named "id" with local property id 1.
 */
package com.zennolor.twosteps;

import com.zennolor.twosteps.ads.BannerRequestTime_;
import com.zennolor.twosteps.ads.BannerTimeout_;
import com.zennolor.twosteps.ads.FullscreenRequestTime_;
import com.zennolor.twosteps.ads.FullscreenTimeout_;
import com.zennolor.twosteps.ads.FullscreenViewedInfo_;
import com.zennolor.twosteps.api.requests.AuthSocialLoginCredentials_;
import com.zennolor.twosteps.api.responses.AppGetOptionsResponse_;
import com.zennolor.twosteps.api.responses.AuthSocialLoginResponse_;
import com.zennolor.twosteps.api.responses.Banner_;
import com.zennolor.twosteps.api.responses.GoogleProductsResponse_;
import com.zennolor.twosteps.api.responses.OwnProfile_;
import com.zennolor.twosteps.api.responses.RobokassaProductsResponse_;
import com.zennolor.twosteps.api.responses.SearchList_;
import com.zennolor.twosteps.auth.AuthData_;
import com.zennolor.twosteps.config.AdsDrivenLikesCounter_;
import com.zennolor.twosteps.config.AppLocale_;
import com.zennolor.twosteps.config.BanShownSetting_;
import com.zennolor.twosteps.config.BinaryRatePopupSetting_;
import com.zennolor.twosteps.config.BranchReferringParams_;
import com.zennolor.twosteps.config.CameraFileName_;
import com.zennolor.twosteps.config.CoinsPromoPopupLayoutParams_;
import com.zennolor.twosteps.config.CurrentShowCoinsPromoPopupCount_;
import com.zennolor.twosteps.config.FreeCoinsDatingSettings_;
import com.zennolor.twosteps.config.FreeCoinsEarnedFromStart_;
import com.zennolor.twosteps.config.FreeCoinsPopupsSettings_;
import com.zennolor.twosteps.config.FreeCoinsProgressOptions_;
import com.zennolor.twosteps.config.InstallReferrerSettings_;
import com.zennolor.twosteps.config.NeedToShowFreeCoinsPromo_;
import com.zennolor.twosteps.config.OpenSympathiesByPromoPopup_;
import com.zennolor.twosteps.config.RadarTooltipSetting_;
import com.zennolor.twosteps.config.RatePopupInQueueSetting_;
import com.zennolor.twosteps.config.RatePopupSetting_;
import com.zennolor.twosteps.config.SkipList_;
import com.zennolor.twosteps.config.SpendCoinsInfo_;
import com.zennolor.twosteps.config.UniqueId_;
import com.zennolor.twosteps.config.UserOptions_;
import com.zennolor.twosteps.config.WhenShowPopUp_;
import com.zennolor.twosteps.database.ApplovinMaxInitSettings_;
import com.zennolor.twosteps.database.Balance_;
import com.zennolor.twosteps.database.Counters_;
import com.zennolor.twosteps.database.CurrentUserId_;
import com.zennolor.twosteps.database.DatingTutorialShownState_;
import com.zennolor.twosteps.database.GeoScreenSettings_;
import com.zennolor.twosteps.database.MessageStackData_;
import com.zennolor.twosteps.database.MopubInitSettings_;
import com.zennolor.twosteps.database.NotificationPhoneSettings_;
import com.zennolor.twosteps.database.TestPurchaseSwitcherState_;
import com.zennolor.twosteps.inAppBilling.DevelopersPayload_;
import com.zennolor.twosteps.inAppBilling.ProductsDetails_;
import com.zennolor.twosteps.inAppBilling.UnaccountedPurchases_;
import com.zennolor.twosteps.notifications.NotificationSympathy_;
import com.zennolor.twosteps.popupQueue.ExpressMessageShowTime_;
import com.zennolor.twosteps.popupQueue.QueueTrialVipPopupCounter_;
import com.zennolor.twosteps.popupQueue.TrialVipShowTime_;
import com.zennolor.twosteps.statistics.ApplicableToSend_;
import com.zennolor.twosteps.statistics.RequestDataObject_;
import com.zennolor.twosteps.ui.settings.editor.ForcedEditorPageSettings_;
import com.zennolor.twosteps.ui.settings.editor.ForcedLogsSettings_;
import com.zennolor.twosteps.ui.settings.theme.vm.ThemeState_;
import com.zennolor.twosteps.utils.extensions.AdId_;
import com.zennolor.twosteps.utils.extensions.ApiLinks_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Holds only static methods and no fields. Each call to builder or getModel starts from a fresh
 * ModelBuilder, so the schema is rebuilt from scratch on every call and nothing is cached between
 * calls.
 */
public class MyObjectBox {

    /**
     * Returns the builder without opening a store. The store only comes into being when the caller
     * runs build() on the result, so the caller can add its own settings first. Calling this twice
     * gives two independent builders with identical schemas.
     */
    public static BoxStoreBuilder builder() {
        // The schema bytes come first because the BoxStoreBuilder constructor takes them. The
        // entity(...) calls that follow attach the Java-side binding for each entity already
        // described in those bytes.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // These registrations keep the same alphabetical order as the buildEntity calls in
        // getModel, 61 here and 61 there. That makes it easy to check that each entity appears
        // exactly once in both lists. An entity added to one list but not the other leaves the
        // serialized schema and the registered bindings out of step.
        builder.entity(AdId_.__INSTANCE);
        builder.entity(AdsDrivenLikesCounter_.__INSTANCE);
        builder.entity(ApiLinks_.__INSTANCE);
        builder.entity(AppGetOptionsResponse_.__INSTANCE);
        builder.entity(AppLocale_.__INSTANCE);
        builder.entity(ApplicableToSend_.__INSTANCE);
        builder.entity(ApplovinMaxInitSettings_.__INSTANCE);
        builder.entity(AuthData_.__INSTANCE);
        builder.entity(AuthSocialLoginCredentials_.__INSTANCE);
        builder.entity(AuthSocialLoginResponse_.__INSTANCE);
        builder.entity(Balance_.__INSTANCE);
        builder.entity(BanShownSetting_.__INSTANCE);
        builder.entity(Banner_.__INSTANCE);
        builder.entity(BannerRequestTime_.__INSTANCE);
        builder.entity(BannerTimeout_.__INSTANCE);
        builder.entity(BinaryRatePopupSetting_.__INSTANCE);
        builder.entity(BranchReferringParams_.__INSTANCE);
        builder.entity(CameraFileName_.__INSTANCE);
        builder.entity(CoinsPromoPopupLayoutParams_.__INSTANCE);
        builder.entity(Counters_.__INSTANCE);
        builder.entity(CurrentShowCoinsPromoPopupCount_.__INSTANCE);
        builder.entity(CurrentUserId_.__INSTANCE);
        builder.entity(DatingTutorialShownState_.__INSTANCE);
        builder.entity(DevelopersPayload_.__INSTANCE);
        builder.entity(ExpressMessageShowTime_.__INSTANCE);
        builder.entity(ForcedEditorPageSettings_.__INSTANCE);
        builder.entity(ForcedLogsSettings_.__INSTANCE);
        builder.entity(FreeCoinsDatingSettings_.__INSTANCE);
        builder.entity(FreeCoinsEarnedFromStart_.__INSTANCE);
        builder.entity(FreeCoinsPopupsSettings_.__INSTANCE);
        builder.entity(FreeCoinsProgressOptions_.__INSTANCE);
        builder.entity(FullscreenRequestTime_.__INSTANCE);
        builder.entity(FullscreenTimeout_.__INSTANCE);
        builder.entity(FullscreenViewedInfo_.__INSTANCE);
        builder.entity(GeoScreenSettings_.__INSTANCE);
        builder.entity(GoogleProductsResponse_.__INSTANCE);
        builder.entity(InstallReferrerSettings_.__INSTANCE);
        builder.entity(MessageStackData_.__INSTANCE);
        builder.entity(MopubInitSettings_.__INSTANCE);
        builder.entity(NeedToShowFreeCoinsPromo_.__INSTANCE);
        builder.entity(NotificationPhoneSettings_.__INSTANCE);
        builder.entity(NotificationSympathy_.__INSTANCE);
        builder.entity(OpenSympathiesByPromoPopup_.__INSTANCE);
        builder.entity(OwnProfile_.__INSTANCE);
        builder.entity(ProductsDetails_.__INSTANCE);
        builder.entity(QueueTrialVipPopupCounter_.__INSTANCE);
        builder.entity(RadarTooltipSetting_.__INSTANCE);
        builder.entity(RatePopupInQueueSetting_.__INSTANCE);
        builder.entity(RatePopupSetting_.__INSTANCE);
        builder.entity(RequestDataObject_.__INSTANCE);
        builder.entity(RobokassaProductsResponse_.__INSTANCE);
        builder.entity(SearchList_.__INSTANCE);
        builder.entity(SkipList_.__INSTANCE);
        builder.entity(SpendCoinsInfo_.__INSTANCE);
        builder.entity(TestPurchaseSwitcherState_.__INSTANCE);
        builder.entity(ThemeState_.__INSTANCE);
        builder.entity(TrialVipShowTime_.__INSTANCE);
        builder.entity(UnaccountedPurchases_.__INSTANCE);
        builder.entity(UniqueId_.__INSTANCE);
        builder.entity(UserOptions_.__INSTANCE);
        // Last registration; WhenShowPopUp sorts last alphabetically, matching the final
        // buildEntity call in getModel.
        builder.entity(WhenShowPopUp_.__INSTANCE);
        // Hands back the configured but unopened builder.
        return builder;
    }

    /**
     * Produces the schema as a byte array. It first records the highest entity, index and relation
     * ids in use, then lets each buildEntity method append one entity, then serializes. Each
     * buildEntity method closes its own entity with entityDone before returning, so every call
     * opens a fresh entity on the shared ModelBuilder.
     */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();

        // 66 is the highest local entity id in the model, held by ThemeState, and the long is that
        // entity's uid; buildEntityThemeState passes the same pair. The 61 entities use ids
        // between 1 and 66 with gaps. When an entity is added, it takes the next id after this
        // one, and this line must then carry the new id and uid.
        modelBuilder.lastEntityId(66, 1887832396386882212L);
        // No property anywhere below is indexed, so the last index id and its uid are both zero.
        modelBuilder.lastIndexId(0, 0L);
        // Likewise, no entity below declares a relation, so the last relation id and its uid stay
        // zero.
        modelBuilder.lastRelationId(0, 0L);

        // First of 61 calls in alphabetical order by entity name, mirroring the registrations in
        // builder.
        buildEntityAdId(modelBuilder);
        buildEntityAdsDrivenLikesCounter(modelBuilder);
        buildEntityApiLinks(modelBuilder);
        buildEntityAppGetOptionsResponse(modelBuilder);
        buildEntityAppLocale(modelBuilder);
        buildEntityApplicableToSend(modelBuilder);
        buildEntityApplovinMaxInitSettings(modelBuilder);
        buildEntityAuthData(modelBuilder);
        buildEntityAuthSocialLoginCredentials(modelBuilder);
        buildEntityAuthSocialLoginResponse(modelBuilder);
        buildEntityBalance(modelBuilder);
        buildEntityBanShownSetting(modelBuilder);
        buildEntityBanner(modelBuilder);
        buildEntityBannerRequestTime(modelBuilder);
        buildEntityBannerTimeout(modelBuilder);
        buildEntityBinaryRatePopupSetting(modelBuilder);
        buildEntityBranchReferringParams(modelBuilder);
        buildEntityCameraFileName(modelBuilder);
        buildEntityCoinsPromoPopupLayoutParams(modelBuilder);
        buildEntityCounters(modelBuilder);
        buildEntityCurrentShowCoinsPromoPopupCount(modelBuilder);
        buildEntityCurrentUserId(modelBuilder);
        buildEntityDatingTutorialShownState(modelBuilder);
        buildEntityDevelopersPayload(modelBuilder);
        buildEntityExpressMessageShowTime(modelBuilder);
        buildEntityForcedEditorPageSettings(modelBuilder);
        buildEntityForcedLogsSettings(modelBuilder);
        buildEntityFreeCoinsDatingSettings(modelBuilder);
        buildEntityFreeCoinsEarnedFromStart(modelBuilder);
        buildEntityFreeCoinsPopupsSettings(modelBuilder);
        buildEntityFreeCoinsProgressOptions(modelBuilder);
        buildEntityFullscreenRequestTime(modelBuilder);
        buildEntityFullscreenTimeout(modelBuilder);
        buildEntityFullscreenViewedInfo(modelBuilder);
        buildEntityGeoScreenSettings(modelBuilder);
        buildEntityGoogleProductsResponse(modelBuilder);
        buildEntityInstallReferrerSettings(modelBuilder);
        buildEntityMessageStackData(modelBuilder);
        buildEntityMopubInitSettings(modelBuilder);
        buildEntityNeedToShowFreeCoinsPromo(modelBuilder);
        buildEntityNotificationPhoneSettings(modelBuilder);
        buildEntityNotificationSympathy(modelBuilder);
        buildEntityOpenSympathiesByPromoPopup(modelBuilder);
        buildEntityOwnProfile(modelBuilder);
        buildEntityProductsDetails(modelBuilder);
        buildEntityQueueTrialVipPopupCounter(modelBuilder);
        buildEntityRadarTooltipSetting(modelBuilder);
        buildEntityRatePopupInQueueSetting(modelBuilder);
        buildEntityRatePopupSetting(modelBuilder);
        buildEntityRequestDataObject(modelBuilder);
        buildEntityRobokassaProductsResponse(modelBuilder);
        buildEntitySearchList(modelBuilder);
        buildEntitySkipList(modelBuilder);
        buildEntitySpendCoinsInfo(modelBuilder);
        buildEntityTestPurchaseSwitcherState(modelBuilder);
        buildEntityThemeState(modelBuilder);
        buildEntityTrialVipShowTime(modelBuilder);
        buildEntityUnaccountedPurchases(modelBuilder);
        buildEntityUniqueId(modelBuilder);
        buildEntityUserOptions(modelBuilder);
        // Final entity; after this call every entity described in the model has been closed with
        // entityDone.
        buildEntityWhenShowPopUp(modelBuilder);

        // Serializes the accumulated schema into the byte form that the BoxStoreBuilder
        // constructor takes. Nothing is read from or written to disk here.
        return modelBuilder.build();
    }

    /**
     * Describes AdId as a key plus one String column. Every buildEntity method follows this
     * pattern: open the entity by name, set its id pair and the id pair of its highest property,
     * add each property, then close it.
     */
    private static void buildEntityAdId(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AdId");
        // The first pair is the entity's local id (30) and its uid. lastPropertyId repeats the id
        // and uid of the highest-numbered property, here adId with id 2. Both values must move
        // together when a property with a higher id is added.
        entityBuilder.id(30, 8469658762206658621L).lastPropertyId(2, 3026735612834654665L);
        // Type code 6 is ObjectBox's Long. Flags 129 are 128 + 1, the self-assignable-id flag plus
        // the id flag. This Long is therefore the row key, and the app may supply its value
        // instead of always letting the store number new rows.
        entityBuilder.property("id", 6).id(1, 6598770562575534036L)
                .flags(129);
        // Type code 9 is String. With no flags set, this is a plain string column.
        entityBuilder.property("adId", 9).id(2, 3026735612834654665L);
        // Closes AdId so that the next entity(...) call on the same ModelBuilder starts a new
        // entity instead of adding properties to this one.
        entityBuilder.entityDone();
    }

    /**
     * AdsDrivenLikesCounter keeps a single Int next to its key.
     */
    private static void buildEntityAdsDrivenLikesCounter(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AdsDrivenLikesCounter");
        // Local id 36; the highest property id is 2, which belongs to counter.
        entityBuilder.id(36, 6745161754764962780L).lastPropertyId(2, 6509731860655066619L);
        entityBuilder.property("id", 6).id(1, 6074715812791719774L)
                .flags(129);
        // Type code 5 is ObjectBox's 32-bit Int, so this column cannot hold a counter above
        // 2,147,483,647.
        entityBuilder.property("counter", 5).id(2, 6509731860655066619L);
        entityBuilder.entityDone();
    }

    /**
     * ApiLinks holds a set of address and app-id strings plus one String column, scruffyLinks,
     * that carries flag 2.
     */
    private static void buildEntityApiLinks(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ApiLinks");
        // lastPropertyId is 11 and matches statisticsUrl. The ids below appear in the order 1, 2,
        // 6, 3, 11, 4, 5, 7, 8, 10, and no property uses id 9. Declaration order is therefore
        // unrelated to the ids, and the highest id (11), not the property count (10), goes into
        // lastPropertyId.
        entityBuilder.id(4, 1496855698425675001L).lastPropertyId(11, 328833420545705860L);
        entityBuilder.property("id", 6).id(1, 1000013169941948629L)
                .flags(129);
        // Flag 2 is ObjectBox's non-primitive-type flag. The plain String columns in this file
        // carry no flags, so this flag sets scruffyLinks apart from the other strings here, as it
        // does for every flagged column below.
        entityBuilder.property("scruffyLinks", 9).id(2, 5057135358247688738L)
                .flags(2);
        // httpsLink holds id 6 although it is declared third; each property keeps its own id
        // regardless of its position.
        entityBuilder.property("httpsLink", 9).id(6, 3681767889475025291L);
        entityBuilder.property("uploadPhotosLink", 9).id(3, 8732058452028407831L);
        // statisticsUrl owns id 11, the value repeated with its uid in lastPropertyId above.
        entityBuilder.property("statisticsUrl", 9).id(11, 328833420545705860L);
        entityBuilder.property("fbAppId", 9).id(4, 2881765662958719915L);
        entityBuilder.property("gpAppId", 9).id(5, 7482972193522026409L);
        entityBuilder.property("okAppId", 9).id(7, 7628034001755442681L);
        entityBuilder.property("okPublicKey", 9).id(8, 4382473005655129931L);
        entityBuilder.property("vkAppId", 9).id(10, 5248360546534510955L);
        entityBuilder.entityDone();
    }

    /**
     * AppGetOptionsResponse mixes Bool, Long and Int settings with five flagged String columns:
     * conditions, socialApps, authAvailability, clientStatisticSettings and authTypes.
     */
    private static void buildEntityAppGetOptionsResponse(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("AppGetOptionsResponse");
        // The highest property id is 16 (subscriptionTermsUrl), while only 15 properties are
        // declared, because no property here uses id 7.
        entityBuilder.id(22, 5449524368072759759L).lastPropertyId(16, 3950942549908907551L);
        entityBuilder.property("id", 6).id(1, 4973876907790795020L)
                .flags(129);
        // Type code 1 is ObjectBox's Bool; isAnonymousAuthEnabled and isForceShowAuth below use
        // the same code.
        entityBuilder.property("isGooglePlusForceRefreshToken", 1).id(5, 6362220251387452680L);
        entityBuilder.property("agreementUrl", 9).id(2, 4244649269996920838L);
        entityBuilder.property("privacyUrl", 9).id(3, 2499323140509136995L);
        entityBuilder.property("subscriptionTermsUrl", 9).id(16, 3950942549908907551L);
        entityBuilder.property("conditions", 9).id(4, 2984909556452313560L)
                .flags(2);
        // splashTimeout is stored as a 64-bit Long; the schema itself fixes no time unit.
        entityBuilder.property("splashTimeout", 6).id(6, 1801465744653274787L);
        entityBuilder.property("isAnonymousAuthEnabled", 1).id(8, 1407574341110664095L);
        entityBuilder.property("socialApps", 9).id(9, 6458903534299975480L)
                .flags(2);
        entityBuilder.property("isForceShowAuth", 1).id(10, 5949516500987333652L);
        entityBuilder.property("authAvailability", 9).id(11, 6267991965295896150L)
                .flags(2);
        entityBuilder.property("clientStatisticSettings", 9).id(12, 383876685514542504L)
                .flags(2);
        // maxNumberOfPhotos and maxNumberOfPhotosPerLoad are both 32-bit signed Int columns.
        entityBuilder.property("maxNumberOfPhotos", 5).id(13, 390930502346368058L);
        entityBuilder.property("maxNumberOfPhotosPerLoad", 5).id(14, 8885855854734084762L);
        entityBuilder.property("authTypes", 9).id(15, 345992408425787075L)
                .flags(2);
        entityBuilder.entityDone();
    }

    /**
     * AppLocale keeps one language string next to its key.
     */
    private static void buildEntityAppLocale(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AppLocale");
        // lastPropertyId must carry the uid of language, the same value that follows id 2 on the
        // language line.
        entityBuilder.id(28, 8104009551373758145L).lastPropertyId(2, 7192751109453486638L);
        entityBuilder.property("id", 6).id(1, 6687916211160315677L)
                .flags(129);
        entityBuilder.property("language", 9).id(2, 7192751109453486638L);
        entityBuilder.entityDone();
    }

    /**
     * ApplicableToSend keeps a single flagged String column named data.
     */
    private static void buildEntityApplicableToSend(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("ApplicableToSend");
        // Local id 58. RequestDataObject, local id 59, has the same property names; the two are
        // kept apart by their entity ids and uids.
        entityBuilder.id(58, 2037436328868587746L).lastPropertyId(2, 8279231241417183324L);
        entityBuilder.property("id", 6).id(1, 1768183991469614484L)
                .flags(129);
        entityBuilder.property("data", 9).id(2, 8279231241417183324L)
                .flags(2);
        entityBuilder.entityDone();
    }

    /**
     * ApplovinMaxInitSettings holds three ad-unit id strings. MopubInitSettings declares the same
     * three property names under different uids, because property names only need to be unique
     * within one entity.
     */
    private static void buildEntityApplovinMaxInitSettings(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("ApplovinMaxInitSettings");
        // Local id 44; the highest property id is 4 (rewardedVideoAdUnitId), and ids 2 to 4 follow
        // declaration order.
        entityBuilder.id(44, 6386943170753349346L).lastPropertyId(4, 6435765018430977082L);
        entityBuilder.property("id", 6).id(1, 2845673392776957353L)
                .flags(129);
        entityBuilder.property("bannerAdUnitId", 9).id(2, 3825953167489865535L);
        entityBuilder.property("interstitialAdUnitId", 9).id(3, 321863789181898542L);
        entityBuilder.property("rewardedVideoAdUnitId", 9).id(4, 6435765018430977082L);
        entityBuilder.entityDone();
    }

    /**
     * AuthData pairs the ssid string with an isAuthorized Bool.
     */
    private static void buildEntityAuthData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AuthData");
        // Local id 19; the highest property id is 3, which belongs to isAuthorized.
        entityBuilder.id(19, 5814417432245988972L).lastPropertyId(3, 7713745260923382980L);
        entityBuilder.property("id", 6).id(1, 8639274798875425511L)
                .flags(129);
        entityBuilder.property("ssid", 9).id(2, 5663967786358449797L);
        entityBuilder.property("isAuthorized", 1).id(3, 7713745260923382980L);
        entityBuilder.entityDone();
    }

    /**
     * AuthSocialLoginCredentials stores five plain String columns. None of them is flagged or
     * indexed, so a query filtering on login or platform has no index to use.
     */
    private static void buildEntityAuthSocialLoginCredentials(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("AuthSocialLoginCredentials");
        // Local id 42; properties 2 to 6 follow declaration order, and refreshToken supplies
        // lastPropertyId.
        entityBuilder.id(42, 4298375603062903359L).lastPropertyId(6, 6871124020368248392L);
        entityBuilder.property("id", 6).id(1, 7627037381054103470L)
                .flags(129);
        entityBuilder.property("platform", 9).id(2, 4356505553278198886L);
        entityBuilder.property("appId", 9).id(3, 915461028614811110L);
        entityBuilder.property("login", 9).id(4, 7136127286282326422L);
        entityBuilder.property("secret", 9).id(5, 2794103859806543812L);
        entityBuilder.property("refreshToken", 9).id(6, 6871124020368248392L);
        entityBuilder.entityDone();
    }

    /**
     * AuthSocialLoginResponse has both user_id (String, id 3) and userId (Long, id 5). The schema
     * keeps them as separate columns with separate uids, and it also stores ssid next to
     * session_id.
     */
    private static void buildEntityAuthSocialLoginResponse(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("AuthSocialLoginResponse");
        entityBuilder.id(21, 1739256120423084062L).lastPropertyId(7, 8976265254278441225L);
        entityBuilder.property("id", 6).id(1, 1086833359997250712L)
                .flags(129);
        entityBuilder.property("session_id", 9).id(2, 4201355876309189269L);
        entityBuilder.property("user_id", 9).id(3, 6901162525014894611L);
        entityBuilder.property("ssid", 9).id(4, 5199611806134859483L);
        // userId is type 6 (Long), while user_id two lines up is type 9 (String).
        entityBuilder.property("userId", 6).id(5, 2184034502183785744L);
        entityBuilder.property("accessToken", 9).id(6, 3233234805883469703L);
        entityBuilder.property("authStatus", 9).id(7, 8976265254278441225L);
        entityBuilder.entityDone();
    }

    /**
     * Balance stores a premium Bool and two Int amounts, likes and money.
     */
    private static void buildEntityBalance(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Balance");
        entityBuilder.id(14, 2528482142517777707L).lastPropertyId(4, 6000167448387132188L);
        entityBuilder.property("id", 6).id(1, 3046725048576604543L)
                .flags(129);
        entityBuilder.property("premium", 1).id(2, 8185223184871930587L);
        // This likes column is unrelated to the likes column in Counters; property names are
        // scoped to their entity, and the two have different uids.
        entityBuilder.property("likes", 5).id(3, 2371689490890070825L);
        entityBuilder.property("money", 5).id(4, 6000167448387132188L);
        entityBuilder.entityDone();
    }

    /**
     * BanShownSetting keeps one Bool, stored under the property name yeah.
     */
    private static void buildEntityBanShownSetting(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("BanShownSetting");
        entityBuilder.id(47, 426789307056162625L).lastPropertyId(2, 3221660603381609771L);
        entityBuilder.property("id", 6).id(1, 3329587888743360407L)
                .flags(129);
        entityBuilder.property("yeah", 1).id(2, 3221660603381609771L);
        entityBuilder.entityDone();
    }

    /**
     * Banner holds six String columns describing one banner entry.
     */
    private static void buildEntityBanner(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Banner");
        // Local id 25; ids 1 to 7 follow declaration order, and adAppId (7) supplies
        // lastPropertyId.
        entityBuilder.id(25, 1797879472630733367L).lastPropertyId(7, 4918470818593437634L);
        entityBuilder.property("id", 6).id(1, 144997542782271170L)
                .flags(129);
        entityBuilder.property("type", 9).id(2, 7471957803460469636L);
        entityBuilder.property("name", 9).id(3, 4845492400900675234L);
        entityBuilder.property("url", 9).id(4, 6303550239023335026L);
        entityBuilder.property("action", 9).id(5, 1410482169131327865L);
        entityBuilder.property("parameter", 9).id(6, 983462005700032021L);
        entityBuilder.property("adAppId", 9).id(7, 4918470818593437634L);
        entityBuilder.entityDone();
    }

    /**
     * BannerRequestTime stores a Long timestamp and an Int startNumber. FullscreenRequestTime
     * declares the same two properties under its own entity id and uids.
     */
    private static void buildEntityBannerRequestTime(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("BannerRequestTime");
        entityBuilder.id(8, 3640390096565789639L).lastPropertyId(3, 2594342650730640592L);
        entityBuilder.property("id", 6).id(1, 8712719521003174115L)
                .flags(129);
        // timestamp is a 64-bit Long; the schema fixes no unit or epoch.
        entityBuilder.property("timestamp", 6).id(2, 8917212949819950092L);
        entityBuilder.property("startNumber", 5).id(3, 2594342650730640592L);
        entityBuilder.entityDone();
    }

    /**
     * BannerTimeout keeps one Long, requestNotEarlyThen, next to its key.
     */
    private static void buildEntityBannerTimeout(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("BannerTimeout");
        // Local id 7; FullscreenTimeout, local id 5, has the same shape.
        entityBuilder.id(7, 1703572289097470154L).lastPropertyId(2, 4001956516107319871L);
        entityBuilder.property("id", 6).id(1, 5187563249693665827L)
                .flags(129);
        entityBuilder.property("requestNotEarlyThen", 6).id(2, 4001956516107319871L);
        entityBuilder.entityDone();
    }

    /**
     * BinaryRatePopupSetting pairs a Long whenRated with an Int rate. RatePopupSetting keeps
     * whenRated too, but with a Bool isBadRate instead.
     */
    private static void buildEntityBinaryRatePopupSetting(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("BinaryRatePopupSetting");
        entityBuilder.id(35, 8507697870014259346L).lastPropertyId(3, 9001186569223207526L);
        entityBuilder.property("id", 6).id(1, 4314106982062384625L)
                .flags(129);
        entityBuilder.property("whenRated", 6).id(2, 1652783675606232915L);
        entityBuilder.property("rate", 5).id(3, 9001186569223207526L);
        entityBuilder.entityDone();
    }

    /**
     * BranchReferringParams holds fourteen properties mixing Strings, Bools and one Long, with the
     * snake_case names kept exactly as written.
     */
    private static void buildEntityBranchReferringParams(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("BranchReferringParams");
        // Property ids 1 to 14 follow declaration order, so the last one, channel, supplies
        // lastPropertyId.
        entityBuilder.id(43, 1224645064590097314L).lastPropertyId(14, 640332375564006410L);
        entityBuilder.property("id", 6).id(1, 7710967651601247313L)
                .flags(129);
        entityBuilder.property("p", 9).id(2, 8644275687640624194L);
        entityBuilder.property("advertising_partner_name", 9).id(3, 6809301968601097542L);
        entityBuilder.property("referrer", 9).id(4, 4914125493518064465L);
        // click_timestamp is the only Long here apart from the key.
        entityBuilder.property("click_timestamp", 6).id(5, 7730754092030100973L);
        entityBuilder.property("feature", 9).id(6, 1527014793389918710L);
        // match_guaranteed, clicked_branch_link and one_time_use are the three Bool columns in
        // this entity.
        entityBuilder.property("match_guaranteed", 1).id(7, 678948385811935502L);
        entityBuilder.property("link_title", 9).id(8, 4149514820358571167L);
        entityBuilder.property("clicked_branch_link", 1).id(9, 1330302533315872146L);
        entityBuilder.property("one_time_use", 1).id(10, 2038365658902589004L);
        entityBuilder.property("idValue", 9).id(11, 746143068374171067L);
        entityBuilder.property("branch_ad_format", 9).id(12, 5404697668665267005L);
        entityBuilder.property("referring_link", 9).id(13, 565782860006073931L);
        entityBuilder.property("channel", 9).id(14, 640332375564006410L);
        entityBuilder.entityDone();
    }

    /**
     * CameraFileName keeps one fileName string.
     */
    private static void buildEntityCameraFileName(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("CameraFileName");
        entityBuilder.id(29, 3634072923566873864L).lastPropertyId(2, 6321943985806827198L);
        entityBuilder.property("id", 6).id(1, 6523368939865077071L)
                .flags(129);
        entityBuilder.property("fileName", 9).id(2, 6321943985806827198L);
        entityBuilder.entityDone();
    }

    /**
     * CoinsPromoPopupLayoutParams stores five Int values: width, height, x, y and statusBarHeight.
     */
    private static void buildEntityCoinsPromoPopupLayoutParams(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("CoinsPromoPopupLayoutParams");
        // Local id 50; ids 2 to 6 follow declaration order, ending with statusBarHeight.
        entityBuilder.id(50, 3774087690816546959L).lastPropertyId(6, 6847020314373419838L);
        entityBuilder.property("id", 6).id(1, 571526590112219264L)
                .flags(129);
        entityBuilder.property("width", 5).id(2, 5674564602070798116L);
        entityBuilder.property("height", 5).id(3, 7581559148804823270L);
        entityBuilder.property("x", 5).id(4, 429584649245618122L);
        entityBuilder.property("y", 5).id(5, 5590931618075741123L);
        entityBuilder.property("statusBarHeight", 5).id(6, 6847020314373419838L);
        entityBuilder.entityDone();
    }

    /**
     * Counters holds seven Int tallies. Ids 2 to 8 follow declaration order, and peopleNearby (8)
     * is the highest.
     */
    private static void buildEntityCounters(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Counters");
        entityBuilder.id(15, 5325147349496928424L).lastPropertyId(8, 8637315524272514936L);
        entityBuilder.property("id", 6).id(1, 6437661597993949596L)
                .flags(129);
        entityBuilder.property("admirations", 5).id(2, 1802741948534338807L);
        entityBuilder.property("likes", 5).id(3, 7449551835286730758L);
        entityBuilder.property("dialogs", 5).id(4, 1161853134246289109L);
        entityBuilder.property("mutual", 5).id(5, 2560548821273698163L);
        entityBuilder.property("visitors", 5).id(6, 3187627080205865983L);
        entityBuilder.property("fans", 5).id(7, 3859001045205036678L);
        entityBuilder.property("peopleNearby", 5).id(8, 8637315524272514936L);
        entityBuilder.entityDone();
    }

    /**
     * CurrentShowCoinsPromoPopupCount keeps one Int count; local id 51.
     */
    private static void buildEntityCurrentShowCoinsPromoPopupCount(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("CurrentShowCoinsPromoPopupCount");
        entityBuilder.id(51, 69178540389794242L).lastPropertyId(2, 8183800942983325616L);
        entityBuilder.property("id", 6).id(1, 4586441686708777354L)
                .flags(129);
        entityBuilder.property("count", 5).id(2, 8183800942983325616L);
        entityBuilder.entityDone();
    }

    /**
     * CurrentUserId stores uid as a 64-bit Long, not as a String.
     */
    private static void buildEntityCurrentUserId(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("CurrentUserId");
        entityBuilder.id(10, 229703076131072967L).lastPropertyId(2, 2250964351588893974L);
        entityBuilder.property("id", 6).id(1, 6782230330354848459L)
                .flags(129);
        entityBuilder.property("uid", 6).id(2, 2250964351588893974L);
        entityBuilder.entityDone();
    }

    /**
     * DatingTutorialShownState keeps one Bool, isShown.
     */
    private static void buildEntityDatingTutorialShownState(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("DatingTutorialShownState");
        entityBuilder.id(13, 5543633369194313909L).lastPropertyId(2, 2881703671816875066L);
        entityBuilder.property("id", 6).id(1, 4461166333736372363L)
                .flags(129);
        entityBuilder.property("isShown", 1).id(2, 2881703671816875066L);
        entityBuilder.entityDone();
    }

    /**
     * DevelopersPayload keeps a single flagged String column, developersPayloadMap.
     * ProductsDetails and UnaccountedPurchases repeat this one-flagged-column shape.
     */
    private static void buildEntityDevelopersPayload(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("DevelopersPayload");
        entityBuilder.id(16, 4407105268105498561L).lastPropertyId(2, 3530416927110014125L);
        entityBuilder.property("id", 6).id(1, 4091978443136201623L)
                .flags(129);
        entityBuilder.property("developersPayloadMap", 9).id(2, 3530416927110014125L)
                .flags(2);
        entityBuilder.entityDone();
    }

    /**
     * ExpressMessageShowTime keeps one Long, showTime. Its local entity id is 1, the lowest in the
     * model.
     */
    private static void buildEntityExpressMessageShowTime(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("ExpressMessageShowTime");
        // Entity id 1 here and property id 1 on the key below belong to separate numbering spaces:
        // entity ids are model-wide, while property ids start again at 1 inside each entity.
        entityBuilder.id(1, 4038821768938649795L).lastPropertyId(2, 1770456431047058293L);
        entityBuilder.property("id", 6).id(1, 3190312812346409549L)
                .flags(129);
        entityBuilder.property("showTime", 6).id(2, 1770456431047058293L);
        entityBuilder.entityDone();
    }

    /**
     * ForcedEditorPageSettings keeps one Bool named isOn; ForcedLogsSettings has the same shape
     * under local id 57.
     */
    private static void buildEntityForcedEditorPageSettings(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("ForcedEditorPageSettings");
        // Local id 56, with a property uid of its own even though the property name isOn repeats
        // in ForcedLogsSettings.
        entityBuilder.id(56, 4839366256859457149L).lastPropertyId(2, 3563705501645670092L);
        entityBuilder.property("id", 6).id(1, 7101371269101114174L)
                .flags(129);
        entityBuilder.property("isOn", 1).id(2, 3563705501645670092L);
        entityBuilder.entityDone();
    }

    /**
     * ForcedLogsSettings keeps one Bool named isOn.
     */
    private static void buildEntityForcedLogsSettings(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("ForcedLogsSettings");
        entityBuilder.id(57, 1822342623046691637L).lastPropertyId(2, 6538524164229972757L);
        entityBuilder.property("id", 6).id(1, 8972936086876080831L)
                .flags(129);
        entityBuilder.property("isOn", 1).id(2, 6538524164229972757L);
        entityBuilder.entityDone();
    }

    /**
     * FreeCoinsDatingSettings keeps a single flagged String column, options.
     */
    private static void buildEntityFreeCoinsDatingSettings(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("FreeCoinsDatingSettings");
        entityBuilder.id(37, 705546351684417998L).lastPropertyId(2, 5772332313288035700L);
        entityBuilder.property("id", 6).id(1, 8439491236473068712L)
                .flags(129);
        entityBuilder.property("options", 9).id(2, 5772332313288035700L)
                .flags(2);
        entityBuilder.entityDone();
    }

    /**
     * FreeCoinsEarnedFromStart stores two Int values, count and acquireCoins.
     */
    private static void buildEntityFreeCoinsEarnedFromStart(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("FreeCoinsEarnedFromStart");
        entityBuilder.id(52, 5513658657721077271L).lastPropertyId(3, 4724782412170789182L);
        entityBuilder.property("id", 6).id(1, 8962911627797769754L)
                .flags(129);
        entityBuilder.property("count", 5).id(2, 5626247624367753227L);
        entityBuilder.property("acquireCoins", 5).id(3, 4724782412170789182L);
        entityBuilder.entityDone();
    }

    /**
     * FreeCoinsPopupsSettings stores two Bools; isFreeChatShown (3) supplies lastPropertyId.
     */
    private static void buildEntityFreeCoinsPopupsSettings(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("FreeCoinsPopupsSettings");
        entityBuilder.id(38, 1831382193779803350L).lastPropertyId(3, 6190301951447121235L);
        entityBuilder.property("id", 6).id(1, 6401232893648812500L)
                .flags(129);
        entityBuilder.property("isFcipShown", 1).id(2, 2712991629268766133L);
        entityBuilder.property("isFreeChatShown", 1).id(3, 6190301951447121235L);
        entityBuilder.entityDone();
    }

    /**
     * FreeCoinsProgressOptions keeps one Bool, isVisible.
     */
    private static void buildEntityFreeCoinsProgressOptions(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("FreeCoinsProgressOptions");
        entityBuilder.id(39, 2939760469489388798L).lastPropertyId(2, 2461339759999791720L);
        entityBuilder.property("id", 6).id(1, 4105480560602686329L)
                .flags(129);
        entityBuilder.property("isVisible", 1).id(2, 2461339759999791720L);
        entityBuilder.entityDone();
    }

    /**
     * FullscreenRequestTime, local id 6, uses the same Long timestamp and Int startNumber layout
     * as BannerRequestTime.
     */
    private static void buildEntityFullscreenRequestTime(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("FullscreenRequestTime");
        entityBuilder.id(6, 6063467493804681817L).lastPropertyId(3, 4414626365814537966L);
        entityBuilder.property("id", 6).id(1, 8828359081262714390L)
                .flags(129);
        entityBuilder.property("timestamp", 6).id(2, 973837808230537497L);
        entityBuilder.property("startNumber", 5).id(3, 4414626365814537966L);
        entityBuilder.entityDone();
    }

    /**
     * FullscreenTimeout, local id 5, keeps one Long requestNotEarlyThen, like BannerTimeout.
     */
    private static void buildEntityFullscreenTimeout(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("FullscreenTimeout");
        entityBuilder.id(5, 3179155401113008329L).lastPropertyId(2, 4523854187460582106L);
        entityBuilder.property("id", 6).id(1, 2480150290782066358L)
                .flags(129);
        entityBuilder.property("requestNotEarlyThen", 6).id(2, 4523854187460582106L);
        entityBuilder.entityDone();
    }

    /**
     * FullscreenViewedInfo combines an Int count with a flagged String column, sentList.
     */
    private static void buildEntityFullscreenViewedInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("FullscreenViewedInfo");
        entityBuilder.id(46, 5076862911348113306L).lastPropertyId(3, 1384583045073478049L);
        entityBuilder.property("id", 6).id(1, 5230870330777920150L)
                .flags(129);
        entityBuilder.property("count", 5).id(2, 9150320242220911085L);
        entityBuilder.property("sentList", 9).id(3, 1384583045073478049L)
                .flags(2);
        entityBuilder.entityDone();
    }

    /**
     * GeoScreenSettings keeps one Bool, isShown, under local id 63. No entity in the model uses id
     * 64.
     */
    private static void buildEntityGeoScreenSettings(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("GeoScreenSettings");
        entityBuilder.id(63, 1465138349432819232L).lastPropertyId(2, 7422461428421561559L);
        entityBuilder.property("id", 6).id(1, 2027906937049736415L)
                .flags(129);
        entityBuilder.property("isShown", 1).id(2, 7422461428421561559L);
        entityBuilder.entityDone();
    }

    /**
     * GoogleProductsResponse keeps one flagged String column, products. RobokassaProductsResponse
     * uses the same property name under its own uids.
     */
    private static void buildEntityGoogleProductsResponse(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("GoogleProductsResponse");
        entityBuilder.id(23, 4587754602782595169L).lastPropertyId(2, 4332908131364880367L);
        entityBuilder.property("id", 6).id(1, 3662851753962259924L)
                .flags(129);
        entityBuilder.property("products", 9).id(2, 4332908131364880367L)
                .flags(2);
        entityBuilder.entityDone();
    }

    /**
     * InstallReferrerSettings keeps one Bool, isSent.
     */
    private static void buildEntityInstallReferrerSettings(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("InstallReferrerSettings");
        entityBuilder.id(48, 6439357061549363749L).lastPropertyId(2, 1754373041228478408L);
        entityBuilder.property("id", 6).id(1, 3645717345634644898L)
                .flags(129);
        entityBuilder.property("isSent", 1).id(2, 1754373041228478408L);
        entityBuilder.entityDone();
    }

    /**
     * MessageStackData keeps one flagged String column, messageStack.
     */
    private static void buildEntityMessageStackData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MessageStackData");
        entityBuilder.id(9, 7334830585103599764L).lastPropertyId(2, 6044285353417602694L);
        entityBuilder.property("id", 6).id(1, 3891216502612999571L)
                .flags(129);
        entityBuilder.property("messageStack", 9).id(2, 6044285353417602694L)
                .flags(2);
        entityBuilder.entityDone();
    }

    /**
     * MopubInitSettings, local id 40, has the same three String properties as
     * ApplovinMaxInitSettings but different uids.
     */
    private static void buildEntityMopubInitSettings(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("MopubInitSettings");
        entityBuilder.id(40, 9194285539331084310L).lastPropertyId(4, 2903577538354810642L);
        entityBuilder.property("id", 6).id(1, 4219029178867824325L)
                .flags(129);
        entityBuilder.property("bannerAdUnitId", 9).id(2, 1141330300965579457L);
        entityBuilder.property("interstitialAdUnitId", 9).id(3, 5391628619385586221L);
        entityBuilder.property("rewardedVideoAdUnitId", 9).id(4, 2903577538354810642L);
        entityBuilder.entityDone();
    }

    /**
     * NeedToShowFreeCoinsPromo keeps one Bool, needToShow, under local id 53.
     */
    private static void buildEntityNeedToShowFreeCoinsPromo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("NeedToShowFreeCoinsPromo");
        entityBuilder.id(53, 2954106185386554056L).lastPropertyId(2, 817041749062021639L);
        entityBuilder.property("id", 6).id(1, 5276869768595625433L)
                .flags(129);
        entityBuilder.property("needToShow", 1).id(2, 817041749062021639L);
        entityBuilder.entityDone();
    }

    /**
     * NotificationPhoneSettings stores two Bools, isLedEnabled and isVibrationEnabled.
     */
    private static void buildEntityNotificationPhoneSettings(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("NotificationPhoneSettings");
        entityBuilder.id(11, 2742547346865102375L).lastPropertyId(3, 5118405898983079796L);
        entityBuilder.property("id", 6).id(1, 5455207200674216566L)
                .flags(129);
        entityBuilder.property("isLedEnabled", 1).id(2, 893919932089871420L);
        entityBuilder.property("isVibrationEnabled", 1).id(3, 5118405898983079796L);
        entityBuilder.entityDone();
    }

    /**
     * NotificationSympathy keeps one Int, sympathyCount.
     */
    private static void buildEntityNotificationSympathy(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("NotificationSympathy");
        entityBuilder.id(31, 7862920636081349004L).lastPropertyId(2, 466961035704272362L);
        entityBuilder.property("id", 6).id(1, 3246553805418226560L)
                .flags(129);
        entityBuilder.property("sympathyCount", 5).id(2, 466961035704272362L);
        entityBuilder.entityDone();
    }

    /**
     * OpenSympathiesByPromoPopup keeps one Bool named enabled; RadarTooltipSetting uses the same
     * property name with a different uid.
     */
    private static void buildEntityOpenSympathiesByPromoPopup(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("OpenSympathiesByPromoPopup");
        entityBuilder.id(54, 7250729430491225106L).lastPropertyId(2, 6098292836872036988L);
        entityBuilder.property("id", 6).id(1, 2798949600030596332L)
                .flags(129);
        entityBuilder.property("enabled", 1).id(2, 6098292836872036988L);
        entityBuilder.entityDone();
    }

    /**
     * OwnProfile declares 23 properties with ids 1 to 23 in order. Seven of them are flagged
     * String columns: profile, form, dating, photos, gifts, notifications and adTabInfo. The rest
     * are Bools, plain Strings and one Int.
     */
    private static void buildEntityOwnProfile(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OwnProfile");
        // The highest property id is 23, which belongs to isPendingVip, the last property
        // declared.
        entityBuilder.id(20, 6352896547091678059L).lastPropertyId(23, 325265411477998941L);
        entityBuilder.property("id", 6).id(1, 748690272715326442L)
                .flags(129);
        entityBuilder.property("profile", 9).id(2, 3593841376908421808L)
                .flags(2);
        entityBuilder.property("form", 9).id(3, 8471645414036698188L)
                .flags(2);
        entityBuilder.property("dating", 9).id(4, 7182008685810062514L)
                .flags(2);
        entityBuilder.property("photos", 9).id(5, 1787367991376741820L)
                .flags(2);
        entityBuilder.property("gifts", 9).id(6, 146490626601418476L)
                .flags(2);
        entityBuilder.property("invisible", 1).id(7, 6887749204008945044L);
        entityBuilder.property("noviceLikes", 1).id(8, 3990333496570297664L);
        entityBuilder.property("notifications", 9).id(9, 4908871856492925561L)
                .flags(2);
        entityBuilder.property("canBecomeLeader", 1).id(10, 7458295032968421157L);
        entityBuilder.property("emailGrabbed", 1).id(11, 2286195254761158737L);
        entityBuilder.property("emailConfirmed", 1).id(12, 4374997117293761141L);
        entityBuilder.property("editor", 1).id(13, 6028972411928019177L);
        entityBuilder.property("paid", 1).id(14, 3377257692694328900L);
        // xstatus is the only Int column in OwnProfile.
        entityBuilder.property("xstatus", 5).id(15, 4159386214215905204L);
        entityBuilder.property("showAd", 1).id(16, 6965343480697894051L);
        entityBuilder.property("canInvite", 1).id(17, 956730006932420254L);
        // notificationToken and email on the next line are plain String columns without flags.
        entityBuilder.property("notificationToken", 9).id(18, 868549345073164448L);
        entityBuilder.property("email", 9).id(19, 2794330064905431723L);
        entityBuilder.property("isFromEu", 1).id(20, 3702967863899309509L);
        entityBuilder.property("personalAdsAvailable", 1).id(21, 8043787452305206608L);
        entityBuilder.property("adTabInfo", 9).id(22, 5310969444864731275L)
                .flags(2);
        entityBuilder.property("isPendingVip", 1).id(23, 325265411477998941L);
        entityBuilder.entityDone();
    }

    /**
     * ProductsDetails keeps one flagged String column, productsDetailsMap.
     */
    private static void buildEntityProductsDetails(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ProductsDetails");
        entityBuilder.id(17, 7425705439767011956L).lastPropertyId(2, 1600858754124468190L);
        entityBuilder.property("id", 6).id(1, 631732071987792824L)
                .flags(129);
        entityBuilder.property("productsDetailsMap", 9).id(2, 1600858754124468190L)
                .flags(2);
        entityBuilder.entityDone();
    }

    /**
     * QueueTrialVipPopupCounter keeps one Int, showCount, under local id 3.
     */
    private static void buildEntityQueueTrialVipPopupCounter(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("QueueTrialVipPopupCounter");
        entityBuilder.id(3, 4965353040782053090L).lastPropertyId(2, 8917781580472691803L);
        entityBuilder.property("id", 6).id(1, 5556317678214170608L)
                .flags(129);
        entityBuilder.property("showCount", 5).id(2, 8917781580472691803L);
        entityBuilder.entityDone();
    }

    /**
     * RadarTooltipSetting keeps one Bool named enabled.
     */
    private static void buildEntityRadarTooltipSetting(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("RadarTooltipSetting");
        entityBuilder.id(26, 5032599017175408150L).lastPropertyId(2, 3801218656129960852L);
        entityBuilder.property("id", 6).id(1, 2133650704675546818L)
                .flags(129);
        entityBuilder.property("enabled", 1).id(2, 3801218656129960852L);
        entityBuilder.entityDone();
    }

    /**
     * RatePopupInQueueSetting keeps one Bool, wasShown.
     */
    private static void buildEntityRatePopupInQueueSetting(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("RatePopupInQueueSetting");
        entityBuilder.id(34, 431203229093855559L).lastPropertyId(2, 138313599412062194L);
        entityBuilder.property("id", 6).id(1, 4015689427174121827L)
                .flags(129);
        entityBuilder.property("wasShown", 1).id(2, 138313599412062194L);
        entityBuilder.entityDone();
    }

    /**
     * RatePopupSetting stores a Long whenRated and a Bool isBadRate.
     */
    private static void buildEntityRatePopupSetting(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("RatePopupSetting");
        entityBuilder.id(33, 8172471767008314331L).lastPropertyId(3, 9124709876271504657L);
        entityBuilder.property("id", 6).id(1, 2014767297481392911L)
                .flags(129);
        entityBuilder.property("whenRated", 6).id(2, 400575514378047023L);
        entityBuilder.property("isBadRate", 1).id(3, 9124709876271504657L);
        entityBuilder.entityDone();
    }

    /**
     * RequestDataObject keeps a single flagged String column named data, under local id 59.
     */
    private static void buildEntityRequestDataObject(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("RequestDataObject");
        entityBuilder.id(59, 959042198859545003L).lastPropertyId(2, 6193013529092808546L);
        entityBuilder.property("id", 6).id(1, 5439450453701231519L)
                .flags(129);
        entityBuilder.property("data", 9).id(2, 6193013529092808546L)
                .flags(2);
        entityBuilder.entityDone();
    }

    /**
     * RobokassaProductsResponse keeps one flagged String column, products, under local id 65.
     */
    private static void buildEntityRobokassaProductsResponse(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("RobokassaProductsResponse");
        entityBuilder.id(65, 3640627704456106389L).lastPropertyId(2, 2059079736970261481L);
        entityBuilder.property("id", 6).id(1, 2813686440412292809L)
                .flags(129);
        entityBuilder.property("products", 9).id(2, 2059079736970261481L)
                .flags(2);
        entityBuilder.entityDone();
    }

    /**
     * SearchList keeps one flagged String column, users.
     */
    private static void buildEntitySearchList(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SearchList");
        entityBuilder.id(24, 2542750573686648369L).lastPropertyId(2, 6967196008524565671L);
        entityBuilder.property("id", 6).id(1, 5354567301022607672L)
                .flags(129);
        entityBuilder.property("users", 9).id(2, 6967196008524565671L)
                .flags(2);
        entityBuilder.entityDone();
    }

    /**
     * SkipList keeps one flagged String column, list.
     */
    private static void buildEntitySkipList(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SkipList");
        entityBuilder.id(41, 4507723256628000998L).lastPropertyId(2, 6526638210931835042L);
        entityBuilder.property("id", 6).id(1, 7176302186959532612L)
                .flags(129);
        entityBuilder.property("list", 9).id(2, 6526638210931835042L)
                .flags(2);
        entityBuilder.entityDone();
    }

    /**
     * SpendCoinsInfo declares ten properties with ids 1 to 10 in order. Besides the key it has one
     * flagged String column (purchaseForFreeCoins), one Bool, and seven Int columns.
     */
    private static void buildEntitySpendCoinsInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("SpendCoinsInfo");
        entityBuilder.id(55, 2911650309914864830L).lastPropertyId(10, 7090411636966816555L);
        entityBuilder.property("id", 6).id(1, 4247712281847336263L)
                .flags(129);
        entityBuilder.property("freeCoinsCount", 5).id(2, 3774732060486346889L);
        entityBuilder.property("coinsCount", 5).id(3, 2207115841001123226L);
        entityBuilder.property("freeCoinsReason", 5).id(4, 2485879044407303298L);
        entityBuilder.property("purchaseForFreeCoins", 9).id(5, 3850856661017389498L)
                .flags(2);
        entityBuilder.property("openSympathiesPrice", 5).id(6, 2388196135353274691L);
        entityBuilder.property("openSympathiesCount", 5).id(7, 7899728911230002759L);
        entityBuilder.property("isOpenSympathiesEnabled", 1).id(8, 5113211497086431604L);
        // type and sex are both stored as 32-bit Int columns.
        entityBuilder.property("type", 5).id(9, 4166545386105064572L);
        entityBuilder.property("sex", 5).id(10, 7090411636966816555L);
        entityBuilder.entityDone();
    }

    /**
     * TestPurchaseSwitcherState keeps one Bool, isSelected.
     */
    private static void buildEntityTestPurchaseSwitcherState(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("TestPurchaseSwitcherState");
        entityBuilder.id(12, 6766937228622635873L).lastPropertyId(2, 5548798792159435778L);
        entityBuilder.property("id", 6).id(1, 8032901447339447298L)
                .flags(129);
        entityBuilder.property("isSelected", 1).id(2, 5548798792159435778L);
        entityBuilder.entityDone();
    }

    /**
     * ThemeState keeps one Int, selectedState.
     */
    private static void buildEntityThemeState(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ThemeState");
        // Entity id 66 and its uid are exactly the pair passed to lastEntityId in getModel,
        // because this is the highest entity id in the model.
        entityBuilder.id(66, 1887832396386882212L).lastPropertyId(2, 4601789041591971639L);
        entityBuilder.property("id", 6).id(1, 8166735433628338595L)
                .flags(129);
        entityBuilder.property("selectedState", 5).id(2, 4601789041591971639L);
        entityBuilder.entityDone();
    }

    /**
     * TrialVipShowTime keeps one Long, showTime, under local id 2.
     */
    private static void buildEntityTrialVipShowTime(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("TrialVipShowTime");
        entityBuilder.id(2, 3230035546809192021L).lastPropertyId(2, 7686412117117327549L);
        entityBuilder.property("id", 6).id(1, 2957803594857497821L)
                .flags(129);
        entityBuilder.property("showTime", 6).id(2, 7686412117117327549L);
        entityBuilder.entityDone();
    }

    /**
     * UnaccountedPurchases keeps one flagged String column, unaccountedPurchasesMap.
     */
    private static void buildEntityUnaccountedPurchases(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("UnaccountedPurchases");
        entityBuilder.id(18, 8889776828006552857L).lastPropertyId(2, 95207096123057156L);
        entityBuilder.property("id", 6).id(1, 512753137538802764L)
                .flags(129);
        entityBuilder.property("unaccountedPurchasesMap", 9).id(2, 95207096123057156L)
                .flags(2);
        entityBuilder.entityDone();
    }

    /**
     * UniqueId keeps one String, uuid.
     */
    private static void buildEntityUniqueId(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UniqueId");
        entityBuilder.id(62, 273798803752972385L).lastPropertyId(2, 7132959607230517888L);
        entityBuilder.property("id", 6).id(1, 4907459269238915850L)
                .flags(129);
        entityBuilder.property("uuid", 9).id(2, 7132959607230517888L);
        entityBuilder.entityDone();
    }

    /**
     * UserOptions is the widest entity, with 45 properties: flagged String columns for structured
     * settings, plain Strings, Bools, Ints and a single Long.
     */
    private static void buildEntityUserOptions(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserOptions");
        // The highest property id is 50 (showSellPremiumPopup), though only 45 properties are
        // declared, because ids 13, 18, 29, 31 and 33 are not used here.
        entityBuilder.id(27, 7338850138993966426L).lastPropertyId(50, 8929844257347532095L);
        entityBuilder.property("id", 6).id(1, 7484146544256378622L)
                .flags(129);
        entityBuilder.property("links", 9).id(2, 6309808653564088378L)
                .flags(2);
        entityBuilder.property("serialLikesSettings", 9).id(3, 6670261885625941782L)
                .flags(2);
        entityBuilder.property("premiumMessages", 9).id(4, 8975804128928320192L)
                .flags(2);
        entityBuilder.property("blockSympathy", 9).id(5, 7234128232686377646L)
                .flags(2);
        entityBuilder.property("trialPremiumPopup", 9).id(6, 3026903191683960711L)
                .flags(2);
        // rateAppSplitPopup holds id 11 although it is declared seventh. The ids on the following
        // lines (7, 20, 21, 12, 9, 16) confirm that position and id are unrelated.
        entityBuilder.property("rateAppSplitPopup", 9).id(11, 4646742009466896592L)
                .flags(2);
        entityBuilder.property("gagTypeBanner", 9).id(7, 2805381190941955451L);
        entityBuilder.property("sentLikesToday", 5).id(8, 5433480559169543190L);
        entityBuilder.property("gagTypeFullscreen", 9).id(20, 7660321771893232849L);
        entityBuilder.property("gagTypeRewardedVideo", 9).id(21, 4804653556709466866L);
        entityBuilder.property("showAppRatePopup", 1).id(12, 7532977752791676861L);
        entityBuilder.property("showLikesMotivator", 1).id(9, 4448940692401280187L);
        entityBuilder.property("monetizationAdMessengerEnabled", 1).id(16, 1472043854939004326L);
        entityBuilder.property("freeCoinsDating", 9).id(14, 1527897871978547385L)
                .flags(2);
        entityBuilder.property("datingRedesign", 5).id(10, 3980406959010228639L);
        entityBuilder.property("purchaseForFreeCoins", 9).id(15, 2691298190153931813L)
                .flags(2);
        entityBuilder.property("ads", 9).id(17, 3046493809728205094L)
                .flags(2);
        entityBuilder.property("twoStepsMapSettings", 9).id(19, 7478799982488698423L)
                .flags(2);
        entityBuilder.property("disallowChangeCity", 1).id(22, 884044446507795972L);
        entityBuilder.property("searchFiltersSettings", 9).id(23, 5115492561123413479L)
                .flags(2);
        entityBuilder.property("emptySex", 1).id(24, 5178996984173014913L);
        entityBuilder.property("profileDataApplyNotificationVersion", 5).id(25, 3839089237257937740L);
        entityBuilder.property("showBannerInDating", 1).id(26, 4711978354950591610L);
        entityBuilder.property("showBannerInChat", 1).id(27, 7059736521324118940L);
        entityBuilder.property("showLoadPhotoPopup", 1).id(28, 1657830246224201515L);
        entityBuilder.property("disablePurchase", 1).id(32, 8810906024425541343L);
        entityBuilder.property("advancedLoadAdLogic", 5).id(30, 3331116614341301963L);
        // loaderBeforeFullscreenAdInterval is the only Long setting in UserOptions.
        entityBuilder.property("loaderBeforeFullscreenAdInterval", 6).id(34, 3682708945434776316L);
        entityBuilder.property("tabBarFullscreenFirstShowCount", 5).id(35, 8818743739880160999L);
        entityBuilder.property("tabBarFullscreenNextShowCount", 5).id(36, 7142223772111582751L);
        entityBuilder.property("fullscreenAdOnDatingToChat", 1).id(37, 7848032040362961117L);
        entityBuilder.property("watchAdSettings", 9).id(38, 948710806107628013L)
                .flags(2);
        entityBuilder.property("spendCoinsSettings", 9).id(39, 2712952692796135249L)
                .flags(2);
        entityBuilder.property("statisticsSlices", 9).id(40, 878109493815114650L)
                .flags(2);
        entityBuilder.property("statisticsTagSlice", 9).id(41, 682587468588834969L)
                .flags(2);
        entityBuilder.property("photoMaxSize", 5).id(42, 3240143235529238227L);
        entityBuilder.property("minPhotoCountToViewFullProfile", 5).id(43, 8681775163696898888L);
        entityBuilder.property("showGiveGeoPermissionPopup", 1).id(44, 5946834733517890258L);
        entityBuilder.property("returnToSearchAfterLikeInProfile", 1).id(45, 2510754105244354715L);
        entityBuilder.property("likeLimitationWithoutPhotoCount", 5).id(46, 7242430613601054555L);
        entityBuilder.property("searchAgeBoundRange", 5).id(47, 887928611687793857L);
        entityBuilder.property("robokassaInfo", 9).id(48, 4341339564610299869L)
                .flags(2);
        entityBuilder.property("vipPurchaseScreenRedesign", 5).id(49, 213320710748199528L);
        // showSellPremiumPopup is the only Bool in the model carrying flag 2, the
        // non-primitive-type flag. That marks a boxed Boolean, which can also be null, rather than
        // a primitive boolean.
        entityBuilder.property("showSellPremiumPopup", 1).id(50, 8929844257347532095L)
                .flags(2);
        entityBuilder.entityDone();
    }

    /**
     * WhenShowPopUp keeps one Long, timeShow, under local id 61.
     */
    private static void buildEntityWhenShowPopUp(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder =
                modelBuilder.entity("WhenShowPopUp");
        entityBuilder.id(61, 8018549502942339274L).lastPropertyId(2, 7291294471379291574L);
        entityBuilder.property("id", 6).id(1, 5920927182578703305L)
                .flags(129);
        entityBuilder.property("timeShow", 6).id(2, 7291294471379291574L);
        // Closes the last entity; getModel then serializes the complete schema.
        entityBuilder.entityDone();
    }
}
