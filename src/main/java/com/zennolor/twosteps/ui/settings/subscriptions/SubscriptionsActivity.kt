/*
 * Shows the subscriptions screen by inflating a data-bound layout and giving it two view models:
 * one holding the subscription rows and one holding the toolbar title and up button. The list view
 * model is created lazily inside onCreate, and creating it starts its data request. Both view
 * models are recycled after super.onDestroy runs.
 */
package com.zennolor.twosteps.ui.settings.subscriptions

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.auth.AuthorizedActivity
import com.zennolor.twosteps.databinding.SubscriptionsBinding
import com.zennolor.twosteps.ui.settings.subscriptions.vm.SubscriptionsViewModel
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel

class SubscriptionsActivity : AuthorizedActivity() {

    private val mViewModel by lazy { SubscriptionsViewModel() }

    private val mToolbarViewModel by lazy {
        ToolbarUpButtonViewModel(
            text = com.zennolor.twosteps.utils.extensions.getString(R.string.subscriptions),
            onUpClick = ::finish
        )
    }

    companion object {
        /**
         * Builds the intent from the application context, so callers need no Context of their own.
         */
        fun createIntent() = Intent(App.appComponent.appContext(), SubscriptionsActivity::class.java)
    }

    override fun getScreenName() = "ROBOKASSA_SUBSCRIPTIONS"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<SubscriptionsBinding>(this, R.layout.subscriptions).apply {
            viewModel = mViewModel
            toolbarViewModel = mToolbarViewModel
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
    }

}
