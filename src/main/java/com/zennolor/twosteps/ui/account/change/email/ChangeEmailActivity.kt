/*
 * The screen for changing the account email. It binds a ChangeEmailViewModel and a toolbar view
 * model, whose up button finishes the activity, to change_email_layout. It recycles both view
 * models when the screen is destroyed.
 */
package com.zennolor.twosteps.ui.account.change.email

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.auth.AuthorizedActivity
import com.zennolor.twosteps.databinding.ChangeEmailLayoutBinding
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel

class ChangeEmailActivity : AuthorizedActivity() {

    companion object {
        fun createIntent() = Intent(App.appComponent.appContext(), ChangeEmailActivity::class.java)
    }

    override fun getScreenName(): String =
        "CHANGE_EMAIL_SCREEN"

    private val mViewModel by lazy { ChangeEmailViewModel() }

    private val mToolbarViewModel by lazy { ToolbarUpButtonViewModel(R.string.change_email.getString()) {
        finish()
    } }

    /**
     * Reading this lazy property calls setContentView. Its first use in onCreate inflates and
     * attaches the layout, so that use must come after super.onCreate.
     */
    private val mBinding: ChangeEmailLayoutBinding by lazy { DataBindingUtil.setContentView<ChangeEmailLayoutBinding>(this, R.layout.change_email_layout)}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.viewModel = mViewModel
        mBinding.toolbarViewModel = mToolbarViewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // The email view model's onRecycle disposes its Rx subscriptions, so they do not keep
        // running after the screen is gone.
        mViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
    }
}
