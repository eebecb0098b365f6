/*
 * Hands the bound view's BottomSheetBehavior to a creator callback shortly after binding.
 */
package com.zennolor.twosteps.utils.bindAdapters

import android.view.View
import androidx.databinding.BindingAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zennolor.twosteps.utils.viewModels.bottomsheet.IBottomSheetBehaviorCreator

@BindingAdapter("bottomSheetBehaviorInstance")
fun setBottomSheetBehaviorInstance(
    view: View,
    creator: IBottomSheetBehaviorCreator<View>
) {
    // The lookup runs 100 ms after binding. BottomSheetBehavior.from throws
    // IllegalArgumentException if the view's layout params hold no BottomSheetBehavior.
    view.postDelayed({
        creator.inited(BottomSheetBehavior.from(view))
    }, 100)
}
