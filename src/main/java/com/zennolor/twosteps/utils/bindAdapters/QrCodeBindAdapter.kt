/*
 * Renders the bound string as a QR code bitmap colored from icon_primary and background_level_1,
 * then shows it in the ImageView. The bitmap is generated synchronously on every binding.
 */
package com.zennolor.twosteps.utils.bindAdapters

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.extensions.getColor
import net.glxn.qrgen.android.QRCode

@BindingAdapter("qrCodeFrom")
fun setAdapter(view: ImageView, info: String) {

    val qrBitmap = QRCode.from(info)
        .withColor(
            R.color.icon_primary.getColor(),
            R.color.background_level_1.getColor()
        ).bitmap()

    view.setImageBitmap(qrBitmap)
}
