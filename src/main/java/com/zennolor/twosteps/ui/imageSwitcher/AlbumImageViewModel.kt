/*
 * Backs one album image: it builds a Glide request for the link with fitCenter and the caller's
 * listener, and exposes observable fields for a locker overlay, its text and the list of image
 * transformations. The transformation list always holds a square crop and adds a blur when the
 * position is not unlocked, and building that list also sets the locker flag. Two database-backed
 * streams keyed on the current user keep these fields up to date: stored options fill the locker
 * text, and profile changes rebuild the transformations when the unlock result flips. onRecycle
 * disposes both streams.
 */
package com.zennolor.twosteps.ui.imageSwitcher

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.ui.chat.vm.stubs.AddPhotoBaseViewModel
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDbHandler
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.isCurrentImageUnlocked
import com.zennolor.twosteps.utils.extensions.loadLinkToSameCache
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.glide.BlurTransformation
import com.zennolor.twosteps.utils.glide.CropSquareTransformation
import com.zennolor.twosteps.utils.glide.ITransformationType
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class AlbumImageViewModel(
    private val mPosition: Int,
    mLink: String?,
    mListener: RequestListener<Drawable>
) : AddPhotoBaseViewModel("PROFILE") {

    /**
     * Kept so onRecycle can dispose the streams that init starts.
     */
    var mLockerTextSettingsDisposable: Disposable? = null
    var mLoadDisposable: Disposable? = null

    val isProgressVisible = ObservableInt(View.GONE)
    val link = mLink ?: ""
    val isLockerVisible = ObservableBoolean(false)
    /**
     * getExtraTransformations also writes isLockerVisible, so that field has to be declared above
     * this one or it would still be null here.
     */
    val transformations = ObservableField<ArrayList<ITransformationType>>(getExtraTransformations(mPosition))
    val placeholderRes = ObservableInt(android.R.color.transparent)
    val errorRes = ObservableInt(R.drawable.album_no_photo)
    val requestBuilder: RequestBuilder<Drawable>

    init {
        // Built once per model from link, so link has to be initialized before this block; the
        // listener receives every load result of this request.
        requestBuilder =
            Glide.with(App.context).asDrawable().fitCenter().addListener(mListener).loadLinkToSameCache(link)
    }

    val lockerText = ObservableField<String>()

    init {
        // Emits the current user's stored options each time the box changes
        val lockerTextSettingsSubscription = subscribeUserId()
            .flatMap { userId ->
                Observable.create<UserOptions> { emitter ->
                    getDbHandler().post {
                        val dataSubscription = getDb().subscribe(UserOptions::class.java)
                            .transform { getDb().boxFor(UserOptions::class.java).get(userId) }
                            .observer { options ->
                                if (options != null && !emitter.isDisposed) emitter.onNext(options)
                            }
                        // Disposing the downstream subscription cancels the database observer
                        // registered above.
                        emitter.setCancellable { dataSubscription.cancel() }
                    }
                }
            }
            .map { settings -> settings.minPhotoCountToViewFullProfile }

        // With minPhotoCountToViewFullProfile of 3, the string resource is formatted with 3 and
        // the result is stored in lockerText.
        mLockerTextSettingsDisposable = lockerTextSettingsSubscription.shortSubscription { minFreeImages ->
            lockerText.set(R.string.blurred_album_locker_text.getString().format(minFreeImages))
        }

        // Emits the current user's stored profile each time the box changes
        val loadSubscription = subscribeUserId()
            .flatMap { userId ->
                Observable.create<OwnProfile> { emitter ->
                    getDbHandler().post {
                        val dataSubscription = getDb().subscribe(OwnProfile::class.java)
                            .transform { getDb().boxFor(OwnProfile::class.java).get(userId) }
                            .observer { profile ->
                                if (profile != null && !emitter.isDisposed) emitter.onNext(profile)
                            }
                        emitter.setCancellable { dataSubscription.cancel() }
                    }
                }
            }
            .map { mPosition.isCurrentImageUnlocked(it.photos.count) }
            .distinctUntilChanged()
            .map { getExtraTransformations(mPosition) }

        // Runs only when the unlock result changes, because distinctUntilChanged drops repeats:
        // photo counts of 1 then 2 that both stay locked cause a single rebuild.
        mLoadDisposable = loadSubscription.shortSubscription {
            transformations.set(it)
        }

    }

    /**
     * Null means the position needs no extra transformation.
     */
    private fun getExtraTransformation(position: Int): BlurTransformation? =
        if (!position.isCurrentImageUnlocked()) BlurTransformation(120) else null

    private fun getExtraTransformations(position: Int): ArrayList<ITransformationType> {
        // The square crop is always present and first; the blur, when there is one, is appended
        // after it.
        val transformations = arrayListOf<ITransformationType>(CropSquareTransformation())
        val transformation = getExtraTransformation(position)
        isLockerVisible.set(transformation != null)
        transformation?.let { transformations.add(transformation) }
        return transformations
    }

    override fun onRecycle() {
        super.onRecycle()
        // Both streams are disposed together, and their cancellables then stop the database
        // observers.
        listOf(mLockerTextSettingsDisposable, mLoadDisposable).safeDispose()
    }

}
