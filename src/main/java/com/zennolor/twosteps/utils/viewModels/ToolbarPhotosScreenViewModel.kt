/*
 * Shows a "photos used / photos allowed" counter in a toolbar. Two database subscriptions, posted
 * on getDbHandler, emit the current user's OwnProfile and the newest app options whenever their
 * boxes change. Each stream is seeded with the value cached by a manager. combineLatest joins them
 * into one string written to counter. onRecycle disposes that combined subscription, and through
 * setCancellable this also cancels the database observers.
 */
package com.zennolor.twosteps.utils.viewModels

import androidx.databinding.ObservableField
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.App
import com.zennolor.twosteps.api.responses.AppGetOptionsResponse
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDbHandler
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

open class ToolbarPhotosScreenViewModel(val text: String, val onUpClick: () -> Unit) :
    BaseViewModel() {

    val counter = ObservableField<String>()

    private var mCounterSubscription: Disposable

    init {
        // For each id from subscribeUserId, builds a stream that re-reads that OwnProfile each
        // time the OwnProfile box changes.
        val ownProfileDataSource = subscribeUserId()
            .flatMap { id: Long ->
                Observable.create<OwnProfile> { emitter ->
                    getDbHandler().post {
                        val subcription = getDb()
                            .subscribe(OwnProfile::class.java)
                            .transform { getDb().boxFor(OwnProfile::class.java).get(id) }
                            .observer {
                                // Drops nulls (no stored profile) because RxJava rejects null
                                // items. Also skips emitting once the stream is disposed.
                                if (it != null && !emitter.isDisposed) {
                                    emitter.onNext(it)
                                }
                            }
                        // Ties the database observer's lifetime to the Rx subscription.
                        emitter.setCancellable { subcription.cancel() }
                    }
                }
            }

        // Seeding with the cached profile lets combineLatest emit before the first database
        // change.
        val ownProfileStartWith = ownProfileDataSource
            .startWith(App.appComponent.lifelongInstance().ownProfileManager.getOwnProfile())

        val nextmeetOptionsDataSource = Observable.create<AppGetOptionsResponse> { emitter ->
            getDbHandler().post {
                val subscription = getDb()
                    .subscribe(AppGetOptionsResponse::class.java)
                    .transform {
                        with(getDb().boxFor(AppGetOptionsResponse::class.java).all) {
                            // Uses the last stored options row, or null when the box is empty,
                            // which the observer then skips.
                            getOrNull(lastIndex)
                        }
                    }
                    .observer {
                        if (it != null && !emitter.isDisposed) {
                            emitter.onNext(it)
                        }
                    }
                emitter.setCancellable { subscription.cancel() }
            }
        }

        val nextmeetOptionsStartWith = nextmeetOptionsDataSource
            .startWith(App.appComponent.lifelongInstance().appOptionsManager.getAppOptions())

        // Emits only once both sources have a value. For example, 3 photos and maxNumberOfPhotos 6
        // give "3/6".
        mCounterSubscription = Observable.combineLatest(
            ownProfileStartWith,
            nextmeetOptionsStartWith,
            BiFunction { profile: OwnProfile, options: AppGetOptionsResponse ->
                profile.photos.items.size.toString() + '/' + options.maxNumberOfPhotos
            })
            .shortSubscription {
                counter.set(it)
            }

    }

    override fun onRecycle() {
        super.onRecycle()

        // Stops counter updates and releases both database observers.
        mCounterSubscription.safeDispose()
    }
}
