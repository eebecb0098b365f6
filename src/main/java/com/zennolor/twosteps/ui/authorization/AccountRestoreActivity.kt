/*
 * Shows the account-restore screen. createIntent puts an AccountRestoreSettings into the intent.
 * The activity reads it back lazily and builds an AccountRestoreViewModel from its isForever flag
 * and a finisher. That view model is bound to the layout and recycled when the activity is
 * destroyed.
 */
package com.zennolor.twosteps.ui.authorization

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.AccoutRestoreLayoutBinding
import com.zennolor.twosteps.navigation.NavigationContextActivity
import com.zennolor.twosteps.utils.activity.createFinisher

class AccountRestoreActivity : NavigationContextActivity() {

    companion object {

        const val EXTRA = "AccountRestorePopup.Extra.Settings"

        fun createIntent(settings: AccountRestoreSettings): Intent =
                Intent(App.appComponent.appContext(), AccountRestoreActivity::class.java).apply {
                    putExtra(EXTRA, settings)
                }

    }

    /**
     * When the intent has no settings extra, this falls back to isForever = false, so the screen
     * still opens if it was started without createIntent.
     */
    private val mSettings: AccountRestoreSettings by lazy {
        //todo чисто теоретически это может здорово струсануть
        intent?.extras?.getParcelable(EXTRA) ?: AccountRestoreSettings(isForever = false)
    }

    private val mViewModel: AccountRestoreViewModel by lazy {
        // The finisher from createFinisher().get() is what the view model's restore and cancel
        // call to close this activity.
        AccountRestoreViewModel(mSettings.isForever, createFinisher().get())
    }

    override fun getScreenName(): String = "ACCOUNT_RESTORE_POPUP"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<AccoutRestoreLayoutBinding>(this, R.layout.accout_restore_layout)
        binding.viewModel = mViewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model was already created in onCreate, so reading it here does not build a new
        // one.
        mViewModel.onRecycle()
    }

}
