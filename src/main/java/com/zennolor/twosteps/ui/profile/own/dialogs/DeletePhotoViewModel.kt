/*
 * Backs the delete confirmation. deleteClicked logs a statistics event, requests deletion of this
 * photo's id through the API observable, and dismisses when the subscription callback runs. cancel
 * dismisses at once. All requests live in one CompositeDisposable that onRecycle disposes.
 */
package com.zennolor.twosteps.ui.profile.own.dialogs

import com.calredor.processor.GeneratedPhotoStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.disposables.CompositeDisposable

class DeletePhotoViewModel(val photo: Photo, private val mDismiss: () -> Unit) : BaseViewModel() {

    private val mApi by lazy { App.appComponent.apiObservable() }
    private val mRequestsSubscriptions = CompositeDisposable()

    /**
     * Returns CompositeDisposable.add's result, which is false once the container has been
     * disposed.
     */
    fun deleteClicked(): Boolean {
        GeneratedPhotoStatistics.sendDeletePhoto("MY_PROFILE")
        return mRequestsSubscriptions
                .add(mApi
                        .flatMap { it.callPhotoDeleteRequest(listOf(photo.photoId)) }
                        .shortSubscription { mDismiss() })
    }

    fun cancel() {
        mDismiss()
    }

    override fun onRecycle() {
        super.onRecycle()
        mRequestsSubscriptions.safeDispose()
    }

}
