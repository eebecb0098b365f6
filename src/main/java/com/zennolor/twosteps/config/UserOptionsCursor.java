/*
 * Maps a UserOptions object onto one store record, using ObjectBox's cursor API. The nested
 * Factory builds cursors for a transaction. put reads every property through its getter, turns
 * each nested settings object into a String with its converter, and sends values in fixed-width
 * batches to the inherited collect methods. Those batches form one put: the first call opens the
 * record, the middle calls add properties, and the last call closes it with the entity's id. The
 * resulting id is written back onto the entity. The property ids come from the UserOptions_
 * metadata, and each cursor instance owns its own converter objects.
 */
package com.zennolor.twosteps.config;

import com.zennolor.twosteps.database.AdsConverter;
import com.zennolor.twosteps.database.BlockSympathyConverter;
import com.zennolor.twosteps.database.FreeCoinsDatingConverter;
import com.zennolor.twosteps.database.PromoPopupEntityConverter;
import com.zennolor.twosteps.database.PurchaseForFreeCoinsConverter;
import com.zennolor.twosteps.database.RateAppSplitPopupConverter;
import com.zennolor.twosteps.database.RobokassaInfoConverter;
import com.zennolor.twosteps.database.SearchFiltersSettingsConverter;
import com.zennolor.twosteps.database.SerialLikesSettingsConverter;
import com.zennolor.twosteps.database.SpendCoinsSettingsConverter;
import com.zennolor.twosteps.database.StatisticsSlicesConverter;
import com.zennolor.twosteps.database.StatisticsTagSliceConverter;
import com.zennolor.twosteps.database.TrialVipExperimentConverter;
import com.zennolor.twosteps.database.TwoStepsMapSettingsConverter;
import com.zennolor.twosteps.database.WatchAdSettingsConverter;
import com.zennolor.twosteps.database.WebLinksConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link UserOptions}.
 */
public final class UserOptionsCursor extends Cursor<UserOptions> {
    /**
     * getId delegates to this getter, so the id is read the same way the UserOptions_ metadata
     * defines it.
     */
    private static final UserOptions_.UserOptionsIdGetter ID_GETTER =
            UserOptions_.__ID_GETTER;

    /**
     * Property ids are read once at class initialization; put passes either one of these ids or 0,
     * and a slot whose id is 0 is skipped.
     */
    private static final int __ID_links =
            UserOptions_.links.id;

    /**
     * Gives the store a way to build a UserOptionsCursor for a transaction and native cursor
     * handle without knowing this class directly.
     */
    static final class Factory implements CursorFactory<UserOptions> {
        @Override
        public Cursor<UserOptions> createCursor(Transaction transaction, long initialCursor,
                                                BoxStore store) {
            return new UserOptionsCursor(transaction, initialCursor, store);
        }
    }

