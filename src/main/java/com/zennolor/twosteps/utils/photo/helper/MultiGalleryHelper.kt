/*
 * Gallery picker whose Intent also sets EXTRA_ALLOW_MULTIPLE, so results may arrive as clip data.
 */
package com.zennolor.twosteps.utils.photo.helper

import android.content.Intent

class MultiGalleryHelper : GalleryHelper() {
    override fun createIntentInner(): Intent = super.createIntentInner().apply {
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    }
}
