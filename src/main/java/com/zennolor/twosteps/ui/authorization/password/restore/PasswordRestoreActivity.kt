/*
 * Hosts the password restore screen, which is opened with an optional EmailScreenState carried in
 * the launch intent. It lazily builds a PasswordRestoreViewModel from that extra. It then binds
 * the view model, together with a toolbar whose up button finishes the activity, to
 * password_restore_layout. Both view models are recycled in onDestroy so their subscriptions end
 * with the screen.
 */
package com.zennolor.twosteps.ui.authorization.password.restore

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.PasswordRestoreLayoutBinding
import com.zennolor.twosteps.navigation.NavigationContextActivity
import com.zennolor.twosteps.ui.registration.state.EmailScreenState
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel

class PasswordRestoreActivity : NavigationContextActivity() {

    companion object {
        private const val EXTRA_STATE = "PasswordRestoreActivity.Extra.State"

        /**
         * The intent is built from the application context, so the caller does not need to supply
         * one. A null state is accepted and leaves the email field empty when the screen opens.
         */
        fun createIntent(state: EmailScreenState?): Intent =
            Intent(App.appComponent.appContext(), PasswordRestoreActivity::class.java)
                .putExtra(EXTRA_STATE, state)
    }

    override fun getScreenName(): String = "PASSWORD_RESTORE_SCREEN"

    private val mViewModel by lazy { PasswordRestoreViewModel(intent?.getParcelableExtra(EXTRA_STATE)) }
    private val mToolbarViewModel: ToolbarUpButtonViewModel by lazy {
        ToolbarUpButtonViewModel(
            com.zennolor.twosteps.utils.extensions.getString(R.string.recovering_password),
            onUpClick = { finish() })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<PasswordRestoreLayoutBinding>(
            this,
            R.layout.password_restore_layout
        ).apply {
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
