/*
 * Shows a full-screen ad loader screen. A caller builds the Intent with createIntent, which
 * parcels the settings into an extra. The activity then binds an AdsWithLoaderViewModel to the
 * ads_loader layout. It accepts only settings whose type is interstitial or rewarded_video; for
 * any other value it finishes at once. The view model closes the activity and reports results
 * through an IActivityFinisher, and onDestroy disposes the navigator work that finisher starts.
 */
package com.zennolor.twosteps.ads

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.databinding.AdsLoaderBinding
import com.zennolor.twosteps.navigation.NavigationContextActivity
import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.useNavigator
import io.reactivex.disposables.CompositeDisposable

class AdsWithLoaderActivity : NavigationContextActivity() {

    companion object {
        fun createIntent(settings: AdsWithLoaderSettings): Intent {
            val intent = Intent(App.appComponent.appContext(), AdsWithLoaderActivity::class.java)
            intent.putExtra(SETTINGS, settings)
            return intent
        }

        private const val SETTINGS = "AdsWithLoader.Extra.Settings"
    }

    override fun getScreenName() = "ADS_LOADER"

    /**
     * This is null when the extra is missing or its type is not one of the two accepted strings. A
     * null here makes mViewModel null, and onCreate then finishes.
     */
    private val mSettings by lazy {
        val settings = intent.getParcelableExtra<AdsWithLoaderSettings>(SETTINGS)
        if (settings != null && listOf("interstitial", "rewarded_video").contains(settings.type)) {
            settings
        } else {
            null
        }
    }

    internal val mNavigatorCompositeDisposable = CompositeDisposable()

    private val mFinisher by lazy {
        object : IActivityFinisher {
            override fun finish() {
                this@AdsWithLoaderActivity.finish()
            }

            override fun setResult(result: Any, requestCode: Int) {
                // The result is sent through the navigator, not Activity.setResult. The shared
                // composite is passed in so that onDestroy can dispose it.
                useNavigator(mNavigatorCompositeDisposable) { navigator -> navigator.setResult(requestCode, result) }
            }
        }
    }

    private val mViewModel by lazy {
        mSettings?.let {
            AdsWithLoaderViewModel(
                    it,
                    mFinisher
            )
        }
    }

    private val mBinding: AdsLoaderBinding by lazy {
        DataBindingUtil.setContentView<AdsLoaderBinding>(this, R.layout.ads_loader)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is always enabled and does nothing, so the back button cannot leave the
        // loader.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                /*NOP*/
            }
        })

        // Reading mViewModel here runs the lazy settings check. mBinding, and with it
        // setContentView, is created only when the settings are valid.
        if (mViewModel != null) {
            mBinding.viewModel = mViewModel
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel?.onRecycle()
        mNavigatorCompositeDisposable.safeDispose()
    }
}
