/*
 * Holds a user's settings with a default for every property, and converts them to and from an
 * Android Parcel by hand. writeToParcel writes each property in a fixed order. Nested objects
 * write themselves through their own writeToParcel, booleans become the ints 1 or 0, and nullable
 * objects get a leading presence int. CREATOR.createFromParcel reads the values back in exactly
 * that order. The two methods share no state, but they must stay in lockstep: adding, dropping or
 * reordering one property on only one side shifts every later read onto the wrong bytes. Only id
 * can change after construction.
 */
package com.zennolor.twosteps.config

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.zennolor.twosteps.experiments.dating.card.DatingCardDesignExperiment
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.IEvent
import com.zennolor.twosteps.utils.extensions.getCurrentUserId

/**
 * Every constructor parameter has a default, so UserOptions() alone builds a complete object. id
 * falls back to 1 when getCurrentUserId() returns null. Because this is a data class, equals,
 * hashCode and copy cover every property listed here, including the mutable id.
 */
data class UserOptions(
    var id: Long = getCurrentUserId() ?: 1,
    val links: WebLinks = WebLinks(),
    val serialLikesSettings: SerialLikesSettings = SerialLikesSettings(),
    val premiumMessages: PromoPopupEntity = PromoPopupEntity(),
    val blockSympathy: BlockSympathy = BlockSympathy(),
    val trialPremiumPopup: TrialVipExperiment = TrialVipExperiment(),
    val rateAppSplitPopup: RateAppSplitPopup = RateAppSplitPopup(),
    val gagTypeBanner: String = "APPODEAL",
    val sentLikesToday: Int = 0,
    val gagTypeFullscreen: String? = "APPODEAL",
    val gagTypeRewardedVideo: String? = "APPODEAL",
    val showAppRatePopup: Boolean = false,
    val showLikesMotivator: Boolean = false,
    val monetizationAdMessengerEnabled: Boolean = false,
    val freeCoinsDating: FreeCoinsDating = FreeCoinsDating(),
    @DatingCardDesignExperiment.DesignVersion val datingRedesign: Int = 0,
    val purchaseForFreeCoins: PurchaseForFreeCoins = PurchaseForFreeCoins(),
    val ads: Ads = Ads(),
    val twoStepsMapSettings: TwoStepsMapSettings = TwoStepsMapSettings(),
    val disallowChangeCity: Boolean = false,
    val searchFiltersSettings: SearchFiltersSettings = SearchFiltersSettings(),
    val emptySex: Boolean = false,
    val profileDataApplyNotificationVersion: Int = 0,
    val showBannerInDating: Boolean = false,
    val showBannerInChat: Boolean = false,
    val showLoadPhotoPopup: Boolean = false,
    val disablePurchase: Boolean = false,
    @AdLogicType val advancedLoadAdLogic: Int = AD_LOGIC_DEFAULT,
    val loaderBeforeFullscreenAdInterval: Long = 0,
    val tabBarFullscreenFirstShowCount: Int = 0,
    val tabBarFullscreenNextShowCount: Int = 0,
    val fullscreenAdOnDatingToChat: Boolean = false,
    val watchAdSettings: WatchAdSettings? = null,
    val spendCoinsSettings: SpendCoinsSettings = SpendCoinsSettings(),
    val statisticsSlices: StatisticsSlices = StatisticsSlices(),
    val statisticsTagSlice: StatisticsTagSlice = StatisticsTagSlice(),
    val photoMaxSize: Int = 0,
    val minPhotoCountToViewFullProfile: Int = 0,
    val showGiveGeoPermissionPopup: Boolean = false,
    val returnToSearchAfterLikeInProfile: Boolean = false,
    val likeLimitationWithoutPhotoCount: Int = 0,
    val searchAgeBoundRange: Int = DEFAULT_SEARCH_AGE_BOUND_RANGE,
    val robokassaInfo: RobokassaInfo = RobokassaInfo(),
    @VipDesignType val vipPurchaseScreenRedesign: Int = VIP_DESIGN_DEFAULT,
    val showSellPremiumPopup: Boolean? = false
) : Parcelable, IEvent, IDb {

    // This is the only setter in the class. Since id takes part in the data class hashCode,
    // changing it on an instance already stored in a hash-based set or map leaves that instance
    // under its old hash.
    override fun setNewId(newId: Long) {
        id = newId
    }

    // Returning 0 tells the Parcel that no property needs special handling, such as a file
    // descriptor.
    override fun describeContents() = 0

    // The write order here is the wire format. Nested settings objects are written with no
    // presence flag, which works only because their types are non-null. createFromParcel calls
    // each creator unconditionally.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        links.writeToParcel(dest, flags)
        serialLikesSettings.writeToParcel(dest, flags)
        premiumMessages.writeToParcel(dest, flags)
        blockSympathy.writeToParcel(dest, flags)
        trialPremiumPopup.writeToParcel(dest, flags)
        rateAppSplitPopup.writeToParcel(dest, flags)
        // gagTypeBanner is non-null, so a null string is never written here. The reader relies on
        // this with !!, and would throw NullPointerException if the stream were out of step.
        dest.writeString(gagTypeBanner)
        dest.writeInt(sentLikesToday)
        // The nullable strings need no separate flag, because writeString accepts null and
        // readString returns it again.
        dest.writeString(gagTypeFullscreen)
        dest.writeString(gagTypeRewardedVideo)
        // Booleans travel as ints. The reader treats any nonzero value as true, so only 0 reads
        // back as false.
        dest.writeInt(if (showAppRatePopup) 1 else 0)
        dest.writeInt(if (showLikesMotivator) 1 else 0)
        dest.writeInt(if (monetizationAdMessengerEnabled) 1 else 0)
        freeCoinsDating.writeToParcel(dest, flags)
        dest.writeInt(datingRedesign)
        purchaseForFreeCoins.writeToParcel(dest, flags)
        ads.writeToParcel(dest, flags)
        twoStepsMapSettings.writeToParcel(dest, flags)
        dest.writeInt(if (disallowChangeCity) 1 else 0)
        searchFiltersSettings.writeToParcel(dest, flags)
        dest.writeInt(if (emptySex) 1 else 0)
        dest.writeInt(profileDataApplyNotificationVersion)
        dest.writeInt(if (showBannerInDating) 1 else 0)
        dest.writeInt(if (showBannerInChat) 1 else 0)
        dest.writeInt(if (showLoadPhotoPopup) 1 else 0)
        dest.writeInt(if (disablePurchase) 1 else 0)
        dest.writeInt(advancedLoadAdLogic)
        dest.writeLong(loaderBeforeFullscreenAdInterval)
        dest.writeInt(tabBarFullscreenFirstShowCount)
        dest.writeInt(tabBarFullscreenNextShowCount)
        dest.writeInt(if (fullscreenAdOnDatingToChat) 1 else 0)
        // Nullable values are prefixed with a presence flag
        watchAdSettings?.let {
            // A null watchAdSettings takes up a single 0 int. A present one takes up 1 followed by
            // everything WatchAdSettings writes. The reader checks this int before deciding
            // whether to call the creator.
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        spendCoinsSettings.writeToParcel(dest, flags)
        statisticsSlices.writeToParcel(dest, flags)
        statisticsTagSlice.writeToParcel(dest, flags)
        dest.writeInt(photoMaxSize)
        dest.writeInt(minPhotoCountToViewFullProfile)
        dest.writeInt(if (showGiveGeoPermissionPopup) 1 else 0)
        dest.writeInt(if (returnToSearchAfterLikeInProfile) 1 else 0)
        dest.writeInt(likeLimitationWithoutPhotoCount)
        dest.writeInt(searchAgeBoundRange)
        robokassaInfo.writeToParcel(dest, flags)
        dest.writeInt(vipPurchaseScreenRedesign)
        // This is a three-state value written as one or two ints: null gives [0], false gives [1,
        // 0], and true gives [1, 1]. The smart cast to Boolean inside the branch works because the
        // property is a read-only val.
        if (showSellPremiumPopup != null) {
            dest.writeInt(1)
            dest.writeInt(if (showSellPremiumPopup) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    // Holds the Parcelable creator and the constant sets for the annotated Int properties.
    companion object {

        /**
         * This annotation is only a marker. Nothing in this class checks that advancedLoadAdLogic
         * holds AD_LOGIC_DEFAULT or AD_LOGIC_PRELOAD. createFromParcel restores whatever int was
         * written.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class AdLogicType

        /**
         * Marks vipPurchaseScreenRedesign, whose constants are VIP_DESIGN_DEFAULT, VIP_DESIGN_V1
         * and VIP_DESIGN_V2. No range check is made on construction or on reading.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class VipDesignType

        const val AD_LOGIC_DEFAULT = 1
        const val AD_LOGIC_PRELOAD = 2

        /**
         * This is the default for searchAgeBoundRange when the constructor gets no value.
         */
        const val DEFAULT_SEARCH_AGE_BOUND_RANGE = 4

        const val VIP_DESIGN_DEFAULT = 0
        const val VIP_DESIGN_V1 = 1
        const val VIP_DESIGN_V2 = 2

        @JvmField
        val CREATOR: Parcelable.Creator<UserOptions> = object : Parcelable.Creator<UserOptions> {
            // Kotlin evaluates named arguments in the order they appear at the call site, so the
            // reads happen top to bottom in this list, and that order must match writeToParcel.
            // Some nested types are read through parcelableCreator<T>() and others through their
            // own CREATOR field. Either way, each must consume exactly what that type's
            // writeToParcel produced. The two nullable objects at the end first read their
            // presence int, and showSellPremiumPopup reads a second int only when that flag is
            // nonzero.
            override fun createFromParcel(parcel: Parcel) = UserOptions(
                id = parcel.readLong(),
                links = parcelableCreator<WebLinks>().createFromParcel(parcel),
                serialLikesSettings = SerialLikesSettings.CREATOR.createFromParcel(parcel),
                premiumMessages = PromoPopupEntity.CREATOR.createFromParcel(parcel),
                blockSympathy = parcelableCreator<BlockSympathy>().createFromParcel(parcel),
                trialPremiumPopup = TrialVipExperiment.CREATOR.createFromParcel(parcel),
                rateAppSplitPopup = parcelableCreator<RateAppSplitPopup>().createFromParcel(parcel),
                gagTypeBanner = parcel.readString()!!,
                sentLikesToday = parcel.readInt(),
                gagTypeFullscreen = parcel.readString(),
                gagTypeRewardedVideo = parcel.readString(),
                showAppRatePopup = parcel.readInt() != 0,
                showLikesMotivator = parcel.readInt() != 0,
                monetizationAdMessengerEnabled = parcel.readInt() != 0,
                freeCoinsDating = FreeCoinsDating.CREATOR.createFromParcel(parcel),
                datingRedesign = parcel.readInt(),
                purchaseForFreeCoins = PurchaseForFreeCoins.CREATOR.createFromParcel(parcel),
                ads = parcelableCreator<Ads>().createFromParcel(parcel),
                twoStepsMapSettings = TwoStepsMapSettings.CREATOR.createFromParcel(parcel),
                disallowChangeCity = parcel.readInt() != 0,
                searchFiltersSettings = SearchFiltersSettings.CREATOR.createFromParcel(parcel),
                emptySex = parcel.readInt() != 0,
                profileDataApplyNotificationVersion = parcel.readInt(),
                showBannerInDating = parcel.readInt() != 0,
                showBannerInChat = parcel.readInt() != 0,
                showLoadPhotoPopup = parcel.readInt() != 0,
                disablePurchase = parcel.readInt() != 0,
                advancedLoadAdLogic = parcel.readInt(),
                loaderBeforeFullscreenAdInterval = parcel.readLong(),
                tabBarFullscreenFirstShowCount = parcel.readInt(),
                tabBarFullscreenNextShowCount = parcel.readInt(),
                fullscreenAdOnDatingToChat = parcel.readInt() != 0,
                watchAdSettings = if (parcel.readInt() != 0) parcelableCreator<WatchAdSettings>().createFromParcel(parcel) else null,
                spendCoinsSettings = SpendCoinsSettings.CREATOR.createFromParcel(parcel),
                statisticsSlices = StatisticsSlices.CREATOR.createFromParcel(parcel),
                statisticsTagSlice = StatisticsTagSlice.CREATOR.createFromParcel(parcel),
                photoMaxSize = parcel.readInt(),
                minPhotoCountToViewFullProfile = parcel.readInt(),
                showGiveGeoPermissionPopup = parcel.readInt() != 0,
                returnToSearchAfterLikeInProfile = parcel.readInt() != 0,
                likeLimitationWithoutPhotoCount = parcel.readInt(),
                searchAgeBoundRange = parcel.readInt(),
                robokassaInfo = RobokassaInfo.CREATOR.createFromParcel(parcel),
                vipPurchaseScreenRedesign = parcel.readInt(),
                showSellPremiumPopup = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )

            // Returns an array of the requested size with every slot null, for the caller to fill.
            override fun newArray(size: Int): Array<UserOptions?> = arrayOfNulls(size)
        }
    }
}
