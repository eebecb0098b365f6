/*
 * Shows the splash layout bound to a SplashScreenViewModel that it creates and recycles in
 * onDestroy. Start and new-intent events are forwarded to the branch tracker from the app
 * component. Each creation also clears the ban-shown flag before binding the view model.
 */
package com.zennolor.twosteps.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.SplashScreenActivityBinding
import com.zennolor.twosteps.navigation.NavigationContextActivity

class SplashScreenActivity : NavigationContextActivity() {

    companion object {
        const val SPLASH_AUTHORIZED_TIMEOUT_DEFAULT = 1L
        const val SPLASH_UNAUTHORIZED_TIMEOUT_DEFAULT = 10L

        fun createIntent(): Intent {
            return Intent(App.appComponent.appContext(), SplashScreenActivity::class.java)
        }
    }

    override fun getScreenName() = "SPLASH_SCREEN"

    override fun isNeedInitAds() = false

    private val mViewModel by lazy { SplashScreenViewModel() }

    private val mBranchTracker by lazy { App.appComponent.lifelongInstance().branchTracker }

    /**
     * Because the binding is lazy, the layout is only inflated and set as the content view when
     * onCreate first reads mBinding.
     */
    private val mBinding: SplashScreenActivityBinding by lazy {
        DataBindingUtil.setContentView<SplashScreenActivityBinding>(
            this,
            R.layout.splash_screen_activity
        )

    }

    override fun onStart() {
        super.onStart()
        mBranchTracker.onMainActivityStart(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The activity's intent is replaced before the tracker is called, so it is the new intent
        // when the tracker gets this activity.
        setIntent(intent)
        mBranchTracker.onNewIntent(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = com.zennolor.twosteps.utils.extensions.getColor(R.color.colorPrimary)
        App.appComponent.lifelongInstance().cleanBanWasShownFlag()
        mBinding.viewModel = mViewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is recycled after the superclass teardown, once the activity no longer
        // uses it.
        mViewModel.onRecycle()
    }
}
