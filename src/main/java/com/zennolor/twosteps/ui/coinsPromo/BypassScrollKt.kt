/*
 * Data binding adapter that sets isPopup on a BypassScroll and ignores a null view.
 */
@file:JvmName("BypassScrollKt")
package com.zennolor.twosteps.ui.coinsPromo

import androidx.databinding.BindingAdapter

@BindingAdapter("setIsPopup")
fun BypassScroll?.setIsPopup(isPopup: Boolean) {
    this?.isPopup = isPopup
}
