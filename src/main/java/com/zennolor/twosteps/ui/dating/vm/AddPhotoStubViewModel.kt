/*
 * Shows or hides an add-photo stub from the current user's stored profile and dating-tutorial
 * state. On bind it watches the user id, and for each distinct id it rebuilds two database streams
 * keyed by that id, one for OwnProfile and one for DatingTutorialShownState. It combines their
 * latest values into a (no photo, tutorial shown) pair that drives isVisible. A separate
 * subscription sends an add-photo statistics event each time isVisible changes to true. onRecycle
 * disposes all three subscriptions.
 */
package com.zennolor.twosteps.ui.dating.vm

import androidx.databinding.ObservableField
import com.calredor.processor.GeneratedPhotoStatistics
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.database.DatingTutorialShownState
import com.zennolor.twosteps.ui.chat.vm.stubs.AddPhotoBaseViewModel
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.isNoPhoto
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

class AddPhotoStubViewModel(private val mFrom: String) : AddPhotoBaseViewModel(mFrom) {

    private var mProfileSubscription: Disposable? = null
    private var mPhotoLockerStatisticsSubscription: Disposable? = null
    private var mUidSubscription: Disposable? = null

    val isVisible = ObservableField(false)

    override fun onBind() {
        super.onBind()

        val isVisibleChanges = likeRx(isVisible)
            .distinctUntilChanged()
            .filter { it }

        mPhotoLockerStatisticsSubscription = isVisibleChanges.shortSubscription({
            GeneratedPhotoStatistics.sendAddPhotoLocker(mFrom)
        })

        mUidSubscription = subscribeUserId().distinctUntilChanged().shortSubscription({

            // Drops the combined stream built for the previous id before a new one is made, so
            // only one profile pipeline drives isVisible at a time.
            safeDispose(mProfileSubscription)

            val profileObservable = subscribeUserId()
                .flatMap { id ->
                    Observable.create<OwnProfile> { emitter ->
                        dbHandler.post {
                            // The query is set up on the dbHandler thread. Null results are
                            // skipped, so a user with no stored record emits nothing for this
                            // stream.
                            val subscription = db
                                .subscribe(OwnProfile::class.java)
                                .transform { db.boxFor(OwnProfile::class.java).get(id) }
                                .observer { it?.let { if (!emitter.isDisposed) emitter.onNext(it) } }

                            // Disposing the emitter cancels the database observer, so nothing is
                            // delivered after recycle or an id change.
                            emitter.setCancellable { subscription.cancel() }
                        }
                    }
                }

            val shownStateObservable = subscribeUserId()
                .flatMap { id ->
                    Observable.create<DatingTutorialShownState> { emitter ->
                        dbHandler.post {
                            val subscription = db
                                .subscribe(DatingTutorialShownState::class.java)
                                .transform { db.boxFor(DatingTutorialShownState::class.java).get(id) }
                                .observer { it?.let { if (!emitter.isDisposed) emitter.onNext(it) } }

                            emitter.setCancellable { subscription.cancel() }
                        }
                    }
                }

            // combineLatest emits only after both streams have emitted once, then again on every
            // later change of either one.
            val resultProfileObservable = Observable
                .combineLatest(
                    profileObservable, shownStateObservable,
                    BiFunction<OwnProfile, DatingTutorialShownState, Pair<Boolean, Boolean>> { ownProfile, shownState -> Pair(isNoPhoto(ownProfile), shownState.isShown) }
                )

            // Hide the stub once a photo exists; show it only without photo after the dating tutorial was shown
            mProfileSubscription = resultProfileObservable.shortSubscription({

                // A pair of (true, false), meaning no photo and the tutorial not yet shown,
                // matches neither branch and leaves isVisible as it was.
                if (!it.first) {
                    setVisibility(false)
                } else if (it.first && it.second) {
                    setVisibility(true)
                }
            })
        })
    }

    /**
     * Public, so other code can set visibility directly; the next combined emission may overwrite
     * that value.
     */
    fun setVisibility(isVisible: Boolean) {
        this.isVisible.set(isVisible)
    }

    override fun onRecycle() {
        super.onRecycle()
        safeDispose(
            listOf(
                mProfileSubscription,
                mPhotoLockerStatisticsSubscription,
                mUidSubscription
            )
        )
    }
}
