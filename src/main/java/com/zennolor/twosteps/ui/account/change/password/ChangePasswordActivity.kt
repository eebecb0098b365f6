/*
 * Hosts the password-change screen by binding its layout to a ChangePasswordViewModel and a
 * toolbar model whose up button finishes the activity. Both models are recycled in onDestroy so
 * their subscriptions end with the screen.
 */
package com.zennolor.twosteps.ui.account.change.password

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.auth.AuthorizedActivity
import com.zennolor.twosteps.databinding.ChangePasswordLayoutBinding
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel

class ChangePasswordActivity : AuthorizedActivity() {

    private val mViewModel by lazy { ChangePasswordViewModel() }
    private val mToolbarViewModel by lazy { ToolbarUpButtonViewModel(com.zennolor.twosteps.utils.extensions.getString(R.string.change_password)) { finish() } }
    /**
     * Reading this value for the first time calls setContentView, so the first use in onCreate is
     * what inflates the layout, after super.onCreate.
     */
    private val mBinding by lazy { DataBindingUtil.setContentView<ChangePasswordLayoutBinding>(this, R.layout.change_password_layout) }

    override fun getScreenName(): String = "CHANGE_PASSWORD_SCREEN"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.viewModel = mViewModel
        mBinding.toolbarViewModel = mToolbarViewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
    }

    companion object {
        /**
         * Uses the application context, so the intent can be built without an Activity.
         */
        fun createIntent(): Intent = Intent(App.appComponent.appContext(), ChangePasswordActivity::class.java)
    }
}
