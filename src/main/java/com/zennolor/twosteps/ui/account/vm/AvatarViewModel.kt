/*
 * Keeps userPhoto in step with the stored OwnProfile for the current user id. Each id from
 * subscribeUserId starts a database observer on the database handler thread. The profiles it emits
 * go through applySchedulers to updateUserInfo, which subclasses can extend, and onRecycle
 * disposes the whole chain.
 */
package com.zennolor.twosteps.ui.account.vm

import androidx.databinding.ObservableField
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDbHandler
import com.zennolor.twosteps.utils.extensions.getSocialTypeIcon
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.glide.CircleTransformation
import com.zennolor.twosteps.utils.glide.ITransformationType
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

open class AvatarViewModel : BaseViewModel() {

    val transformations = arrayListOf<ITransformationType>(CircleTransformation())
    val userPhoto = ObservableField<Photo>()
    val placeholderRes = R.drawable.ic_no_photo_circle
    val socialIcon = getSocialTypeIcon()
    /**
     * Set once in init and holds the outer switchMap chain, so disposing it also cancels the
     * current database observer through setCancellable.
     */
    private lateinit var mOwnProfileSubscriber: Disposable

    init {
        // switchMap disposes the previous id's inner observable when a new id arrives, so only the
        // latest user's profile is forwarded; e.g. after id 5 then 7, changes to row 5 are no
        // longer delivered.
        mOwnProfileSubscriber = subscribeUserId()
                .switchMap { id: Long ->
                    Observable.create { emt: ObservableEmitter<OwnProfile> ->
                        getDbHandler().post {
                            // On each change to the OwnProfile box the row for id is read again; a
                            // null row is dropped rather than emitted, and nothing is sent once
                            // the emitter is disposed.
                            val observer = getDb()
                                    .subscribe(OwnProfile::class.java)
                                    .transform { getDb().boxFor(OwnProfile::class.java).get(id) }
                                    .observer { ownProfile: OwnProfile? -> if (ownProfile != null && !emt.isDisposed) emt.onNext(ownProfile) }
                            //tell rx how to unsubscribe
                            emt.setCancellable { observer.cancel() }
                        }
                    }
                }
                // on the main thread: a row read at once would reach a subclass's updateUserInfo before its fields exist
                .applySchedulers()
                .shortSubscription(this::updateUserInfo)
    }

    /**
     * Runs for every delivered profile; overrides should call super to keep userPhoto updated.
     */
    protected open fun updateUserInfo(ownProfile: OwnProfile) {
        userPhoto.set(ownProfile.profile.photo)
    }

    override fun onRecycle() {
        super.onRecycle()
        safeDispose(mOwnProfileSubscriber)
    }
}
