/*
 * Bottom sheet dialog whose createViewModel override ignores the incoming arguments and builds a
 * TakePhotoBSFragmentViewModel holding a callback that dismisses the sheet. newInstance returns it
 * typed as a plain DialogFragment.
 */
package com.zennolor.twosteps.ui.profile.own

import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.zennolor.twosteps.ui.fragments.bottomsheet.BaseBottomSheetFragment
import com.zennolor.twosteps.ui.profile.own.vm.TakePhotoBSFragmentViewModel

class TakePhotoBSFragment : BaseBottomSheetFragment() {

    companion object {
        fun newInstance(): DialogFragment {
            return TakePhotoBSFragment()
        }
    }

    override fun createViewModel(args: Bundle?): TakePhotoBSFragmentViewModel {
        return TakePhotoBSFragmentViewModel { dismiss() }
    }
}
