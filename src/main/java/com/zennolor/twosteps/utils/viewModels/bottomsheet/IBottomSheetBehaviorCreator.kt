/*
 * Callback contract whose single method, inited, hands the implementer a BottomSheetBehavior for a
 * View.
 */
package com.zennolor.twosteps.utils.viewModels.bottomsheet

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

interface IBottomSheetBehaviorCreator<V : View> {
    fun inited(bottomSheetBehavior: BottomSheetBehavior<View>)
}