    /**
     * These ids cover the remaining properties; their order does not matter, because each value is
     * paired with its id when put sends it.
     */
    private static final int __ID_serialLikesSettings = UserOptions_.serialLikesSettings.id;
    private static final int __ID_premiumMessages = UserOptions_.premiumMessages.id;
    private static final int __ID_blockSympathy = UserOptions_.blockSympathy.id;
    private static final int __ID_trialPremiumPopup = UserOptions_.trialPremiumPopup.id;
    private static final int __ID_rateAppSplitPopup = UserOptions_.rateAppSplitPopup.id;
    private static final int __ID_gagTypeBanner = UserOptions_.gagTypeBanner.id;
    private static final int __ID_sentLikesToday = UserOptions_.sentLikesToday.id;
    private static final int __ID_gagTypeFullscreen = UserOptions_.gagTypeFullscreen.id;
    private static final int __ID_gagTypeRewardedVideo = UserOptions_.gagTypeRewardedVideo.id;
    private static final int __ID_showAppRatePopup = UserOptions_.showAppRatePopup.id;
    private static final int __ID_showLikesMotivator = UserOptions_.showLikesMotivator.id;
    private static final int __ID_monetizationAdMessengerEnabled = UserOptions_.monetizationAdMessengerEnabled.id;
    private static final int __ID_freeCoinsDating = UserOptions_.freeCoinsDating.id;
    private static final int __ID_datingRedesign = UserOptions_.datingRedesign.id;
    private static final int __ID_purchaseForFreeCoins = UserOptions_.purchaseForFreeCoins.id;
    private static final int __ID_ads = UserOptions_.ads.id;
    private static final int __ID_twoStepsMapSettings = UserOptions_.twoStepsMapSettings.id;
    private static final int __ID_disallowChangeCity = UserOptions_.disallowChangeCity.id;
    private static final int __ID_searchFiltersSettings = UserOptions_.searchFiltersSettings.id;
    private static final int __ID_emptySex = UserOptions_.emptySex.id;
    private static final int __ID_profileDataApplyNotificationVersion = UserOptions_.profileDataApplyNotificationVersion.id;
    private static final int __ID_showBannerInDating = UserOptions_.showBannerInDating.id;
    private static final int __ID_showBannerInChat = UserOptions_.showBannerInChat.id;
    private static final int __ID_showLoadPhotoPopup = UserOptions_.showLoadPhotoPopup.id;
    private static final int __ID_disablePurchase = UserOptions_.disablePurchase.id;
    private static final int __ID_advancedLoadAdLogic = UserOptions_.advancedLoadAdLogic.id;
    private static final int __ID_loaderBeforeFullscreenAdInterval = UserOptions_.loaderBeforeFullscreenAdInterval.id;
    private static final int __ID_tabBarFullscreenFirstShowCount = UserOptions_.tabBarFullscreenFirstShowCount.id;
    private static final int __ID_tabBarFullscreenNextShowCount = UserOptions_.tabBarFullscreenNextShowCount.id;
    private static final int __ID_fullscreenAdOnDatingToChat = UserOptions_.fullscreenAdOnDatingToChat.id;
    private static final int __ID_watchAdSettings = UserOptions_.watchAdSettings.id;
    private static final int __ID_spendCoinsSettings = UserOptions_.spendCoinsSettings.id;
    private static final int __ID_statisticsSlices = UserOptions_.statisticsSlices.id;
    private static final int __ID_statisticsTagSlice = UserOptions_.statisticsTagSlice.id;
    private static final int __ID_photoMaxSize = UserOptions_.photoMaxSize.id;
    private static final int __ID_minPhotoCountToViewFullProfile = UserOptions_.minPhotoCountToViewFullProfile.id;
    private static final int __ID_showGiveGeoPermissionPopup = UserOptions_.showGiveGeoPermissionPopup.id;
    private static final int __ID_returnToSearchAfterLikeInProfile = UserOptions_.returnToSearchAfterLikeInProfile.id;
    private static final int __ID_likeLimitationWithoutPhotoCount = UserOptions_.likeLimitationWithoutPhotoCount.id;
    private static final int __ID_searchAgeBoundRange = UserOptions_.searchAgeBoundRange.id;
    private static final int __ID_robokassaInfo = UserOptions_.robokassaInfo.id;
    private static final int __ID_vipPurchaseScreenRedesign = UserOptions_.vipPurchaseScreenRedesign.id;
    private static final int __ID_showSellPremiumPopup = UserOptions_.showSellPremiumPopup.id;
    /**
     * One converter per object-valued property; put calls each only when that property is
     * non-null, so a converter never sees a null from put.
     */
    private final WebLinksConverter linksConverter = new WebLinksConverter();
    private final SerialLikesSettingsConverter serialLikesSettingsConverter = new SerialLikesSettingsConverter();
    private final PromoPopupEntityConverter premiumMessagesConverter = new PromoPopupEntityConverter();
    private final BlockSympathyConverter blockSympathyConverter = new BlockSympathyConverter();
    private final TrialVipExperimentConverter trialPremiumPopupConverter = new TrialVipExperimentConverter();
    private final RateAppSplitPopupConverter rateAppSplitPopupConverter = new RateAppSplitPopupConverter();
    private final FreeCoinsDatingConverter freeCoinsDatingConverter = new FreeCoinsDatingConverter();
    private final PurchaseForFreeCoinsConverter purchaseForFreeCoinsConverter = new PurchaseForFreeCoinsConverter();
    private final AdsConverter adsConverter = new AdsConverter();
    private final TwoStepsMapSettingsConverter twoStepsMapSettingsConverter = new TwoStepsMapSettingsConverter();
    private final SearchFiltersSettingsConverter searchFiltersSettingsConverter = new SearchFiltersSettingsConverter();
    private final WatchAdSettingsConverter watchAdSettingsConverter = new WatchAdSettingsConverter();
    private final SpendCoinsSettingsConverter spendCoinsSettingsConverter = new SpendCoinsSettingsConverter();
    private final StatisticsSlicesConverter statisticsSlicesConverter = new StatisticsSlicesConverter();
    private final StatisticsTagSliceConverter statisticsTagSliceConverter = new StatisticsTagSliceConverter();
    private final RobokassaInfoConverter robokassaInfoConverter = new RobokassaInfoConverter();

