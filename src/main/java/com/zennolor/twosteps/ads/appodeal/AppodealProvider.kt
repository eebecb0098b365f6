/*
 * Keeps an ad provider in step with the signed-in user's stored profile and banner records. Two
 * subscriptions follow the current user id; for each id, switchMap opens a database observer on
 * dbHandler that re-reads that user's entity whenever its box changes. The profile stream replaces
 * the cached profile, and the banner stream passes each new ad app id to setCustomSegment.
 */
package com.zennolor.twosteps.ads.appodeal

import com.zennolor.twosteps.ads.BaseProvider
import com.zennolor.twosteps.api.responses.Banner
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.currentUserId
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

class AppodealProvider : BaseProvider() {

    /**
     * Starting value read at construction: the stored profile when the user id is positive and the
     * box has one, otherwise an empty OwnProfile.
     */
    private var mOwnProfile: OwnProfile = currentUserId?.takeIf { it > 0 }?.let { db?.boxFor(OwnProfile::class.java)?.get(it) } ?: OwnProfile()

    init {
        shortSubscription(subscribeUserId()
                .switchMap { userId ->
                    Observable.create(ObservableOnSubscribe<OwnProfile> { emitter ->
                        dbHandler.post {
                            // Re-read the current user's entity on every change of its box
                            val subscription = db.subscribe(OwnProfile::class.java)
                                    .transform { db.boxFor(OwnProfile::class.java).get(userId) }
                                    .observer {
                                        // A null entity for this id emits nothing, and nothing is
                                        // emitted after disposal.
                                        if (it != null && !emitter.isDisposed) {
                                            emitter.onNext(it)
                                        }
                                    }

                            // switchMap disposes the previous user's stream on an id change, and
                            // this cancel then stops that user's observer.
                            emitter.setCancellable { subscription.cancel() }
                        }
                    })
                }
                .distinctUntilChanged(), { mOwnProfile = it })

        // distinctUntilChanged sits after the map, so a Banner write that keeps the same ad app id
        // causes no call.
        shortSubscription(subscribeUserId()
                .switchMap { userId ->
                    Observable.create(ObservableOnSubscribe<Banner> { emitter ->
                        dbHandler.post {
                            val subscription = db.subscribe(Banner::class.java)
                                    .transform { db.boxFor(Banner::class.java).get(userId) }
                                    .observer {
                                        if (it != null && !emitter.isDisposed) {
                                            emitter.onNext(it)
                                        }
                                    }

                            emitter.setCancellable { subscription.cancel() }
                        }
                    })
                }
                .map { it.adAppId }
                .distinctUntilChanged(), { setCustomSegment(it) })
    }

    override val bannerName get() = "APPODEAL"

    companion object {
        const val TAG = "AppodealProvider"

        /**
         * The default is computed per call: the current user's banner, or an empty Banner, with an
         * empty adAppId turned into null.
         */
        fun setCustomSegment(adAppId: String? = run {
            val banner = (currentUserId?.takeIf { it > 0 }?.let { db?.boxFor(Banner::class.java)?.get(it) } ?: Banner())
            banner.adAppId.takeIf { it.isNotEmpty() }
        }) {
            adAppId ?: return

            Logger.debug("${TAG} set segment $adAppId")
        }
    }
}
