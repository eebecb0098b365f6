/*
 * Shows the personal-data export screen. onCreate binds a SettingsPersonalDataViewModel and an
 * up-button toolbar model to the personal_data layout, and onDestroy calls onRecycle on both so
 * their subscriptions end with the activity. Other screens start it through the companion's
 * intent.
 */
package com.zennolor.twosteps.ui.settings.personalData

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.auth.AuthorizedActivity
import com.zennolor.twosteps.databinding.PersonalDataBinding
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel

class SettingsPersonalDataActivity : AuthorizedActivity() {

    /**
     * Created lazily on first access, which happens in onCreate, so onDestroy recycles the same
     * instance the layout was bound to.
     */
    private val mViewModel by lazy { SettingsPersonalDataViewModel() }
    private val mToolbarViewModel by lazy {
        ToolbarUpButtonViewModel(
                text = R.string.settings_personal_data.getString(),
                onUpClick = { finish() }
        )
    }

    override fun getScreenName() = "PERSONAL_DATA_SCREEN"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<PersonalDataBinding>(this, R.layout.personal_data).apply {
            viewModel = mViewModel
            toolbarViewModel = mToolbarViewModel
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
    }

    companion object {
        /**
         * Uses the application context held by App.appComponent, so callers pass no Context.
         */
        fun createIntent() = Intent(App.appComponent.appContext(), SettingsPersonalDataActivity::class.java)
    }
}
