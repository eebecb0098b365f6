/*
 * Hosts the anonymous registration screen, started in a fresh task with the caller's origin
 * string. The origin is read lazily, defaulting to APPLICATION_START. Together with the screen
 * name it goes to AuthAnonActivityViewModel and to the registration statistics sent on each
 * resume. An AuthHelper is registered as a lifecycle delegate in onCreate and unregistered in
 * onDestroy, where both bound view models are also recycled.
 */
package com.zennolor.twosteps.ui.authorization

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.calredor.processor.GeneratedRegistrationStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.AuthAnonLayoutBinding
import com.zennolor.twosteps.navigation.NavigationContextActivity
import com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel
import com.zennolor.twosteps.utils.activity.createFinisher
import com.zennolor.twosteps.utils.extensions.getColor
import com.zennolor.twosteps.utils.viewModels.BaseViewModel

class AuthAnonActivity : NavigationContextActivity() {

    companion object {

        const val FROM = "AuthAnonActivity.Extra.From"

        fun createIntent(data: AuthSocialsSettings) =
                Intent(App.appComponent.appContext(), AuthAnonActivity::class.java).apply {
                    // CLEAR_TASK only takes effect together with NEW_TASK; with both, any existing
                    // activities in the task are removed and this screen becomes its root.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(FROM, data.from)
                }

    }

    private val mFrom: String by lazy {
        // The getString default covers a missing key, and the elvis covers a missing intent or
        // extras bundle.
        intent?.extras?.getString(FROM, "APPLICATION_START") ?: "APPLICATION_START"
    }

    private val mHelper: AuthHelper by lazy {
        // This one helper instance is handed to the view model and registered as the lifecycle
        // delegate.
        AuthHelper(this, createFinisher())
    }

    private val mViewModel: AuthAnonActivityViewModel by lazy {
        AuthAnonActivityViewModel(mHelper, getScreenName(), mFrom)
    }

    private val mStageNameViewModel: StageNameViewModel by lazy {
        StageNameViewModel()
    }

    override fun getScreenName(): String = "ANON_REG"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The getColor extension turns the resource id into a color value before it is assigned.
        window.statusBarColor = R.color.auth_anon_status_bar_color.getColor()
        val binding = DataBindingUtil.setContentView<AuthAnonLayoutBinding>(this, R.layout.auth_anon_layout)
        binding.viewModel = mViewModel
        binding.stageViewModel = mStageNameViewModel
        registerLifeCycleDelegate(mHelper)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen sends both events again.
        GeneratedRegistrationStatistics.sendAnonRegistrationScreen(mFrom, getScreenName())
        GeneratedRegistrationStatistics.sendUniqueAnonRegistrationScreen(mFrom, getScreenName())
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterLifeCycleDelegate(mHelper)
        listOf(
                mViewModel,
                mStageNameViewModel
        ).forEach(BaseViewModel::onRecycle)
    }

}
