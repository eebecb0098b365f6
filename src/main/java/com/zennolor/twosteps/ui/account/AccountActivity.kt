/*
 * Shows the account settings screen by binding a data-bound layout to an AccountViewModel and a
 * toolbar view model whose up button finishes the activity. Both view models are released in
 * onDestroy. The binding and view models are lazy, so the first read of mBinding in onCreate is
 * what sets the content view.
 */
package com.zennolor.twosteps.ui.account

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.auth.AuthorizedActivity
import com.zennolor.twosteps.databinding.AccountActivityBinding
import com.zennolor.twosteps.ui.account.vm.AccountViewModel
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel

class AccountActivity : AuthorizedActivity() {

    /**
     * This name is also passed to AccountViewModel when it is created.
     */
    override fun getScreenName(): String =
        "ACC_SETTINGS"

    private val mViewModel: AccountViewModel by lazy { AccountViewModel(getScreenName()) }
    private val mToolbarViewModel: ToolbarUpButtonViewModel by lazy {
        // The trailing lambda runs when the up button is pressed and closes this screen.
        ToolbarUpButtonViewModel(R.string.account.getString(), 0f) {
            finish()
        }
    }
    private val mBinding: AccountActivityBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.account_activity) as AccountActivityBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.apply {
            viewModel = mViewModel
            toolbarViewModel = mToolbarViewModel
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both view models are released here. They were already created by onCreate, so these
        // calls do not build new instances.
        mViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
    }


    companion object {
        /**
         * Uses the application context only to name the component, so callers need no Activity
         * reference to build the intent.
         */
        fun createIntent(): Intent = Intent(App.appComponent.appContext(), AccountActivity::class.java)
    }
}
