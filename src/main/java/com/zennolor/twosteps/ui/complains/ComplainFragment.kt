/*
 * Picks a view model from the fragment's argument bundle by its screen string, binds it to the
 * inflated layout, and calls onRecycle on it when the view is destroyed. The two message view
 * models get a callback that presses back on the host activity. If there are no arguments at all,
 * no view model is made and the host activity is finished instead.
 */
package com.zennolor.twosteps.ui.complains

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.ComplainsFragmentBinding
import com.zennolor.twosteps.ui.complains.viewModels.ComplainMessageViewModel
import com.zennolor.twosteps.ui.complains.viewModels.ComplainViewModel
import com.zennolor.twosteps.ui.complains.viewModels.FeedbackMessageViewModel
import com.zennolor.twosteps.ui.complains.viewModels.FeedbackViewModel
import com.zennolor.twosteps.ui.fragments.BaseFragment
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.viewModels.IListViewModel

class ComplainFragment : BaseFragment() {

    private var mViewModel: BaseViewModel? = null

    override fun getScreenName(): String = "COMPLAINS_SCREEN"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding: ComplainsFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.complains_fragment, null, false)

        arguments?.let {
            // A missing screen string defaults to the complaint list, and the else branch also
            // catches any unknown value.
            val screenType = it.getString(EXTRA_SCREEN, "Screen.Complains.Fragment")
            mViewModel = when(screenType) {
                "Screen.Complains.MessageFragment" -> ComplainMessageViewModel(it, ::closeActivity)
                "Screen.Feedback.MessageFragment" -> FeedbackMessageViewModel(it, ::closeActivity)
                "Screen.Feedback.ListFragment" -> FeedbackViewModel()
                else -> ComplainViewModel(it)
            }

            // The cast throws if the chosen view model does not implement IListViewModel.
            binding.viewModel = mViewModel as IListViewModel

        } ?: activity?.finish()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This is null when arguments were missing, since no view model was created then.
        mViewModel?.onRecycle()
    }

    private fun closeActivity() = activity?.onBackPressed()

    companion object {
        const val EXTRA_SCREEN = "ComplainsFragment.Extra.Screen"
        const val EXTRA_DESCRIPTION = "ComplainsFragment.Extra.Description"

        // The bundle becomes the arguments, so it must carry EXTRA_SCREEN and whatever the chosen
        // view model reads from it.
        fun newInstance(complainData: Bundle): ComplainFragment {
            val fragment = ComplainFragment()
            fragment.arguments = complainData
            return fragment
        }
    }
}
