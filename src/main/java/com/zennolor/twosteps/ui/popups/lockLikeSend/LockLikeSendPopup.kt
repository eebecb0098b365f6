/*
 * Builds the like-limit dialog. newInstance puts the server's limit conditions in the arguments.
 * The view model is built lazily from those conditions on first use in onCreateView and is given
 * dismiss as its close callback. onDestroy recycles the view model, which disposes its countdown
 * timer.
 */
package com.zennolor.twosteps.ui.popups.lockLikeSend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.LikeSendLimitBinding
import com.zennolor.twosteps.ui.popups.BaseDialogFragment

/**
 * Shown when the server refuses a like because the like limit is reached.
 */
class LockLikeSendPopup : BaseDialogFragment() {

    override fun getScreenName(): String = "LIKE_SEND_LIMIT_POPUP"

    companion object {

        private const val EXTRA_CONDITIONS = "LockLikeSendPopup.Extra.Conditions"

        /**
         * The conditions travel in the arguments bundle, so they are restored when the system
         * recreates the fragment.
         */
        fun newInstance(conditions: LikeSendLockCondition): LockLikeSendPopup {
            val popup = LockLikeSendPopup()
            val args = Bundle()
            args.putParcelable(EXTRA_CONDITIONS, conditions)
            popup.arguments = args
            return popup
        }
    }

    /**
     * Without the arguments the view model gets the default conditions, so it shows a zero likes
     * count and a 00:00:00 timer that never ticks.
     */
    private val mViewModel by lazy {
        LockLikeSendPopupViewModel(
            arguments?.getParcelable(EXTRA_CONDITIONS) ?: LikeSendLockCondition()
        ) { dismiss() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<LikeSendLimitBinding>(inflater, R.layout.like_send_limit, null, false)
        // Must come before the dialog's content is set, which happens after onCreateView returns.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding.viewModel = mViewModel
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this the once-a-second countdown would keep running after the popup is gone.
        mViewModel.onRecycle()
    }
}