    /**
     * Passes the UserOptions_ entity description to the base Cursor, which ties this cursor to
     * that entity's layout.
     */
    public UserOptionsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserOptions_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(UserOptions entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(UserOptions entity) {
        // For each nullable property the id is set to 0 when the value is null. For example, when
        // links is null, __id1 is 0, the converter is skipped, and the null string goes into a
        // slot the store ignores. The property is then left unwritten rather than stored as an
        // empty value.
        WebLinks links = entity.getLinks();
        int __id1 = links != null ? __ID_links : 0;
        SerialLikesSettings serialLikesSettings = entity.getSerialLikesSettings();
        int __id2 = serialLikesSettings != null ? __ID_serialLikesSettings : 0;
        PromoPopupEntity premiumMessages = entity.getPremiumMessages();
        int __id3 = premiumMessages != null ? __ID_premiumMessages : 0;
        BlockSympathy blockSympathy = entity.getBlockSympathy();
        int __id4 = blockSympathy != null ? __ID_blockSympathy : 0;

        // Conversion is keyed on the id rather than on the object, so one test decides both
        // whether the converter runs and whether the slot counts.
        String collect400000 = __id1 != 0 ? linksConverter.convertToDatabaseValue(links) : null;
        String collect313311 = __id2 != 0 ? serialLikesSettingsConverter.convertToDatabaseValue(serialLikesSettings) : null;
        String collect004000 = __id3 != 0 ? premiumMessagesConverter.convertToDatabaseValue(premiumMessages) : null;
        String collect1922222 = __id4 != 0 ? blockSympathyConverter.convertToDatabaseValue(blockSympathy) : null;
        // This call takes four id/String pairs. Flag 1 opens a new put, and key 0 means the record
        // is not finished yet. It must stay first, because every later call adds to the put this
        // one starts.
        collect400000(cursor, 0, 1,
                __id1, collect400000, __id2, collect313311, __id3, collect004000, __id4, collect1922222);

        // The second batch mixes converter output with plain String properties, which go in as
        // they are with no conversion.
        TrialVipExperiment trialPremiumPopup = entity.getTrialPremiumPopup();
        int __id5 = trialPremiumPopup != null ? __ID_trialPremiumPopup : 0;
        RateAppSplitPopup rateAppSplitPopup = entity.getRateAppSplitPopup();
        int __id6 = rateAppSplitPopup != null ? __ID_rateAppSplitPopup : 0;
        String gagTypeBanner = entity.getGagTypeBanner();
        int __id7 = gagTypeBanner != null ? __ID_gagTypeBanner : 0;
        String gagTypeFullscreen = entity.getGagTypeFullscreen();
        int __id8 = gagTypeFullscreen != null ? __ID_gagTypeFullscreen : 0;

        // Only two converted strings are needed here; gagTypeBanner and gagTypeFullscreen fill the
        // other two string slots directly.
        String collect400000_ = __id5 != 0 ? trialPremiumPopupConverter.convertToDatabaseValue(trialPremiumPopup) : null;
        String collect313311_ = __id6 != 0 ? rateAppSplitPopupConverter.convertToDatabaseValue(rateAppSplitPopup) : null;
        // A flag of 0 with key 0 adds properties to the open put without starting or finishing it;
        // every batch before the last one must use this form.
        collect400000(cursor, 0, 0,
                __id5, collect400000_, __id6, collect313311_, __id7, gagTypeBanner, __id8, gagTypeFullscreen);

        // gagTypeRewardedVideo is a raw String and takes the first slot of this batch, while the
        // next three slots hold converted objects.
        String gagTypeRewardedVideo = entity.getGagTypeRewardedVideo();
        int __id9 = gagTypeRewardedVideo != null ? __ID_gagTypeRewardedVideo : 0;
        FreeCoinsDating freeCoinsDating = entity.getFreeCoinsDating();
        int __id10 = freeCoinsDating != null ? __ID_freeCoinsDating : 0;
        PurchaseForFreeCoins purchaseForFreeCoins = entity.getPurchaseForFreeCoins();
        int __id11 = purchaseForFreeCoins != null ? __ID_purchaseForFreeCoins : 0;
        Ads ads = entity.getAds();
        int __id12 = ads != null ? __ID_ads : 0;

        String collect400000__ = __id10 != 0 ? freeCoinsDatingConverter.convertToDatabaseValue(freeCoinsDating) : null;
        String collect313311__ = __id11 != 0 ? purchaseForFreeCoinsConverter.convertToDatabaseValue(purchaseForFreeCoins) : null;
        String collect004000_ = __id12 != 0 ? adsConverter.convertToDatabaseValue(ads) : null;
        // Slot order inside a batch is free, because the store matches each value to its id, not
        // to its position.
        collect400000(cursor, 0, 0,
                __id9, gagTypeRewardedVideo, __id10, collect400000__, __id11, collect313311__, __id12, collect004000_);

        // The fourth batch is all converter output: four settings objects, each stored as a String
        // or skipped when null.
        TwoStepsMapSettings twoStepsMapSettings = entity.getTwoStepsMapSettings();
        int __id13 = twoStepsMapSettings != null ? __ID_twoStepsMapSettings : 0;
        SearchFiltersSettings searchFiltersSettings = entity.getSearchFiltersSettings();
        int __id14 = searchFiltersSettings != null ? __ID_searchFiltersSettings : 0;
        WatchAdSettings watchAdSettings = entity.getWatchAdSettings();
        int __id15 = watchAdSettings != null ? __ID_watchAdSettings : 0;
        SpendCoinsSettings spendCoinsSettings = entity.getSpendCoinsSettings();
        int __id16 = spendCoinsSettings != null ? __ID_spendCoinsSettings : 0;

        String collect400000___ = __id13 != 0 ? twoStepsMapSettingsConverter.convertToDatabaseValue(twoStepsMapSettings) : null;
        String collect313311___ = __id14 != 0 ? searchFiltersSettingsConverter.convertToDatabaseValue(searchFiltersSettings) : null;
        String collect004000__ = __id15 != 0 ? watchAdSettingsConverter.convertToDatabaseValue(watchAdSettings) : null;
        String collect1922222_ = __id16 != 0 ? spendCoinsSettingsConverter.convertToDatabaseValue(spendCoinsSettings) : null;
        // Like the earlier batches, this call neither opens nor closes the put.
        collect400000(cursor, 0, 0,
                __id13, collect400000___, __id14, collect313311___, __id15, collect004000__, __id16, collect1922222_);

        // Only three object properties remain, so the last string batch uses the wider
        // collect313311 and fills its numeric slots at the same time.
        StatisticsSlices statisticsSlices = entity.getStatisticsSlices();
        int __id17 = statisticsSlices != null ? __ID_statisticsSlices : 0;
        StatisticsTagSlice statisticsTagSlice = entity.getStatisticsTagSlice();
        int __id18 = statisticsTagSlice != null ? __ID_statisticsTagSlice : 0;
        RobokassaInfo robokassaInfo = entity.getRobokassaInfo();
        int __id19 = robokassaInfo != null ? __ID_robokassaInfo : 0;

        String collect313311____ = __id17 != 0 ? statisticsSlicesConverter.convertToDatabaseValue(statisticsSlices) : null;
        String collect004000___ = __id18 != 0 ? statisticsTagSliceConverter.convertToDatabaseValue(statisticsTagSlice) : null;
        String collect1922222__ = __id19 != 0 ? robokassaInfoConverter.convertToDatabaseValue(robokassaInfo) : null;
        // collect313311 takes three String pairs, then one byte array pair, here left empty with
        // id 0. Six numeric pairs follow, and the last two slots, for a float and a double, are
        // set to 0/0. The six numeric getters are always written, because their ids are never
        // zeroed.
        collect313311(cursor, 0, 0,
                __id17, collect313311____, __id18, collect004000___, __id19, collect1922222__, 0, null,
                __ID_loaderBeforeFullscreenAdInterval, entity.getLoaderBeforeFullscreenAdInterval(),
                __ID_sentLikesToday, entity.getSentLikesToday(),
                __ID_datingRedesign, entity.getDatingRedesign(),
                __ID_profileDataApplyNotificationVersion, entity.getProfileDataApplyNotificationVersion(),
                __ID_advancedLoadAdLogic, entity.getAdvancedLoadAdLogic(),
                __ID_tabBarFullscreenFirstShowCount, entity.getTabBarFullscreenFirstShowCount(),
                0, 0, 0, 0);

        // This call uses only the numeric slots of collect313311; the string and byte array slots
        // are all 0/null, so they add nothing.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_tabBarFullscreenNextShowCount, entity.getTabBarFullscreenNextShowCount(),
                __ID_photoMaxSize, entity.getPhotoMaxSize(),
                __ID_minPhotoCountToViewFullProfile, entity.getMinPhotoCountToViewFullProfile(),
                __ID_likeLimitationWithoutPhotoCount, entity.getLikeLimitationWithoutPhotoCount(),
                __ID_searchAgeBoundRange, entity.getSearchAgeBoundRange(),
                __ID_vipPurchaseScreenRedesign, entity.getVipPurchaseScreenRedesign(), 0, 0, 0, 0);

        // Boolean properties have no slot of their own, so each is stored as a number: true
        // becomes 1 and false becomes 0. For example, getShowAppRatePopup() returning false stores
        // 0 under __ID_showAppRatePopup.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_showAppRatePopup, entity.getShowAppRatePopup() ? 1 : 0,
                __ID_showLikesMotivator, entity.getShowLikesMotivator() ? 1 : 0,
                __ID_monetizationAdMessengerEnabled, entity.getMonetizationAdMessengerEnabled() ? 1: 0,
                __ID_disallowChangeCity, entity.getDisallowChangeCity() ? 1 : 0,
                __ID_emptySex, entity.getEmptySex() ? 1 : 0,
                __ID_showBannerInDating, entity.getShowBannerInDating() ? 1 : 0, 0, 0, 0, 0);

