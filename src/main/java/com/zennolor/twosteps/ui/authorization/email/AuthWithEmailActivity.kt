/*
 * Hosts the email login screen. It builds a view model from an optional EmailPasswordScreenState
 * carried in the launch intent, binds it and a toolbar view model to auth_with_email_layout, and
 * recycles both in onDestroy. Callers should start it through createIntent so that the state is
 * stored under the extra key the view model reads.
 */
package com.zennolor.twosteps.ui.authorization.email

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.AuthWithEmailLayoutBinding
import com.zennolor.twosteps.navigation.NavigationContextActivity
import com.zennolor.twosteps.ui.registration.state.EmailPasswordScreenState
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel

class AuthWithEmailActivity : NavigationContextActivity() {

    override fun getScreenName(): String = "AUTH_WITH_EMAIL_SCREEN"

    /**
     * This is created lazily, on first access in onCreate, which is when the intent is read. A
     * missing extra gives a null state, so every text and error field starts as null.
     */
    private val mViewModel by lazy { AuthWithEmailViewModel(intent?.getParcelableExtra(EXTRA_STATE)) }
    private val mToolbarViewModel: ToolbarUpButtonViewModel by lazy {
        ToolbarUpButtonViewModel(
            com.zennolor.twosteps.utils.extensions.getString(R.string.login_with_email),
            onUpClick = { finish() })
    }

    companion object {
        private const val EXTRA_STATE = "AuthWithEmailActivity.Extra.State"

        fun createIntent(state: EmailPasswordScreenState?): Intent =
            Intent(App.appComponent.appContext(), AuthWithEmailActivity::class.java)
                .putExtra(EXTRA_STATE, state)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<AuthWithEmailLayoutBinding>(
            this,
            R.layout.auth_with_email_layout
        ).apply {
            viewModel = mViewModel
            toolbarViewModel = mToolbarViewModel
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both view models are recycled when the screen is destroyed, so their subscriptions do
        // not outlive it.
        mViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
    }
}
