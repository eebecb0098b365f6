/*
 * Builds a camera capture Intent that writes the photo into a new temp JPEG file, then turns a
 * successful capture result into that file's Uri. createIntent must come first: it records the
 * request code and saves the file path in SettingsCache. onActivityResult accepts only that code
 * and reads the path back from SettingsCache, not from the result Intent.
 */
package com.zennolor.twosteps.utils.photo.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.zennolor.twosteps.App
import com.zennolor.twosteps.config.SettingsCache
import com.zennolor.twosteps.utils.extensions.isAvailable
import io.reactivex.Single
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class CameraHelper : IPhotoHelper {

    private val mContext: Context by lazy { App.appComponent.appContext() }
    /**
     * Request code of the last createIntent call. It stays 0 until then, so before any Intent is
     * built only a result with code 0 would match.
     */
    private var mRequestCode = 0

    override fun createIntent(requestCode: Int): Single<Intent> {
        mRequestCode = requestCode
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // With no app that handles image capture, the request fails as a Single error instead of
        // launching.
        takePictureIntent.resolveActivity(mContext.packageManager) ?: return Single.error(Throwable("${TAG}createIntent - cannot resolve activity"))

        // An IOException from creating the temp file ends the request as an error, so no Intent
        // points at a missing file.
        val photoFile = try {
            createImageFile()
        } catch (e: IOException) {
            return Single.error(Throwable("${TAG}createIntent - cannot create file $e"))
        }

        photoFile?.also {
            SettingsCache.tempCameraFileName = it.absolutePath
            // The camera app gets a FileProvider content Uri for the file, while the raw path
            // stays in SettingsCache for the result.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mContext, "com.zennolor.twosteps.fileprovider", it))
            if (!takePictureIntent.isAvailable()) return Single.error(Throwable("${TAG}createIntent - action is not available"))
        }
        return Single.just(takePictureIntent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Single<ArrayList<Uri>> {
        val result = arrayListOf<Uri>()
        // Example: after createIntent(15), a call with 15 and RESULT_OK yields one file Uri. Any
        // other code or a cancel yields an empty list, not an error.
        if (resultCode == Activity.RESULT_OK && mRequestCode == requestCode) {
            SettingsCache.tempCameraFileName.also { tempFileName ->
                if (tempFileName.isNotEmpty()) {
                    try {
                        result.add(Uri.fromFile(File(tempFileName)))
                        // Clearing the path makes a repeated result for the same capture return an
                        // empty list.
                        SettingsCache.tempCameraFileName = ""
                    } catch (e: IOException) {
                        return Single.error(Throwable("${TAG}onActivityResult - cannot create file $e"))
                    }
                }
            }
        }
        return Single.just(result)
    }

    private fun createImageFile(): File {
        // Locale.US keeps the digits in the file name the same whatever the device locale is.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val storageDir: File? = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds a unique part after the prefix, so two captures in the same second
        // get different files. A null storage directory falls back to the default temp directory.
        return File.createTempFile(
            "JPEG_${timeStamp}_",
            ".jpg",
            storageDir
        )
    }

    private fun getPathToFile(): String {
        return mContext.filesDir.path
    }

    companion object {
        private const val TAG = "CameraHelper::"
    }
}
