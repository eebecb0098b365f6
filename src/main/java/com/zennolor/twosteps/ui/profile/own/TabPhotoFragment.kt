/*
 * Shows the photo tab of the own-profile screen by inflating a data-bound layout and attaching a
 * view model. The fragment owns that view model and releases it in onDestroy. The view model
 * receives the fragment's screen name.
 */
package com.zennolor.twosteps.ui.profile.own

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.ProfileTabPhotoFragmentBinding
import com.zennolor.twosteps.ui.fragments.BaseFragment
import com.zennolor.twosteps.ui.profile.own.vm.TabPhotoFragmentViewModel

class TabPhotoFragment : BaseFragment() {

    /**
     * Built on first access, so getScreenName must already return "PHOTO" by then.
     */
    private val mViewModel by lazy { TabPhotoFragmentViewModel(getScreenName()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A null parent with attach false means the caller adds the root view, so container is not
        // used for layout params.
        val binding: ProfileTabPhotoFragmentBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.profile_tab_photo_fragment,
                null,
                false
        )
        binding.viewModel = mViewModel
        return binding.root
    }

    override fun getScreenName(): String = "PHOTO"

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy. If onCreateView never ran, this access creates the lazy view
        // model just to recycle it.
        mViewModel.onRecycle()
    }

    companion object {
        fun newInstance() = TabPhotoFragment()
    }
}
