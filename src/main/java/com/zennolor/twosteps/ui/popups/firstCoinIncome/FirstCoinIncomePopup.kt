/*
 * Shows a frameless floating dialog for the first coin income, with no arguments. Its view is
 * bound to a FirstCoinIncomePopupViewModel, which gets a closer from createCloser().
 */
package com.zennolor.twosteps.ui.popups.firstCoinIncome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.PopupFirstCoinIncomeBinding
import com.zennolor.twosteps.ui.popups.BaseDialogFragment
import com.zennolor.twosteps.ui.popups.createCloser
import com.zennolor.twosteps.ui.popups.firstCoinIncome.viewModels.FirstCoinIncomePopupViewModel

class FirstCoinIncomePopup : BaseDialogFragment() {

    companion object {
        fun newInstance() = FirstCoinIncomePopup()
    }

    override fun getScreenName(): String {
        return "FIRST_COIN_INCOME_POPUP"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_FloatingDialog_Rate)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // A null binding throws here rather than returning a null view.
        val binding: PopupFirstCoinIncomeBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.popup_first_coin_income,
                null,
                false
        )!!
        // Window features have to be requested before the window's content is added, so the
        // no-title request is made while the view is being created.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // A new view model is built each time the view is created, so its init, which writes to
        // the database, runs again every time.
        binding.viewModel = FirstCoinIncomePopupViewModel(createCloser())

        return binding.root
    }

}
