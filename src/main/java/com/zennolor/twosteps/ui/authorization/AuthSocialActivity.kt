/*
 * Hosts the social sign-in screen. It reads the up-button flag and the origin from intent extras,
 * builds an AuthHelper and an AuthSocialActivityViewModel from them, and binds that view model and
 * a StageNameViewModel to the layout. The helper is registered as a lifecycle delegate in onCreate
 * and unregistered in onDestroy. Back presses go to the view model when the up button is enabled
 * and finish the activity otherwise, and each resume reports the screen to registration
 * statistics.
 */
package com.zennolor.twosteps.ui.authorization

import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil

import com.calredor.processor.GeneratedRegistrationStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.AuthSocialLayoutBinding
import com.zennolor.twosteps.navigation.NavigationContextActivity
import com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel
import com.zennolor.twosteps.utils.activity.createFinisher

class AuthSocialActivity : NavigationContextActivity() {

    override fun getScreenName(): String =
        "AUTH_SCREEN"

    /**
     * This is lazy because it reads the intent. It is false when the extras bundle or the key is
     * missing.
     */
    private val mIsUpButtonEnabled: Boolean by lazy {
        intent?.extras?.getBoolean(IS_UP_BUTTON_ENABLED, false) ?: false
    }

    /**
     * Falls back to "APPLICATION_START" when the extra or the whole extras bundle is absent, so
     * statistics always receive an origin.
     */
    private val mFrom: String by lazy {
        intent?.extras?.getString(FROM, "APPLICATION_START") ?: "APPLICATION_START"
    }

    private val mHelper: AuthHelper by lazy { AuthHelper(this, createFinisher(this)) }

    private val mViewModel: AuthSocialActivityViewModel by lazy {
        AuthSocialActivityViewModel(
            mIsUpButtonEnabled, mHelper, getScreenName(),
            mFrom
        )
    }
    private val mStageNameViewModel: StageNameViewModel by lazy { StageNameViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this activity's lifecycle and enabled from the start, so it
        // replaces the default back behaviour.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if (mIsUpButtonEnabled) {
                    mViewModel.onUpClicked()
                } else {
                    finish()
                }
            }
        })

        val mBinding: AuthSocialLayoutBinding = DataBindingUtil.setContentView(this, R.layout.auth_social_layout)
        mBinding.viewModel = mViewModel
        mBinding.stageViewModel = mStageNameViewModel

        registerLifeCycleDelegate(mHelper)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterLifeCycleDelegate(mHelper)
    }

    override fun onResume() {
        super.onResume()
        // Both events are sent on every resume, not only the first, so coming back to the screen
        // reports it again.
        GeneratedRegistrationStatistics.sendRegistrationScreen(mFrom, getScreenName())
        GeneratedRegistrationStatistics.sendUniqueRegistrationScreen(mFrom, getScreenName())
    }



    companion object {
        const val IS_UP_BUTTON_ENABLED = "AuthSocialActivity.Extra.IsUpButtonEnabled"
        const val FROM = "AuthSocialActivity.Extra.From"

        /**
         * CLEAR_TASK together with NEW_TASK starts this screen in a fresh task with earlier
         * activities removed. NEW_TASK is also needed because the intent is built with the
         * application context.
         */
        fun createIntent(data: AuthSocialsSettings): Intent {
            val intent = Intent(App.appComponent.appContext(), AuthSocialActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(IS_UP_BUTTON_ENABLED, data.isUpButtonEnabled)
            intent.putExtra(FROM, data.from)
            return intent
        }
    }
}
