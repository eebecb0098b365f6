/*
 * Shows the form tab. onCreateView inflates profile_tab_form_fragment with data binding and binds
 * a view model built lazily with the screen name "FORM". The model is recycled in onDestroy rather
 * than onDestroyView, so it outlives view recreation for as long as the fragment exists.
 */
package com.zennolor.twosteps.ui.profile.own

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.ProfileTabFormFragmentBinding
import com.zennolor.twosteps.ui.fragments.BaseFragment
import com.zennolor.twosteps.ui.profile.own.vm.TabFormFragmentViewModel

class TabFormFragment : BaseFragment() {

    companion object {
        /**
         * Takes no arguments, and no Bundle is set.
         */
        fun newInstance() = TabFormFragment()
    }

    private val mViewModel by lazy { TabFormFragmentViewModel(getScreenName()) }

    override fun getScreenName() = "FORM"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return DataBindingUtil.inflate<ProfileTabFormFragmentBinding>(
            inflater,
            R.layout.profile_tab_form_fragment,
            null,
            false
        ).also { binding ->
            binding.viewModel = mViewModel
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
    }
}
