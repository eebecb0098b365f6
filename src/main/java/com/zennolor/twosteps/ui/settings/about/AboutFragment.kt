/*
 * Shows the about dialog: onCreateView inflates its layout through data binding, drops the
 * dialog's title bar and binds a new view model that the layout reads from.
 */
package com.zennolor.twosteps.ui.settings.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.AboutFragmentBinding
import com.zennolor.twosteps.ui.popups.BaseDialogFragment

/**
 * The "about the app" dialog of the settings: the version and the copyright line.
 */
class AboutFragment : BaseDialogFragment() {

    override fun getScreenName(): String = "ABOUT_SCREEN"

    companion object {
        fun newInstance(): AboutFragment = AboutFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null parent the root's layout_* attributes are not applied; the dialog sizes the
        // returned root itself.
        val binding = DataBindingUtil.inflate<AboutFragmentBinding>(inflater, R.layout.about_fragment, null, false)
        // Must come before the dialog's content is set, which DialogFragment does only after
        // onCreateView returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding.viewModel = AboutFragmentViewModel()
        return binding.root
    }
}
