/*
 * Shows a text-input dialog configured entirely through arguments. newInstance copies each field
 * of a StringInputDialogSettings into the bundle. The view model is built from that bundle plus
 * the fragment's dismiss callback. When the view is created, the input takes focus and the
 * keyboard is asked to appear. Dismissing recycles the view model.
 */
package com.zennolor.twosteps.ui.profile.own.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.StringInputDialogBinding
import com.zennolor.twosteps.ui.popups.BaseDialogFragment

class StringInputDialog : BaseDialogFragment() {

    override fun getScreenName() = "STR_INPUT_POPUP"

    companion object {

        /**
         * Bundle keys written by newInstance. The whole bundle is handed to the view model, so
         * renaming a key changes what it receives.
         */
        const val CURRENT_VALUE = "PhotoMenuFragment.Extra.CurrentValue"
        const val POSITIVE_BUTTON_TEXT = "PhotoMenuFragment.Extra.PositiveButtonText"
        const val NEGATIVE_BUTTON_TEXT = "PhotoMenuFragment.Extra.NegativeButtonText"
        const val DIALOG_TYPE = "PhotoMenuFragment.Extra.DialogType"
        const val INPUT_TYPE = "PhotoMenuFragment.Extra.InputType"
        const val VALIDATION_REGEXP = "PhotoMenuFragment.Extra.ValidationRegexp"
        const val SYMBOL_LIMIT = "PhotoMenuFragment.Extra.SymbolLimit"

        /**
         * dialogType, inputType and symbolLimit are stored with putInt; the other settings are
         * stored with putString.
         */
        fun newInstance(settings: StringInputDialogSettings) = StringInputDialog().apply {
            arguments = Bundle().apply {
                putString(CURRENT_VALUE, settings.currentValue)
                putString(POSITIVE_BUTTON_TEXT, settings.positiveButtonText)
                putString(NEGATIVE_BUTTON_TEXT, settings.negativeButtonText)
                putInt(DIALOG_TYPE, settings.dialogType)
                putInt(INPUT_TYPE, settings.inputType)
                putString(VALIDATION_REGEXP, settings.validationRegexp)
                putInt(SYMBOL_LIMIT, settings.symbolLimit)
            }
        }
    }

    /**
     * Unlike the photo dialogs, this view model is never null: arguments is passed straight
     * through even when it is null.
     */
    private val mViewModel: StringInputDialogViewModel by lazy {
        StringInputDialogViewModel(arguments) { dismiss() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<StringInputDialogBinding>(inflater,
                R.layout.string_input_dialog, null, false)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Focusing the input before setting SOFT_INPUT_STATE_VISIBLE makes the keyboard open on
        // this field when the window gains focus.
        binding.input.requestFocus()
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        binding.viewModel = mViewModel

        return binding.root
    }

    /**
     * mViewModel is lazy, so if the dialog is dismissed before its view exists, the view model is
     * created here just to be recycled.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mViewModel.onRecycle()
    }
}
