/*
 * Backs the photo menu. deleteClicked hands the photo to the navigator's delete flow and closes
 * the menu. setMainClicked logs an event, asks the API to make this photo the main one, and closes
 * the menu once the request callback runs. The transformation and the two drawable fields
 * configure the image the layout loads. onRecycle disposes any pending requests.
 */
package com.zennolor.twosteps.ui.profile.own.dialogs

import androidx.databinding.ObservableInt
import com.calredor.processor.GeneratedPhotoStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.glide.CircleTransformation
import com.zennolor.twosteps.utils.glide.ITransformationType
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.disposables.CompositeDisposable

class PhotoMenuViewModel(val photo: Photo, private val mDismiss: () -> Unit) : BaseViewModel() {

    private val mApi by lazy { App.appComponent.apiObservable() }
    private val mRequestsSubscriptions = CompositeDisposable()

    /**
     * The menu is dismissed inside the useNavigator block, so it closes only if that block runs.
     */
    fun deleteClicked() {
        useNavigator { navigator ->
            navigator.deletePhoto(photo)
            mDismiss()
        }
    }

    fun setMainClicked(): Boolean {
        GeneratedPhotoStatistics.sendMainPhoto("MY_PROFILE")
        return mRequestsSubscriptions
                .add(mApi
                        .flatMap { it.callPhotoMainRequest(photo.photoId) }
                        .shortSubscription { mDismiss() })
    }

    /**
     * Holds a single circle transformation, so the loaded photo is cropped round.
     */
    val transformation = arrayListOf<ITransformationType>(CircleTransformation())

    val errorRes = ObservableInt(R.drawable.album_no_photo)

    val placeholderRes = ObservableInt(R.drawable.ic_gray_avatar_placeholder)

    override fun onRecycle() {
        super.onRecycle()
        mRequestsSubscriptions.safeDispose()
    }
}
