/*
 * Hosts the notification settings screen by binding a NotificationSettingViewModel and an
 * up-button toolbar view model into its layout. The toolbar's up action and system back both go
 * through the back dispatcher. The callback registered in onCreate sends and saves the settings
 * before finishing, so leaving the screen either way persists them. Both view models are recycled
 * in onDestroy.
 */
package com.zennolor.twosteps.ui.settings.notifications

import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil

import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.auth.AuthorizedActivity
import com.zennolor.twosteps.databinding.NotificationSettingLayoutBinding
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel

class NotificationSettingActivity : AuthorizedActivity() {

    override fun getScreenName(): String = "NOTIFICATIONS"

    /**
     * Calling onBackPressed routes to the dispatcher callback, so the up button also saves before
     * closing.
     */
    private val mToolbarViewModel by lazy { ToolbarUpButtonViewModel(getString(R.string.notifications)) { onBackPressed() } }
    private val mViewModel by lazy { NotificationSettingViewModel(getScreenName()) }

    override val fragmentContainerResId: Int = R.id.container_for_complains_fragments

    companion object {

        /**
         * Built from the application context, so callers need no context of their own.
         */
        fun createIntent(): Intent {
            val context = App.appComponent.appContext()
            val intent = Intent(context, NotificationSettingActivity::class.java)
            intent.putExtra("ComplainsFragment.Extra.Screen", "Screen.Feedback.ListFragment")
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this activity's lifecycle and enabled from the start. It
        // replaces the default back handling, so finish is called explicitly after saving.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mViewModel.sendAndSaveSettings()
                finish()
            }
        })
        val binding = DataBindingUtil.setContentView<NotificationSettingLayoutBinding>(this, R.layout.notification_setting_layout)
        binding.viewModel = mViewModel
        binding.toolbarViewModel = mToolbarViewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
    }
}
