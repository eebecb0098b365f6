package com.zennolor.twosteps.utils.extensions

import android.content.Intent
import android.net.Uri
import com.calredor.topface.service.photoupload.PhotoUploadService
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.auth.Auth

fun ArrayList<Uri>.photoUploadIntent(auth: Auth): Intent {
    val context = App.appComponent.appContext()
    val apiLink = getApiLinks().uploadPhotosLink + "/v8/"
    val ssid = auth.ssid
    val completeNotificationString = R.plurals.default_photo_upload_complete_error
    val title = getString(R.string.default_photo_upload)
    val successfulUploadTitle = getString(R.string.photo_uploaded_title)
    val maxWarningMessage = getString(R.string.default_photo_max_warning)
    val maxWaitMessage = getString(R.string.default_photo_max_wait)
    val maxTaskCount = getMaxTaskCount()
    val maxMegaPixels = getPhotoMaxSize()
    val quality = getPhotoMaxSize()
    val uriList = this

    return PhotoUploadService.createIntent(context,
            apiLink,
            ssid,
            completeNotificationString,
            title,
            successfulUploadTitle,
            uriList,
            maxWarningMessage,
            maxWaitMessage,
            maxTaskCount,
            quality,
            maxMegaPixels)
}

/**
 * Example: a limit of 20, 17 uploaded and 6 per load gives min(3, 6) = 3. With 25 uploaded the
 * result goes negative and is clamped to 0.
 */
fun getMaxTaskCount(): Int {
    // Without app options the count is fixed at 6. With options but no profile or photo count, the
    // per-load limit applies alone.
    return App.appComponent.lifelongInstance().appOptionsManager.appOptions?.let { appOptions ->
        val ownProfile = App.appComponent.lifelongInstance().ownProfileManager.ownProfile
        val photos = ownProfile?.photos

        // User can load no more photos at a time than allowed per load, and not more than the user has left
        // (appOptions.maxNumberOfPhotos - photos.count) - user limit of the number of photos that can be loaded taking into account the uploaded photos
        // appOptions.maxNumberOfPhotosPerLoad - user limit of number of photos that can be uploaded at a time
        photos?.count?.let { uploadedPhotos ->
            Math.min(appOptions.maxNumberOfPhotos - uploadedPhotos, appOptions.maxNumberOfPhotosPerLoad).takeIf { it > 0 } ?: 0
        } ?: appOptions.maxNumberOfPhotosPerLoad
    } ?: 6
}

val maxTaskCount: Int @JvmName("maxTaskCountValue") get() = getMaxTaskCount()

@JvmName("photoUploadIntentOf") fun photoUploadIntent(uris: ArrayList<Uri>, auth: Auth): Intent = uris.photoUploadIntent(auth)
