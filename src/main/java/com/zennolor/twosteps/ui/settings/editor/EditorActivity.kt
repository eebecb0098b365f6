/*
 * Hosts the editor settings screen and a banner ad. onCreate binds the layout to the editor and
 * toolbar view models. The editor view model reports ad settings, which either start an
 * asynchronous banner controller set-up or show the banner through an existing controller. onPause
 * cancels the set-up and releases the controller, and onResume replays the last settings so the
 * banner is rebuilt.
 */
package com.zennolor.twosteps.ui.settings.editor

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ads.ShowAdsSettings
import com.zennolor.twosteps.ads.banner.BannersController
import com.zennolor.twosteps.ads.banner.IBannerAds
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.databinding.EditorActivityBinding
import com.zennolor.twosteps.navigation.NavigationContextActivity
import com.zennolor.twosteps.ui.settings.editor.vm.EditorViewModel
import com.zennolor.twosteps.utils.extensions.IBannerInit
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.initBanner
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonViewModel

import io.reactivex.disposables.Disposable

class EditorActivity : NavigationContextActivity(), IBannerAds, IBannerInit {
    /**
     * Created on first access in onCreate, and every ad settings value it reports goes to
     * showBanner.
     */
    private val mViewModel: EditorViewModel by lazy { EditorViewModel { showBanner(it) } }
    private val mToolbarViewModel: ToolbarUpButtonViewModel by lazy { ToolbarUpButtonViewModel(getString(R.string.settings_editor), onUpClick = { finish() }) }

    /**
     * Keeps the last ad settings received, so onResume can rebuild the banner after onPause has
     * dropped the controller.
     */
    private var mShowAdsSettings: ShowAdsSettings? = null
    private var mBannersController: BannersController? = null

    private var mBinding: EditorActivityBinding? = null
    private var mBannerControllerInitDisposable: Disposable? = null

    companion object {
        fun createIntent(): Intent {
            return Intent(App.appComponent.appContext(), EditorActivity::class.java)
        }
    }

    override fun filter(options: UserOptions): Boolean {
        return true
    }

    override fun getScreenName(): String = "SETTINGS"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<EditorActivityBinding>(
                this,
                R.layout.editor_activity
        )
        binding.viewModel = mViewModel
        binding.toolbarViewModel = mToolbarViewModel

        mBinding = binding
    }

    private fun showBanner(settings:ShowAdsSettings){
        mShowAdsSettings = settings
        // A set-up starts only when there is no controller and no live set-up subscription, so
        // repeated calls never stack subscriptions. While a set-up is pending, the else branch
        // runs on a null controller and does nothing. The controller is assigned when initBanner
        // emits.
        if (mBannersController == null && (mBannerControllerInitDisposable == null || mBannerControllerInitDisposable!!.isDisposed)) {
            mBannerControllerInitDisposable = shortSubscription(initBanner(this, settings.customData.place, settings.adProvider), { mBannersController = it })
        } else {
            mBannersController?.showBanner(settings)
        }
    }

    override fun onResume() {
        super.onResume()
        mShowAdsSettings?.let { settings -> showBanner(settings) }
    }

    override fun onPause() {
        super.onPause()

        // Cancelled before stop so a pending set-up cannot assign a controller after the pause.
        mBannerControllerInitDisposable.safeDispose()
        stop()
        mBannersController = null
    }

    override fun getActivity(): FragmentActivity = this

    /**
     * Null before onCreate has bound the layout, or when the container view is not a ViewGroup.
     */
    override fun getContainerForAd(): ViewGroup? {
        return mBinding?.bannerContainerForFeeds as? ViewGroup
    }

    override fun stop() {
        mBannersController?.release()
        mBannersController = null
        mBannerControllerInitDisposable.safeDispose()
    }

    override fun onDestroy() {
        super.onDestroy()

        mViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
        stop()
    }
}
