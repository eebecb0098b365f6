/*
 * Shows the profile tab as a fragment. onCreateView inflates profile_fragment with data binding
 * and attaches a lazily built view model created with the screen name. The model lives as long as
 * the fragment object, so a view recreated after onDestroyView is bound to the same instance
 * again.
 */
package com.zennolor.twosteps.ui.profile.own

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.ProfileFragmentBinding
import com.zennolor.twosteps.ui.fragments.BaseFragment
import com.zennolor.twosteps.ui.profile.own.vm.ProfileSpreadingFragmentViewModel

class ProfileSpreadingFragment : BaseFragment() {

    companion object {
        const val TAG = "profile_fragment"

        /**
         * Sets an empty arguments bundle so arguments is non-null from creation.
         */
        fun newInstance() = ProfileSpreadingFragment().apply { arguments = Bundle() }
    }

    override fun getScreenName() = "MY_PROFILE_TAB"

    private val mViewModel by lazy { ProfileSpreadingFragmentViewModel(getScreenName()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A null parent with attachToParent false leaves attaching the view to the fragment
        // manager.
        return DataBindingUtil.inflate<ProfileFragmentBinding>(
            inflater,
            R.layout.profile_fragment,
            null,
            false
        ).also { binding ->
            binding.viewModel = mViewModel
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mViewModel.onRecycle()
    }
}
