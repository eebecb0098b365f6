/*
 * Builds an image picker Intent and turns its result into a list of picked Uris. createIntent
 * records the request code that onActivityResult later requires. The Intent itself comes from the
 * overridable createIntentInner, which MultiGalleryHelper extends.
 */
package com.zennolor.twosteps.utils.photo.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.getString
import io.reactivex.Single
import java.util.ArrayList

open class GalleryHelper : IPhotoHelper {

    private var mRequestCode = 0

    override fun createIntent(requestCode: Int): Single<Intent> {
        mRequestCode = requestCode
        return Single.just(createIntentInner())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Single<ArrayList<Uri>> {
        val result = arrayListOf<Uri>()
        // A cancel, another request code or a null Intent gives an empty list rather than an
        // error.
        if (resultCode == Activity.RESULT_OK && mRequestCode == requestCode && data != null) {
            val clipData = data.clipData
            // Clip data holds several picks, so three chosen images give three Uris. Otherwise the
            // single Uri in data is used.
            if (clipData != null) {
                for (i in 0 until clipData.itemCount) {
                    result.add(clipData.getItemAt(i).uri)
                }
            } else {
                val uri = data.data
                if (uri != null) {
                    result.add(uri)
                }
            }
        }
        return Single.just(result)
    }

    protected open fun createIntentInner(): Intent {
        return if (Build.BRAND == "Xiaomi") {
            Intent.createChooser(
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                getString(R.string.add_photo)
            )
        } else {
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "image/*"
            }
        }
    }
}
