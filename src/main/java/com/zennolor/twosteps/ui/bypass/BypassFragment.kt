/*
 * Inflates the bypass layout, binds it to a lazily created view model that shows the loader, and
 * asks the navigator to go back once the view has been posted. The same view model instance is
 * recycled in onDestroyView, so it lives only as long as the fragment's view.
 */
package com.zennolor.twosteps.ui.bypass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.BypassBinding
import com.zennolor.twosteps.ui.fragments.BaseFragment

class BypassFragment : BaseFragment() {

    companion object {
        const val EXTRA_SCREEN_NAME = "Extra.ScreenName"

        /**
         * A null screenKey is stored as a null string under EXTRA_SCREEN_NAME.
         */
        fun newInstance(screenKey: String?): BypassFragment {
            return BypassFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_SCREEN_NAME, screenKey)
                }
            }
        }
    }

    override fun getScreenName(): String {
        return "Bypass"
    }

    private val mViewModel: BypassFragmentViewModel by lazy {
        BypassFragmentViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated with a null parent and attachToRoot set to false, so the returned
        // root is attached by the fragment framework.
        val binding = DataBindingUtil.inflate<BypassBinding>(inflater, R.layout.bypass, null, false)
        binding.run {
            viewModel = mViewModel
        }

        val view = binding.root
        // Leave this screen right after it has been laid out
        view.post {
            useNavigator {
                it.back()
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mViewModel.onRecycle()
    }
}
