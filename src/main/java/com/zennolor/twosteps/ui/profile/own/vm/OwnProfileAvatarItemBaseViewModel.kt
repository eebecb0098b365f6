/*
 * Keeps a circular avatar photo in sync with the signed-in user's stored own profile. The init
 * block first emits the profile held in memory by the own-profile manager. Then, for each user id,
 * it listens on the database handler thread for changes to the stored OwnProfile entity and
 * forwards each non-null row. Every value is delayed 100 ms and passed to updateUserInfo, which
 * subclasses extend. The subscription lives until onRecycle disposes it.
 */
package com.zennolor.twosteps.ui.profile.own.vm

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDbHandler
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.glide.CircleTransformation
import com.zennolor.twosteps.utils.glide.ITransformationType
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

open class OwnProfileAvatarItemBaseViewModel : BaseViewModel() {

    /**
     * A single circle crop that the binding layer applies to the avatar image.
     */
    val transformations = arrayListOf<ITransformationType>(CircleTransformation())

    val userPhoto = ObservableField<Photo?>()
    val placeholderRes: ObservableInt = ObservableInt(R.drawable.ic_gray_avatar_placeholder)

    private var mOwnProfileSubscriber: Disposable? = null

    init {
        // Emits the stored own profile for the current user id whenever the box changes
        mOwnProfileSubscriber = subscribeUserId()
                .flatMap { id ->
                    Observable.create<OwnProfile> { emitter ->
                        getDbHandler().post {
                            // Re-reads the profile by user id on every change to the OwnProfile
                            // box; a missing row gives null, so nothing is emitted.
                            val subscription = getDb().subscribe(OwnProfile::class.java)
                                    .transform { getDb().boxFor(OwnProfile::class.java).get(id) }
                                    .observer { data ->
                                        if (data != null && !emitter.isDisposed) {
                                            emitter.onNext(data)
                                        }
                                    }
                            // Cancelling the database subscription when the emitter is disposed
                            // stops further profile reads after the stream is torn down.
                            emitter.setCancellable { subscription.cancel() }
                        }
                    }
                }
                .startWith(App.appComponent.lifelongInstance().getOwnProfileManager().getOwnProfile())
                .delay(100L, TimeUnit.MILLISECONDS)
                .shortSubscription(::updateUserInfo)
    }

    /**
     * Sets only the photo, so an override that skips super leaves the avatar unchanged.
     */
    open fun updateUserInfo(profile: OwnProfile) {
        userPhoto.set(profile.profile.photo)
    }

    override fun onRecycle() {
        safeDispose(mOwnProfileSubscriber)
        super.onRecycle()
    }

}
