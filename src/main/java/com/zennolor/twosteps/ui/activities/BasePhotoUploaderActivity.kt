/*
 * Base activity that lets the user pick photos from the camera or gallery, hands them to
 * PhotoUploadService, and listens for the service's task broadcasts to add finished uploads to the
 * own profile. The bus connection and the broadcast subscription exist only between onResume and
 * onPause, so picker events and upload results are handled only while the activity is resumed.
 */
package com.zennolor.twosteps.ui.activities

import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import com.calredor.topface.service.photoupload.PhotoUploadService
import com.calredor.topface.service.photoupload.TaskEvent
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.utils.gson
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.maxTaskCount
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.isResolved
import com.zennolor.twosteps.utils.extensions.isNotEmpty
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.observeBroadcast
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.extensions.photoUploadIntent
import com.zennolor.twosteps.utils.extensions.getString as getResourceString
import com.zennolor.twosteps.utils.photo.helper.PhotoHelperEvent
import com.zennolor.twosteps.utils.photo.helper.PhotoHelperForActivity
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe

abstract class BasePhotoUploaderActivity : BaseActivity() {

    /**
     * Created on first use. The same helper builds the picker intent and later parses its result
     * in onActivityResult.
     */
    private val mPhotoHelper by lazy { PhotoHelperForActivity.createForCameraAndMultiGallery() }
    private val mProfileManager by lazy { App.appComponent.lifelongInstance().ownProfileManager }

    /**
     * Holds the subscription to upload broadcasts. It is replaced on every onResume and disposed
     * in onPause.
     */
    private var mStubSubscription: Disposable? = null

    override fun onResume() {
        super.onResume()
        connectBus(this)
        subscribeOnPhotoUpload()
        // Posted so that the status request runs after onResume returns. By then the broadcast
        // subscription above is already active and catches any TaskEvent the service sends back.
        Handler().post {
            PhotoUploadService.runService(applicationContext, PhotoUploadService.createRequestStatusIntent(applicationContext))
        }
    }

    override fun onPause() {
        super.onPause()
        disconnectBus(this)
        safeDispose(mStubSubscription)
    }

    @Subscribe
    fun onPhotoHelperEvent(event: PhotoHelperEvent.Take) {
        // When maxTaskCount is not positive, the picker is not opened and a limit toast is shown
        // instead.
        if (maxTaskCount > 0) {
            mPhotoHelper.createIntent(event.requestCode)
                    .subscribe({ intent ->
                        if (intent != null && intent.isResolved()) {
                            startActivityForResult(intent, event.requestCode)
                        }
                    }, { e ->
                        Logger.error(e)
                    })
        } else {
            var s = getResourceString(R.string.photos_limit_notification)
            val appOptions = App.appComponent.lifelongInstance().appOptionsManager.getAppOptions()
            // Fills the photo limit into the resource string. If app options are missing, 0 is
            // shown.
            s = String.format(s, appOptions?.maxNumberOfPhotos ?: 0)
            showShortToast(s)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Pairs the helper's result with the auth observable. The upload starts only when the
        // second element of the pair is not empty, and errors are only logged.
        mPhotoHelper.onActivityResult(requestCode, resultCode, data).toObservable()
                .combineRequestAndResponse {
                    App.appComponent.authObservable()
                }
                .shortSubscription({ res ->
                    if (res.second.isNotEmpty()) {
                        PhotoUploadService.runService(applicationContext, photoUploadIntent(res.second, res.first))
                    }
                }, {
                    Logger.error(it)
                })
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun subscribeOnPhotoUpload() {
        mStubSubscription = observeBroadcast(IntentFilter("PhotoUploadService.Action.TaskEvent")).subscribe({
            if (it != null) {
                val parcelableExtra = it.getParcelableExtra<TaskEvent?>("PhotoUploadService.Extra.TaskEvent")
                // Only TaskEvent.End is handled, and all other task events are ignored.
                if (parcelableExtra != null && parcelableExtra is TaskEvent.End) {
                    if (parcelableExtra.task.isError) {
                        showShortToast(getResourceString(R.string.default_photo_upload_error))
                    } else {
                        // Places the new photo after the existing ones. For example, with 3 photos
                        // it gets position 3 and is inserted at index 3. With no profile or no
                        // photos, it goes to index 0.
                        val size = mProfileManager.getOwnProfile()?.photos?.items?.size ?: 0
                        val photo = gson.fromJson(parcelableExtra.task.resultSource, Photo::class.java)
                        photo.position = size
                        mProfileManager.insertPhotoAt(size, photo)
                    }
                }
            }
        })
    }
}
