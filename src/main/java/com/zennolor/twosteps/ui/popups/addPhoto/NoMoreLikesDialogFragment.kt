/*
 * Frameless dialog whose data-bound layout is driven by a NoMoreLikesViewModel. The view model is
 * built from NoMoreLikesSettings read from the arguments, and it receives the fragment itself as
 * its closer. The settings' from value is sent to statistics both when the dialog is created and
 * when it is dismissed. The view model is recycled in onDestroy.
 */
package com.zennolor.twosteps.ui.popups.addPhoto

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.calredor.processor.GeneratedNoMoreLikesStatistics
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.NoMoreLikesLayoutBinding
import com.zennolor.twosteps.ui.popups.BaseDialogFragment
import com.zennolor.twosteps.ui.popups.IDialogCloser

class NoMoreLikesDialogFragment : BaseDialogFragment(), IDialogCloser {

    companion object {
        const val SETTINGS = "NotificationPermissionDialog.Extra.User"

        /**
         * The settings travel in the arguments Bundle, so a recreated fragment reads the same
         * values.
         */
        fun newInstance(settings: NoMoreLikesSettings = NoMoreLikesSettings()): NoMoreLikesDialogFragment {
            val noMoreLikesDialogFragment = NoMoreLikesDialogFragment()

            val bundle = Bundle()
            bundle.putParcelable(SETTINGS, settings)

            noMoreLikesDialogFragment.arguments = bundle
            return noMoreLikesDialogFragment
        }
    }

    override fun getScreenName() = "BLOCK_LIKES_SCREEN"
    /**
     * Falls back to default settings when the arguments or the key are missing.
     */
    private val mSettings: NoMoreLikesSettings by lazy { arguments?.getParcelable(SETTINGS) ?: NoMoreLikesSettings() }
    /**
     * Created on first use; if onCreateView never ran, onDestroy creates it only to recycle it.
     */
    private val mViewModel: NoMoreLikesViewModel by lazy { NoMoreLikesViewModel(mSettings, getScreenName(),this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GeneratedNoMoreLikesStatistics.sendFullscreenLockerPopup(mSettings.from)
        // Called in onCreate, before the dialog is built, so the style applies to it.
        setStyle(STYLE_NO_FRAME, R.style.NoActionBar)
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent, because DialogFragment installs the returned view as the
        // dialog's content afterward.
        val binding: NoMoreLikesLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.no_more_likes_layout, null, false)

        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding.viewModel = mViewModel

        return binding.root
    }

    override fun cancel() {
        dialog?.cancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sent after super, so the close statistic follows the dismissal.
        GeneratedNoMoreLikesStatistics.sendCloseLockerPopup(mSettings.from)
    }
}