        // collect004000 takes four numeric id/value pairs; these four flags fill it exactly, in
        // the same 1/0 form.
        collect004000(cursor, 0, 0,
                __ID_showBannerInChat, entity.getShowBannerInChat() ? 1 : 0,
                __ID_showLoadPhotoPopup, entity.getShowLoadPhotoPopup() ? 1 : 0,
                __ID_disablePurchase, entity.getDisablePurchase() ? 1 : 0,
                __ID_fullscreenAdOnDatingToChat, entity.getFullscreenAdOnDatingToChat() ? 1 : 0);

        // showSellPremiumPopup is a boxed Boolean and may be null, unlike the other flags, which
        // are read as primitives.
        Boolean showSellPremiumPopup = entity.getShowSellPremiumPopup();
        // A null value gets id 0, so nothing is written for it, and a later read can tell it apart
        // from a stored false.
        int __showSellPremiumPopupId = showSellPremiumPopup != null ? __ID_showSellPremiumPopup : 0;
        // This is the closing call. Flag 2 finishes the put, and entity.getId() is the key the
        // record is written under. The returned id is the record's id. In the third pair, && stops
        // evaluating when the id is 0, so a null Boolean is never unboxed. null gives 0/0
        // (skipped), FALSE gives id/0, TRUE gives id/1. The last pair is 0/0 because only three
        // flags remain for four slots.
        long __insertedId = collect004000(cursor, entity.getId(), 2,
                __ID_showGiveGeoPermissionPopup, entity.getShowGiveGeoPermissionPopup() ? 1 : 0,
                __ID_returnToSearchAfterLikeInProfile, entity.getReturnToSearchAfterLikeInProfile() ? 1 : 0,
                __showSellPremiumPopupId, __showSellPremiumPopupId != 0 && showSellPremiumPopup ? 1 : 0,
                0, 0);

        // Writing the returned id back lets an entity put with id 0 carry the id the store
        // assigned, so a later put of the same object updates that record instead of adding a new
        // one.
        entity.setId(__insertedId);
        return __insertedId;
    }
}
