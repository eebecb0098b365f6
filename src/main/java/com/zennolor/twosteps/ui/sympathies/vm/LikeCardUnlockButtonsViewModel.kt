/*
 * Backs the unlock buttons on a locked like card, where the user unlocks either by buying VIP or
 * by watching an ad. Each path opens a screen through the navigator, then keeps an Rx subscription
 * that waits for the outcome and dispatches UnlockedData with mFeedLike and the matching unlock
 * type. Both subscriptions live in fields, are replaced on every new click and are disposed in
 * onRecycle. The ad reward count in the description is read once, from the current user's
 * UserOptions, when the view model is built.
 */
package com.zennolor.twosteps.ui.sympathies.vm

import androidx.annotation.IntDef
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ads.AdsWithLoaderSettings
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDbHandler
import com.zennolor.twosteps.utils.extensions.getPlural
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.observeAdsClosed
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class LikeCardUnlockButtonsViewModel(
        private var mFeedLike: Long,
        private val mFrom: String
) : BaseViewModel() {

    private val mApi by lazy { App.appComponent.apiObservable() }

    private var mAdsSubscription: Disposable? = null
    private var mPurchaseSubscription: Disposable? = null

    /**
     * Falls back to 0 when there is no current user, the id is not positive, or the options or ad
     * settings are missing. A 0 hides the description through isDescriptionVisible.
     */
    val likesCount = getCurrentUserId()
            ?.let { userId -> getDb().takeIf { userId > 0 }?.boxFor(UserOptions::class.java)?.get(userId) }
            ?.watchAdSettings
            ?.likeCount ?: 0
    val description = ObservableField(getPlural(R.plurals.unlock_likes_by_ads, likesCount))
    val isDescriptionVisible = ObservableBoolean(likesCount > 0)

    fun onBuyClick() {
        throttleAction {
            useNavigator { navigator -> navigator.showPurchaseVip("LOCKED_LIKES") }

            // Disposing the previous watcher first stops repeated clicks from leaving several
            // listeners that would each dispatch an unlock.
            mPurchaseSubscription.safeDispose()
            // emits the own profile from the database on every change until it becomes premium
            mPurchaseSubscription = subscribeUserId().flatMap { userId ->
                Observable.create<OwnProfile> { e ->
                    getDbHandler().post {
                        val s = getDb()
                                .subscribe(OwnProfile::class.java)
                                .transform { getDb().boxFor(OwnProfile::class.java).get(userId) }
                                .observer { if (it != null && !e.isDisposed) e.onNext(it) }

                        // Cancelling the Rx chain cancels the database observer, so onRecycle also
                        // detaches it.
                        e.setCancellable { s.cancel() }
                    }
                }
            }
                    .map { it.profile.premium }
                    .filter { it }
                    .shortSubscription({ dispatch(UnlockedData(mFeedLike, UNLOCKED_BY_PURCHASE)) })
        }
    }

    fun onAdsClick() {
        throttleAction {

            // This is the same lookup as likesCount but is read at click time, with "interstitial"
            // as the default. The one value goes to both the loader and observeAdsClosed, so the
            // close event matches the ad that was shown.
            val adType = getCurrentUserId()
                    ?.let { userId -> getDb().takeIf { userId > 0 }?.boxFor(UserOptions::class.java)?.get(userId) }
                    ?.watchAdSettings
                    ?.adType ?: "interstitial"

            useNavigator {
                val title = getString(R.string.ads_loader_title_from_new_likes)
                val message = getString(R.string.ads_loader_message_from_new_likes)
                it.showAdsWithLoader(
                        AdsWithLoaderSettings(
                                1,
                                adType,
                                title = title,
                                messageOnClose = message,
                                delay = 10_000,
                                minDelay = 700,
                                place = 29L,
                                screen = mFrom,
                                trigger = 12
                        )
                )
            }

            mAdsSubscription.safeDispose()
            mAdsSubscription = observeAdsClosed(adType)
                    .first()
                    .flatMap { mApi }
                    .flatMap { it.callLikeBuyAccess("ad_2steps") }
                    .shortSubscription({ dispatch(UnlockedData(mFeedLike, UNLOCKED_BY_ADS)) })
        }
    }

    override fun onRecycle() {
        super.onRecycle()
        listOf(mAdsSubscription, mPurchaseSubscription).safeDispose()
    }

    companion object {
        /**
         * These are the values allowed by UnlockType. They tell receivers of UnlockedData which
         * path unlocked the like.
         */
        const val UNLOCKED_BY_ADS = 1
        const val UNLOCKED_BY_PURCHASE = 2

        @Retention(AnnotationRetention.RUNTIME)
        @Target(AnnotationTarget.TYPE, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
        @IntDef(
                UNLOCKED_BY_ADS,
                UNLOCKED_BY_PURCHASE,
        )
        annotation class UnlockType

    }
}
