/*
 * Photo source contract: build a launch Intent for a request code, then map the matching activity
 * result to image Uris.
 */
package com.zennolor.twosteps.utils.photo.helper

import android.content.Intent
import android.net.Uri
import io.reactivex.Single
import java.util.ArrayList

interface IPhotoHelper {
    fun createIntent(requestCode: Int): Single<Intent>
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Single<ArrayList<Uri>>
}
