/*
 * Binding adapters for EditText and TextInputLayout. They cover two-way binding of a cursor
 * position, setting text together with a selection, a date picker whose result goes to a callback,
 * keyboard visibility, focus, errors, icon click listeners, input type and action mode callbacks.
 * The cursor position flows back to the model through getCursorPosition each time the watcher
 * added in setListeners reports a text change.
 */
package com.zennolor.twosteps.utils.bindAdapters

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.ActionMode
import android.view.View
import android.widget.EditText
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.config.FontManager
import com.zennolor.twosteps.ui.registration.step.birthday.BirthdayParams
import com.zennolor.twosteps.ui.settings.editor.TextWithCursorPosition
import com.zennolor.twosteps.utils.extensions.getDateInMilliseconds
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.hideKeyboard
import com.zennolor.twosteps.utils.extensions.showKeyboard
import com.zennolor.twosteps.utils.pickers.IDatePickerHolder
import com.zennolor.twosteps.utils.spannable.CustomFontSpannable
import kotlin.math.max

/**
 * Reports the later end of the selection, whichever way it was dragged. A selection of 3..7 or
 * 7..3 both give 7, and a plain cursor at 5 gives 5.
 */
@InverseBindingAdapter(attribute = "cursorPosition")
fun getCursorPosition(view: EditText): Int = max(view.selectionEnd, view.selectionStart)

/**
 * Tells data binding to read getCursorPosition again after each text change made while nothing is
 * selected. Each call to this adapter adds one more watcher to the view.
 */
@BindingAdapter("app:cursorPositionAttrChanged")
fun setListeners(view: EditText, attrChange: InverseBindingListener) {
    object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (!view.hasSelection()) attrChange.onChange()
        }
    }.also { view.addTextChangedListener(it) }
}

@BindingAdapter("cursorPosition")
fun setCursorPosition(view: EditText, position: Int) {
}

/**
 * A null param leaves the view unchanged. The text is set first so that the position refers to the
 * new text. A null or negative position skips setSelection, and a position past the new text's
 * length makes setSelection throw.
 */
@BindingAdapter("textAndPosition")
fun setTextWithCursorPosition(view: EditText, param: TextWithCursorPosition?) {
    param?.also { editorParam ->
        view.setText(editorParam.text)
        editorParam.position?.let { if (it < 0) null else it }?.let { view.setSelection(it) }
    }
}

/**
 * Opens a dialog only when isNeedDatePicker is true, so each binding with true opens a new one.
 * The picked year, month and day are turned into milliseconds and sent to setDate, and then
 * closePicker runs. The month arrives zero-based, as DatePicker reports it. The Cancel button only
 * calls closePicker.
 */
@BindingAdapter("isNeedDatePicker", "pickerInputParams", "setPickerCallback")
fun showDatePickerDialog(
    view: EditText, isNeedDatePicker: Boolean, inputParams: BirthdayParams,
    callbackForDataPicker: IDatePickerHolder
) {
    if (isNeedDatePicker) {
        val mFont = App.getAppComponent().lifelongInstance().fontManager.getTypeFace(
            FontManager.Constants.MANROPE_MEDIUM
        )
        CustomFontSpannable(mFont)
        val builder = DatePickerDialog(
            view.context, R.style.AppTheme_DatePickerDialog,
            { _, yearSet, monthSet, daySet ->
                callbackForDataPicker.setDate(getDateInMilliseconds(yearSet, monthSet, daySet))
                callbackForDataPicker.closePicker()
            }, inputParams.year, inputParams.month, inputParams.day
        )
        builder.setButton(
            DialogInterface.BUTTON_NEGATIVE, R.string.cancel.getString()
        ) { _, _ -> callbackForDataPicker.closePicker() }
        // The min and max bounds are set before updateDate moves the picker to the start date from
        // inputParams.
        builder.datePicker.minDate = inputParams.minDate
        builder.datePicker.maxDate = inputParams.maxDate
        builder.datePicker.updateDate(inputParams.year, inputParams.month, inputParams.day)
        builder.show()
    }
}

@BindingAdapter("customSelectionActionModeCallback")
fun setCustomSelectionActionModeCallback(view: EditText, callback: ActionMode.Callback) {
    view.customSelectionActionModeCallback = callback
}

@BindingAdapter("customInsertionActionModeCallback")
fun setCustomInsertionActionModeCallback(view: EditText, callback: ActionMode.Callback) {
    view.customInsertionActionModeCallback = callback
}

@BindingAdapter("showSoftInputOnFocus")
fun setShowSoftInputOnFocus(view: EditText, isNeedShow: Boolean = true) {
    view.showSoftInputOnFocus = isNeedShow
}

@BindingAdapter("keyBoardVisibility")
fun setKeyBoardVisibility(view: EditText, isNeedShow: Boolean?) {
    // Acts 500 ms after binding. Null leaves the keyboard as it is, true shows it and false hides
    // it.
    view.postDelayed({
        isNeedShow?.let {
            if (it) view.showKeyboard() else view.hideKeyboard()
        }
    }, 500)
}

@BindingAdapter("errorLayout")
fun setErrorTextIntoTextInputLayout(view: TextInputLayout, error: String?) {
    view.error = error
}

@BindingAdapter("requestFocus")
fun callRequestFocus(view: TextInputEditText, isNeed: Boolean) {
    // False does nothing; focus is never cleared here.
    if (isNeed) view.requestFocus()
}

@BindingAdapter("startIconClickListener")
fun setStartIconClickListener(view: TextInputLayout, startIconClickListener: View.OnClickListener) {
    view.setStartIconOnClickListener(startIconClickListener)
}

@BindingAdapter("endIconClickListener")
fun setEndIconClickListener(view: TextInputLayout, endIconClickListener: View.OnClickListener) {
    view.setEndIconOnClickListener(endIconClickListener)
}

@BindingAdapter("android:inputType")
fun setInputType(view: TextInputEditText, type: Int) {
    view.inputType = type
}
