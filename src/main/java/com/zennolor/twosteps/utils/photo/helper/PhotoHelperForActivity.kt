/*
 * Routes each photo request to the helper registered under its request code, so one object can
 * serve both the camera and gallery requests of an Activity. The factories register fixed codes:
 * 15 for the camera, 16 for the single-pick gallery and 17 for the multi-select gallery. Callers
 * must launch with these codes.
 */
package com.zennolor.twosteps.utils.photo.helper

import android.content.Intent
import android.net.Uri
import android.util.SparseArray
import io.reactivex.Single
import java.util.ArrayList

class PhotoHelperForActivity : IPhotoHelper {
    /**
     * Maps each request code to its helper. The same code is passed on, so the chosen helper
     * records it too.
     */
    private val mHelpers = SparseArray<IPhotoHelper>()

    override fun createIntent(requestCode: Int): Single<Intent> {
        // Example: from createForCameraAndGallery, code 17 has no helper and gives a Single error
        // instead of a null.
        return (mHelpers.get(requestCode)?.createIntent(requestCode)
            ?: Single.error<Intent>(Throwable("${ERROR_PREFIX}createIntent - Unknown requestCode")))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Single<ArrayList<Uri>> {
        return (mHelpers.get(requestCode)?.onActivityResult(requestCode, resultCode, data)
            ?: Single.error<ArrayList<Uri>>(Throwable("${ERROR_PREFIX}onActivityResult - Unknown requestCode")))
    }

    companion object {
        private const val ERROR_PREFIX = "PhotoHelperForActivity::"
        fun createForCameraAndMultiGallery(): PhotoHelperForActivity {
            return PhotoHelperForActivity().apply {
                mHelpers.put(15, CameraHelper())
                mHelpers.put(17, MultiGalleryHelper())
            }
        }

        fun createForCameraAndGallery(): PhotoHelperForActivity {
            return PhotoHelperForActivity().apply {
                mHelpers.put(15, CameraHelper())
                mHelpers.put(16, GalleryHelper())
            }
        }
    }
}
