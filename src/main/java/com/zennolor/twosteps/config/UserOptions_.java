/*
 * Describes the stored UserOptions entity to the ObjectBox database: its names, its entity id, one
 * Property descriptor per persisted field, how an object's id is read, and which cursor class
 * reads and writes its rows. A single shared instance, __INSTANCE, is built during class
 * initialization and every Property is constructed against it, so the static fields depend on
 * their declaration order. Sixteen fields hold structured objects that are stored as String
 * columns and turned back into their types by converter classes. The rest are plain strings, ints,
 * longs and booleans. The EntityInfo methods at the end only return these static values.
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

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class UserOptions_ implements EntityInfo<UserOptions> {

  /**
   * Store-side name of the entity, returned by getDbName; it happens to equal __ENTITY_NAME, but
   * the two are returned by separate methods.
   */
  public static final String __DB_NAME = "UserOptions";

  /**
   * Numeric id of this entity in the store's model, reported by getEntityId alongside the name.
   */
  public static final int __ENTITY_ID = 27;

  public static final String __ENTITY_NAME = "UserOptions";

  public static final Class<UserOptions> __ENTITY_CLASS = UserOptions.class;

  /**
   * Handed to the store through getCursorFactory so it can build a UserOptionsCursor over each
   * transaction's cursor handle.
   */
  public static final CursorFactory<UserOptions> __CURSOR_FACTORY = new UserOptionsCursor.Factory();

  /**
   * Package-private so the cursor class in this package can reuse the same getter, the way
   * WhenShowPopUpCursor reuses WhenShowPopUp_.__ID_GETTER.
   */
  static final UserOptionsIdGetter __ID_GETTER = new UserOptionsIdGetter();

  /**
   * Must stay above every Property field: static initializers run top to bottom, so a Property
   * declared earlier would receive null as its owning entity.
   */
  public final static UserOptions_ __INSTANCE = new UserOptions_();

  /**
   * Arguments are the owning entity, the ordinal (position in __ALL_PROPERTIES), the property id
   * used to address the column, the Java type, the name, the id flag and the column name. Here
   * ordinal 0 and id 1, and true marks this as the id property returned by __ID_PROPERTY.
   */
  public final static io.objectbox.Property<UserOptions> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Long form with a converter: the column holds a String, and WebLinksConverter maps it to and
   * from a WebLinks value on the entity. Every converter-backed field below follows the same
   * pattern with its own converter and target class.
   */
  public final static io.objectbox.Property<UserOptions> links = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "links", false, "links", WebLinksConverter.class, WebLinks.class);

  public final static io.objectbox.Property<UserOptions> serialLikesSettings = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "serialLikesSettings", false, "serialLikesSettings", SerialLikesSettingsConverter.class, SerialLikesSettings.class);

  public final static io.objectbox.Property<UserOptions> premiumMessages = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "premiumMessages", false, "premiumMessages", PromoPopupEntityConverter.class, PromoPopupEntity.class);

  public final static io.objectbox.Property<UserOptions> blockSympathy = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "blockSympathy", false, "blockSympathy", BlockSympathyConverter.class, BlockSympathy.class);

  public final static io.objectbox.Property<UserOptions> trialPremiumPopup = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "trialPremiumPopup", false, "trialPremiumPopup", TrialVipExperimentConverter.class, TrialVipExperiment.class);

  /**
   * Ordinal and property id differ here (6 versus 11). The ordinal follows declaration order,
   * while the id is what a cursor passes when writing the column, as WhenShowPopUpCursor does with
   * timeShow.id. Changing an id therefore points the field at a different column.
   */
  public final static io.objectbox.Property<UserOptions> rateAppSplitPopup = new io.objectbox.Property<>(__INSTANCE, 6, 11, String.class, "rateAppSplitPopup", false, "rateAppSplitPopup", RateAppSplitPopupConverter.class, RateAppSplitPopup.class);

  /**
   * Short form without the id flag or a converter, for a column stored directly as the field's own
   * type, here a String.
   */
  public final static io.objectbox.Property<UserOptions> gagTypeBanner = new io.objectbox.Property<>(__INSTANCE, 7, 7, String.class, "gagTypeBanner");

  public final static io.objectbox.Property<UserOptions> sentLikesToday = new io.objectbox.Property<>(__INSTANCE, 8, 8, int.class, "sentLikesToday");

  public final static io.objectbox.Property<UserOptions> gagTypeFullscreen = new io.objectbox.Property<>(__INSTANCE, 9, 20, String.class, "gagTypeFullscreen");

  public final static io.objectbox.Property<UserOptions> gagTypeRewardedVideo = new io.objectbox.Property<>(__INSTANCE, 10, 21, String.class, "gagTypeRewardedVideo");

  public final static io.objectbox.Property<UserOptions> showAppRatePopup = new io.objectbox.Property<>(__INSTANCE, 11, 12, boolean.class, "showAppRatePopup");

  public final static io.objectbox.Property<UserOptions> showLikesMotivator = new io.objectbox.Property<>(__INSTANCE, 12, 9, boolean.class, "showLikesMotivator");

  public final static io.objectbox.Property<UserOptions> monetizationAdMessengerEnabled = new io.objectbox.Property<>(__INSTANCE, 13, 16, boolean.class, "monetizationAdMessengerEnabled");

  public final static io.objectbox.Property<UserOptions> freeCoinsDating = new io.objectbox.Property<>(__INSTANCE, 14, 14, String.class, "freeCoinsDating", false, "freeCoinsDating", FreeCoinsDatingConverter.class, FreeCoinsDating.class);

  /**
   * Property ids are not in declaration order. This one has ordinal 15 but id 10, and across the
   * list the ids 13, 18, 29, 31 and 33 do not appear at all.
   */
  public final static io.objectbox.Property<UserOptions> datingRedesign = new io.objectbox.Property<>(__INSTANCE, 15, 10, int.class, "datingRedesign");

  public final static io.objectbox.Property<UserOptions> purchaseForFreeCoins = new io.objectbox.Property<>(__INSTANCE, 16, 15, String.class, "purchaseForFreeCoins", false, "purchaseForFreeCoins", PurchaseForFreeCoinsConverter.class, PurchaseForFreeCoins.class);

  public final static io.objectbox.Property<UserOptions> ads = new io.objectbox.Property<>(__INSTANCE, 17, 17, String.class, "ads", false, "ads", AdsConverter.class, Ads.class);

  public final static io.objectbox.Property<UserOptions> twoStepsMapSettings = new io.objectbox.Property<>(__INSTANCE, 18, 19, String.class, "twoStepsMapSettings", false, "twoStepsMapSettings", TwoStepsMapSettingsConverter.class, TwoStepsMapSettings.class);

  public final static io.objectbox.Property<UserOptions> disallowChangeCity = new io.objectbox.Property<>(__INSTANCE, 19, 22, boolean.class, "disallowChangeCity");

  public final static io.objectbox.Property<UserOptions> searchFiltersSettings = new io.objectbox.Property<>(__INSTANCE, 20, 23, String.class, "searchFiltersSettings", false, "searchFiltersSettings", SearchFiltersSettingsConverter.class, SearchFiltersSettings.class);

  public final static io.objectbox.Property<UserOptions> emptySex = new io.objectbox.Property<>(__INSTANCE, 21, 24, boolean.class, "emptySex");

  public final static io.objectbox.Property<UserOptions> profileDataApplyNotificationVersion = new io.objectbox.Property<>(__INSTANCE, 22, 25, int.class, "profileDataApplyNotificationVersion");

  public final static io.objectbox.Property<UserOptions> showBannerInDating = new io.objectbox.Property<>(__INSTANCE, 23, 26, boolean.class, "showBannerInDating");

  public final static io.objectbox.Property<UserOptions> showBannerInChat = new io.objectbox.Property<>(__INSTANCE, 24, 27, boolean.class, "showBannerInChat");

  public final static io.objectbox.Property<UserOptions> showLoadPhotoPopup = new io.objectbox.Property<>(__INSTANCE, 25, 28, boolean.class, "showLoadPhotoPopup");

  public final static io.objectbox.Property<UserOptions> disablePurchase = new io.objectbox.Property<>(__INSTANCE, 26, 32, boolean.class, "disablePurchase");

  public final static io.objectbox.Property<UserOptions> advancedLoadAdLogic = new io.objectbox.Property<>(__INSTANCE, 27, 30, int.class, "advancedLoadAdLogic");

  /**
   * The only long column apart from id. Its unit is not fixed here and is decided by whatever code
   * reads the field.
   */
  public final static io.objectbox.Property<UserOptions> loaderBeforeFullscreenAdInterval = new io.objectbox.Property<>(__INSTANCE, 28, 34, long.class, "loaderBeforeFullscreenAdInterval");

  public final static io.objectbox.Property<UserOptions> tabBarFullscreenFirstShowCount = new io.objectbox.Property<>(__INSTANCE, 29, 35, int.class, "tabBarFullscreenFirstShowCount");

  public final static io.objectbox.Property<UserOptions> tabBarFullscreenNextShowCount = new io.objectbox.Property<>(__INSTANCE, 30, 36, int.class, "tabBarFullscreenNextShowCount");

  public final static io.objectbox.Property<UserOptions> fullscreenAdOnDatingToChat = new io.objectbox.Property<>(__INSTANCE, 31, 37, boolean.class, "fullscreenAdOnDatingToChat");

  public final static io.objectbox.Property<UserOptions> watchAdSettings = new io.objectbox.Property<>(__INSTANCE, 32, 38, String.class, "watchAdSettings", false, "watchAdSettings", WatchAdSettingsConverter.class, WatchAdSettings.class);

  public final static io.objectbox.Property<UserOptions> spendCoinsSettings = new io.objectbox.Property<>(__INSTANCE, 33, 39, String.class, "spendCoinsSettings", false, "spendCoinsSettings", SpendCoinsSettingsConverter.class, SpendCoinsSettings.class);

  public final static io.objectbox.Property<UserOptions> statisticsSlices = new io.objectbox.Property<>(__INSTANCE, 34, 40, String.class, "statisticsSlices", false, "statisticsSlices", StatisticsSlicesConverter.class, StatisticsSlices.class);

  public final static io.objectbox.Property<UserOptions> statisticsTagSlice = new io.objectbox.Property<>(__INSTANCE, 35, 41, String.class, "statisticsTagSlice", false, "statisticsTagSlice", StatisticsTagSliceConverter.class, StatisticsTagSlice.class);

  public final static io.objectbox.Property<UserOptions> photoMaxSize = new io.objectbox.Property<>(__INSTANCE, 36, 42, int.class, "photoMaxSize");

  public final static io.objectbox.Property<UserOptions> minPhotoCountToViewFullProfile = new io.objectbox.Property<>(__INSTANCE, 37, 43, int.class, "minPhotoCountToViewFullProfile");

  public final static io.objectbox.Property<UserOptions> showGiveGeoPermissionPopup = new io.objectbox.Property<>(__INSTANCE, 38, 44, boolean.class, "showGiveGeoPermissionPopup");

  public final static io.objectbox.Property<UserOptions> returnToSearchAfterLikeInProfile = new io.objectbox.Property<>(__INSTANCE, 39, 45, boolean.class, "returnToSearchAfterLikeInProfile");

  public final static io.objectbox.Property<UserOptions> likeLimitationWithoutPhotoCount = new io.objectbox.Property<>(__INSTANCE, 40, 46, int.class, "likeLimitationWithoutPhotoCount");

  public final static io.objectbox.Property<UserOptions> searchAgeBoundRange = new io.objectbox.Property<>(__INSTANCE, 41, 47, int.class, "searchAgeBoundRange");

  public final static io.objectbox.Property<UserOptions> robokassaInfo = new io.objectbox.Property<>(__INSTANCE, 42, 48, String.class, "robokassaInfo", false, "robokassaInfo", RobokassaInfoConverter.class, RobokassaInfo.class);

  public final static io.objectbox.Property<UserOptions> vipPurchaseScreenRedesign = new io.objectbox.Property<>(__INSTANCE, 43, 49, int.class, "vipPurchaseScreenRedesign");

  /**
   * Declared with the boxed Boolean.class rather than boolean.class like the other flags, so this
   * column's Java value can be null.
   */
  public final static io.objectbox.Property<UserOptions> showSellPremiumPopup = new io.objectbox.Property<>(__INSTANCE, 44, 50, Boolean.class, "showSellPremiumPopup");

  /**
   * Order must match each Property's ordinal, from id at 0 to showSellPremiumPopup at 44, since
   * the ordinal is that element's index. The raw array is needed because Java cannot create a
   * generic array, which is why the unchecked warning is suppressed.
   */
  @SuppressWarnings("unchecked")
  public final static io.objectbox.Property<UserOptions>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
      id,
      links,
      serialLikesSettings,
      premiumMessages,
      blockSympathy,
      trialPremiumPopup,
      rateAppSplitPopup,
      gagTypeBanner,
      sentLikesToday,
      gagTypeFullscreen,
      gagTypeRewardedVideo,
      showAppRatePopup,
      showLikesMotivator,
      monetizationAdMessengerEnabled,
      freeCoinsDating,
      datingRedesign,
      purchaseForFreeCoins,
      ads,
      twoStepsMapSettings,
      disallowChangeCity,
      searchFiltersSettings,
      emptySex,
      profileDataApplyNotificationVersion,
      showBannerInDating,
      showBannerInChat,
      showLoadPhotoPopup,
      disablePurchase,
      advancedLoadAdLogic,
      loaderBeforeFullscreenAdInterval,
      tabBarFullscreenFirstShowCount,
      tabBarFullscreenNextShowCount,
      fullscreenAdOnDatingToChat,
      watchAdSettings,
      spendCoinsSettings,
      statisticsSlices,
      statisticsTagSlice,
      photoMaxSize,
      minPhotoCountToViewFullProfile,
      showGiveGeoPermissionPopup,
      returnToSearchAfterLikeInProfile,
      likeLimitationWithoutPhotoCount,
      searchAgeBoundRange,
      robokassaInfo,
      vipPurchaseScreenRedesign,
      showSellPremiumPopup
  };

  /**
   * Same object as id, so getIdProperty and __ALL_PROPERTIES[0] refer to one descriptor.
   */
  public final static io.objectbox.Property<UserOptions> __ID_PROPERTY = id;

  /**
   * This and the overrides below return the static constants unchanged, so repeated calls always
   * yield the same shared objects.
   */
  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<UserOptions> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public io.objectbox.Property<UserOptions>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public io.objectbox.Property<UserOptions> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<UserOptions> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<UserOptions> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Reads the id straight from the entity's getId, so its result is whatever value the entity
   * currently holds.
   */
  static final class UserOptionsIdGetter implements IdGetter<UserOptions> {
    @Override
    public long getId(UserOptions object) {
      return object.getId();
    }
  }
}
