/*
 * Hosts the binary rate dialog as a frameless floating fragment bound to
 * BinaryRateDialogViewModel, whose close callback dismisses the dialog. When the fragment is
 * destroyed, it stores the view model's rateResult for the current user. That saved value is
 * whichever outcome the view model last recorded: NOT_RATED, GOOD or BAD. Cancelling before the
 * user dislikes sends a "closed" rate event.
 */
package com.zennolor.twosteps.ui.popups.rate.binary

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil

import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.config.BinaryRatePopupSetting
import com.zennolor.twosteps.databinding.BinaryRateDialogBinding
import com.zennolor.twosteps.ui.popups.BaseDialogFragment
import com.zennolor.twosteps.ui.popups.rate.binary.viewmodels.BinaryRateDialogViewModel
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb

class BinaryRateDialog : BaseDialogFragment() {

    companion object {
        fun newInstance() = BinaryRateDialog()
    }

    /**
     * The close callback dismisses whatever dialog exists at click time; a null dialog makes it do
     * nothing.
     */
    private val viewModel by lazy { BinaryRateDialogViewModel { dialog?.dismiss() } }
    private val api by lazy { App.appComponent.apiObservable() }

    override fun getScreenName(): String
        = "BINARY_RATE_DIALOG"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_FloatingDialog_Rate)
    }

    override fun onResume() {
        // Posting queues the relayout on the view's message loop, so it runs after the current
        // resume pass.
        view?.post { view?.requestLayout() }
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saved on every destroy, including a plain close, where rateResult is still the NOT_RATED
        // value timed at view model creation.
        viewModel.rateResult.apply {
            getCurrentUserId()?.let {
                setNewId(it)
                getDb().boxFor(BinaryRatePopupSetting::class.java).put(this)
            }
        }
        // Disposes the pending feedback request and the text subscription held by the child
        // layout.
        viewModel.onRecycle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<BinaryRateDialogBinding>(
            inflater,
            R.layout.binary_rate_dialog,
            null,
            false
        )
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding.viewModel = viewModel

        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Dislike hides the rate layout, so a cancel after it sends no "closed" event; a cancel
        // while the like/dislike choice is showing does.
        if (viewModel.rateStateViewModel.visibility.get() == View.VISIBLE) {
            api.flatMap { it.callAppRateEvent("closed") }.execute()
        }
    }
}
