/*
 * Backs a text input dialog whose hint, input type, length limit, button labels, dialog type and
 * validation pattern come from Bundle extras. Each distinct change to text re-runs validation and
 * enables or disables the positive button. A positive click validates again, dispatches an
 * EditedValue event tagged with the dialog type, then dismisses. A negative click only dismisses.
 * onRecycle releases the text subscription.
 */
package com.zennolor.twosteps.ui.profile.own.dialogs

import android.os.Bundle
import android.text.InputType

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.zennolor.twosteps.R
import com.zennolor.twosteps.ui.profile.own.Events
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.likeRx
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.safeStringGet
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

import io.reactivex.disposables.Disposable

class StringInputDialogViewModel(
        private val mBundle: Bundle?,
        private val mDismiss: () -> Unit
) : BaseViewModel() {

    val text = ObservableField<String>()
    val hint = ObservableField<String?>(mBundle?.getString("PhotoMenuFragment.Extra.CurrentValue"))
    /**
     * Bundle.getInt returns 0 for a missing key, so the TYPE_CLASS_TEXT fallback applies only when
     * the whole bundle is null. Likewise, maxLength below becomes 0, not 1, when a non-null bundle
     * lacks SymbolLimit.
     */
    val inputType = ObservableInt(mBundle?.getInt("PhotoMenuFragment.Extra.InputType")
            ?: InputType.TYPE_CLASS_TEXT)
    val maxLength = mBundle?.getInt("PhotoMenuFragment.Extra.SymbolLimit") ?: 1
    val isPositiveButtonEnabled = ObservableBoolean(false)
    val negativeButtonText = ObservableField<String?>(mBundle?.getString("PhotoMenuFragment.Extra.NegativeButtonText")
            ?: getString(R.string.cancel))
    val positiveButtonText = ObservableField<String?>(mBundle?.getString("PhotoMenuFragment.Extra.PositiveButtonText")
            ?: getString(R.string.save))

    private var mTextDisposable: Disposable?

    init {
        mTextDisposable = text.likeRx()
                .distinctUntilChanged()
                .shortSubscription {
                    isPositiveButtonEnabled.set(isValid(it) ?: false)
                }
    }

    fun onNegativeButtonClick() {
        mDismiss.invoke()
    }

    fun onPositiveButtonClick() {
        // The check is repeated here instead of relying on the button state. isValid returns null
        // for null text, and only an explicit true continues.
        if (isValid() == true) {
            dispatch(Events.EditedValue(text.safeStringGet(),
                    mBundle?.getInt("PhotoMenuFragment.Extra.DialogType") ?: -1))
            mDismiss.invoke()
        }
    }

    override fun onRecycle() {
        mTextDisposable.safeDispose()
    }

    /**
     * The whole string must match the supplied pattern, or ".+" when there is none. For example,
     * "" gives false, "abc" gives true, and a null value gives null, which callers treat as
     * invalid.
     */
    private fun isValid(value: String? = text.get()): Boolean? {
        return value?.matches((mBundle?.getString("PhotoMenuFragment.Extra.ValidationRegexp") ?: ".+").toRegex())
    }
}
