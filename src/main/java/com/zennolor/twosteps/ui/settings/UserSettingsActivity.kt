/*
 * Hosts the user settings screen for an authorized session. It binds a settings view model and a
 * toolbar view model whose up button finishes the activity. Both are created lazily when onCreate
 * binds them, and both are recycled in onDestroy.
 */
package com.zennolor.twosteps.ui.settings

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.auth.AuthorizedActivity
import com.zennolor.twosteps.databinding.SettingsActivityBinding
import com.zennolor.twosteps.ui.settings.vm.UserSettingsViewModel
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel

class UserSettingsActivity : AuthorizedActivity() {

    override fun getScreenName(): String
        = "SETTINGS"

    private val mViewModel: UserSettingsViewModel by lazy {
        UserSettingsViewModel(getScreenName())
    }

    private val mToolbarViewModel: ToolbarUpButtonViewModel by lazy {
        ToolbarUpButtonViewModel(
                com.zennolor.twosteps.utils.extensions.getString(R.string.settings)
        ) { finish() }
    }

    companion object {
        fun createIntent(): Intent {
            // Built from the application context, so the caller does not need to pass a context.
            return Intent(App.appComponent.appContext(), UserSettingsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<SettingsActivityBinding>(this, R.layout.settings_activity).also {
            it.viewModel = mViewModel
            it.toolbarViewModel = mToolbarViewModel
        }
    }

    override fun onDestroy() {
        // Both view models are recycled after the base teardown, releasing whatever their
        // onRecycle methods hold.
        super.onDestroy()
        mViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
    }
}
