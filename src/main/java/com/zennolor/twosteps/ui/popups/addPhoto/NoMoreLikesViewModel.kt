/*
 * Backs a popup that shows another user's name, age, online state and photo from the settings,
 * plus a description picked from the current user's stored sex. On creation it watches the current
 * user id and turns each id into a stream of that user's OwnProfile read from the database on the
 * database handler's thread. Once a profile's isNoPhoto is false, the dialog closer's cancel is
 * handed to shortSubscription. onRecycle disposes this watch.
 */
package com.zennolor.twosteps.ui.popups.addPhoto

import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.ui.chat.vm.stubs.AddPhotoBaseViewModel
import com.zennolor.twosteps.ui.popups.IDialogCloser
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDbHandler
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.extensions.isNoPhoto
import com.zennolor.twosteps.utils.extensions.isMan
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class NoMoreLikesViewModel(
    mSettings: NoMoreLikesSettings,
    mScreenName: String,
    private val mCloser: IDialogCloser
) : AddPhotoBaseViewModel(mScreenName) {

    val mainText = mSettings.user.profile.firstName
    /**
     * Starts with a comma so it can follow mainText; for example, age 25 gives ", 25".
     */
    val ageText = ", ${mSettings.user.profile.age}"
    val isOnline = mSettings.user.profile.state.online
    val userPhoto = mSettings.user.profile.photo

    // The text speaks about the opposite sex of the current user
    val description = (
        if (getCurrentUserId()?.let { id ->
                getDb().takeIf { id > 0L }?.boxFor(OwnProfile::class.java)?.get(id)
            }?.profile?.let { it.sex.isMan() } == true)
            R.string.no_more_likes_description_girl
        else
            R.string.no_more_likes_description_boy
        ).getString()

    /**
     * Kept so that onRecycle can stop the profile watch.
     */
    private var mProfileDisposable: Disposable? = null

    init {
        mProfileDisposable = subscribeUserId()
            .flatMap { id ->
                Observable.create<OwnProfile> { emitter ->
                    getDbHandler().post {
                        // The transform reloads the profile for id whenever the OwnProfile box
                        // changes, and null results are never emitted.
                        val subscription = getDb().subscribe(OwnProfile::class.java)
                            .transform { getDb().boxFor(OwnProfile::class.java).get(id) }
                            .observer { profile ->
                                if (profile != null && !emitter.isDisposed) {
                                    emitter.onNext(profile)
                                }
                            }
                        // Disposing the Rx chain cancels the database subscription, so no observer
                        // outlives the stream.
                        emitter.setCancellable { subscription.cancel() }
                    }
                }
            }
            .map { it.isNoPhoto }
            .filter { !it }
            .shortSubscription({ mCloser.cancel() })
    }

    fun onCloseClicked() {
        mCloser.cancel()
    }

    override fun onRecycle() {
        super.onRecycle()
        // This runs after super.onRecycle and ends the database observation.
        mProfileDisposable.safeDispose()
    }
}
