/*
 * Shows a bottom sheet dialog from one shared data-binding layout and binds it to a view model
 * that each subclass builds from the fragment arguments.
 */
package com.zennolor.twosteps.ui.fragments.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.BottomsheetLayoutBinding

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // Inflated with no parent and attachToRoot false; the returned root becomes the dialog's
        // content.
        val binding = DataBindingUtil.inflate<BottomsheetLayoutBinding>(inflater, R.layout.bottomsheet_layout, null, false)
        // arguments is null when none were set, so createViewModel must accept null.
        binding.viewModel = createViewModel(arguments)
        return binding.root
    }

    abstract fun createViewModel(args: Bundle?): BaseBottomSheetFragmentViewModel
}
