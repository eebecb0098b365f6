/*
 * Full-screen blocker shown while the app has no connection: it swallows back presses, reports the
 * error through ConnectionStateManager and binds a NoConnectionViewModel built from the intent's
 * settings. The view model owns the reconnect logic and closes the screen through the finisher.
 * onDestroy must recycle it so its subscriptions are disposed.
 */
package com.zennolor.twosteps.ui.noConnection

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil

import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.config.ConnectionStateManager
import com.zennolor.twosteps.databinding.AcNoConnectionBinding
import com.zennolor.twosteps.navigation.NavigationContextActivity
import com.zennolor.twosteps.utils.activity.createFinisher
import com.zennolor.twosteps.utils.activity.IActivityFinisher

class NoConnectionActivity : NavigationContextActivity() {

    private val mConnectionStateManager: ConnectionStateManager by lazy { App.appComponent.lifelongInstance().connectionStateManager }
    override fun getScreenName(): String = "NO_CONNECTION"

    /**
     * A missing intent or missing extra yields default settings with a null from, so the
     * statistics calls still receive a value.
     */
    private val mSettings by lazy { intent?.getParcelableExtra<NoConnectionSettings>(SETTINGS) ?: NoConnectionSettings() }

    private val mViewModel: NoConnectionViewModel by lazy {
        NoConnectionViewModel(
            mSettings,
            createFinisher(this).get() as IActivityFinisher,
            getScreenName()
        )
    }

    companion object {
        const val SETTINGS = "NoConnectionActivity.Extra.Settings"

        fun createIntent(settings: NoConnectionSettings): Intent =
            Intent(App.appComponent.appContext(), NoConnectionActivity::class.java).apply {
                putExtra(SETTINGS, settings)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back press is ignored while there is no connection
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = Unit
        })

        // Runs on every onCreate, including recreation after a configuration change, so the error
        // is reported again each time.
        mConnectionStateManager.sendError()

        DataBindingUtil.setContentView<AcNoConnectionBinding>(this, R.layout.ac_no_connection).let {
            it.viewModel = mViewModel
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
    }
}
