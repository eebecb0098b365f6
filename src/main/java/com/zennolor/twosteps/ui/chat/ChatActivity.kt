/*
 * Hosts one chat screen built from the ChatSettings parcel in the launch intent. onCreate binds
 * the chat, toolbar-avatar and complaint-panel view models to the layout. The back press and the
 * toolbar's back action both end the screen through one shared finisher, which hands the stored
 * ChatResult and request code to the navigator. The ad banner is set up on every resume and
 * released on every pause, so its controller exists only while the screen is in the foreground.
 */
package com.zennolor.twosteps.ui.chat

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ads.banner.BannersController
import com.zennolor.twosteps.ads.banner.IBannerAds
import com.zennolor.twosteps.auth.AuthorizedActivity
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.databinding.ChatActivityBinding
import com.zennolor.twosteps.databinding.ToolbarAvatarBinding
import com.zennolor.twosteps.ui.activities.unregisterLifeCycleDelegate
import com.zennolor.twosteps.ui.chat.events.ChatEvent
import com.zennolor.twosteps.ui.chat.vm.ChatViewModel
import com.zennolor.twosteps.ui.chat.vm.ComplainPanelViewModel
import com.zennolor.twosteps.ui.profile.ProfileSettings
import com.zennolor.twosteps.utils.activity.ChatResult
import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.extensions.IBannerInit
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.initBanner
import com.zennolor.twosteps.utils.extensions.isFromProfile
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.extensions.toWeakReference
import com.zennolor.twosteps.utils.rx.IThrottleActionComponent
import com.zennolor.twosteps.utils.rx.ThrottleActionComponent
import com.zennolor.twosteps.utils.viewModels.ToolbarAvatarViewModel
import io.reactivex.disposables.Disposable

class ChatActivity : AuthorizedActivity(), IBannerAds, IBannerInit, IThrottleActionComponent by ThrottleActionComponent() {

    companion object {
        const val EXTRA_SETTINGS = "ChatActivity.Extra.Settings"
        /**
         * Uses the application context from the app component, so no activity is needed to build
         * the intent; the settings travel as the EXTRA_SETTINGS extra that mSettings and onCreate
         * read.
         */
        fun createIntent(settings: ChatSettings): Intent {
            return Intent(App.appComponent.appContext(), ChatActivity::class.java).apply {
                putExtra(EXTRA_SETTINGS, settings)
            }
        }
    }

    /**
     * Finisher shared by the view model, the toolbar and back navigation. Until setResult runs it
     * reports the nothing result with request code 20, and results that are not a ChatResult are
     * ignored. Callers reach it through a weak reference, so get() may return null.
     */
    private val mFinisher by lazy {
        object : IActivityFinisher {
            private var mResult = ChatResult.createNothing()
            private var mRequestCode = 20
            /**
             * Does not call Activity.finish itself; it passes the latest result and request code
             * to the navigator's setResult.
             */
            override fun finish() {
                useNavigator {
                    it.setResult(mRequestCode, mResult)
                }
            }

            override fun setResult(result: Any, requestCode: Int) {
                (result as? ChatResult)?.also {
                    // a stored result of type BAN is never replaced
                    if (mResult.result != ChatResult.BAN) {
                        mResult = it
                        mRequestCode = requestCode
                    }
                }
            }
        }.toWeakReference()
    }

    private var mBannersController: BannersController? = null
    private var mBannerControllerInitDisposable: Disposable? = null

    private val mSettings by lazy { intent.getParcelableExtra<ChatSettings>(EXTRA_SETTINGS) }
    /**
     * Stays null when the intent has no settings, which is why every lifecycle call on it is
     * null-safe.
     */
    private val mViewModel by lazy { mSettings?.let { ChatViewModel(getScreenName(), it, mFinisher.get()) } }
    private var mBinding: ChatActivityBinding? = null
    private val mToolbarViewModel: ToolbarAvatarViewModel by lazy {
        ToolbarAvatarViewModel(mSettings?.user, {
            throttleAction {
                mFinisher.get()?.finish()
            }
        }, {
            // A chat opened from the profile just finishes to go back to it; otherwise the profile
            // opens with isFromChat set. A banned or deleted user only gets a toast.
            mSettings?.let { settings ->
                if (!settings.user.banned && !settings.user.deleted) {
                    if (settings != null && settings.isFromProfile()) {
                        finish()
                    } else {
                        useNavigator {
                            it.showProfile(ProfileSettings(settings.user, isFromChat = true, from = getScreenName(), place = 41L))
                        }
                    }
                } else {
                    showShortToast(R.string.user_deleted)
                }
            }
        })
    }
    private val mComplainPanelViewModel by lazy { ComplainPanelViewModel() }

    override fun getScreenName() = "DIALOG"

    override fun onResume() {
        super.onResume()
        mViewModel?.resume()
        // The controller arrives asynchronously; once it does, it is stored and registered as a
        // lifecycle delegate. The subscription is kept so onPause can cancel an initialisation
        // that has not finished.
        initBanner(this, 30L).shortSubscription({
            mBannersController = it
            registerLifeCycleDelegate(it)
        }).also {
            mBannerControllerInitDisposable = it
        }

    }

    override fun onPause() {
        super.onPause()
        mViewModel?.pause()
        // Any pending initialisation is cancelled before stop() releases the controller. Clearing
        // the field afterwards means the stop() in onDestroy finds no controller to release again.
        mBannerControllerInitDisposable.safeDispose()
        stop()
        mBannersController = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mFinisher.get()?.finish()
            }
        })

        // The launch extras are checked, as the settings are read from the intent. finish() does
        // not return early, so the binding below is still set up, with a null view model.
        val bundle = intent?.extras ?: Bundle()
        if (!bundle.containsKey(EXTRA_SETTINGS)) {
            finish()
        }

        mBinding = DataBindingUtil.setContentView<ChatActivityBinding>(this, R.layout.chat_activity).also {
            setSupportActionBar(it.toolbar.myToolbar)
            it.viewModel = mViewModel
            it.toolbarViewModel = mToolbarViewModel
            it.complainPanelViewModel = mComplainPanelViewModel
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel?.onRecycle()
        releaseThrottle()
        mToolbarViewModel.onRecycle()
        mComplainPanelViewModel.onRecycle()
        mBannerControllerInitDisposable.safeDispose()
        stop()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Clearing first keeps items from being duplicated when the menu is created again. The
        // profile action's custom view is bound to the same toolbar view model as the toolbar.
        menu.clear()
        menuInflater.inflate(R.menu.chat, menu)
        menu.findItem(R.id.action_profile)?.actionView
                ?.findViewById<FrameLayout>(R.id.toolbar_avatar_root)
                ?.let {
                    DataBindingUtil.bind<ToolbarAvatarBinding>(it)?.viewModel = mToolbarViewModel
                }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.chat_action_ban -> {
                dispatch(ChatEvent.MenuAction.Ban())
                true
            }
            R.id.chat_action_complain -> {
                dispatch(ChatEvent.MenuAction.Complain())
                true
            }
            else -> false
        }
    }

    override fun getContainerForAd() = mBinding?.bannerContainerForFeeds as? ViewGroup

    /**
     * Banners are offered here only when the user options enable them for chat.
     */
    override fun filter(options: UserOptions): Boolean = options.showBannerInChat

    /**
     * Releases the current controller, if any, and removes the lifecycle delegate registered in
     * onResume.
     */
    override fun stop() {
        mBannersController?.release()
        unregisterLifeCycleDelegate(mBannersController)
    }

    override fun getActivity() = this
}
