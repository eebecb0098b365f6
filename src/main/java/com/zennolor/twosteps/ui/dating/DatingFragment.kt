/*
 * Shows the search screen by inflating dating_fragment through data binding and giving it a
 * DatingFragmentViewModel built from the screen name. The view model's onBind runs on each resume.
 * Its onRecycle runs on each pause and again when the view is destroyed, and pause comes before
 * view destruction, so onRecycle normally runs twice before the view is gone.
 */
package com.zennolor.twosteps.ui.dating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.DatingFragmentBinding
import com.zennolor.twosteps.ui.dating.vm.DatingFragmentViewModel
import com.zennolor.twosteps.ui.fragments.BaseFragment

class DatingFragment: BaseFragment() {

    /**
     * Lazy, so the view model is built on first use, once getScreenName() is readable.
     */
    private val viewModel by lazy{ DatingFragmentViewModel(getScreenName()) }
    override fun getScreenName(): String =
        "SEARCH"

    companion object {
        fun newInstance() = DatingFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A null parent with attachToRoot false leaves attaching the returned root to the fragment
        // system.
        val binding = DataBindingUtil.inflate<DatingFragmentBinding>(layoutInflater, R.layout.dating_fragment, null, false)
        binding.viewModel = viewModel
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.onRecycle()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onBind()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onRecycle()
    }
}
