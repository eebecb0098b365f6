/*
 * Shows a user profile as a stack of animated cards. The activity reads ProfileSettings from its
 * launch intent and builds a page view model that is given a card holder. Each showUserCard call
 * through that holder inflates a card, binds it to its own UserProfileCardViewModel and animates
 * it in, while the previous card animates out and is recycled. Menu items dispatch like and ban
 * events or open chat and complaint screens for the page's user. connectBus in onCreate is paired
 * with disconnectBus in onDestroy, and finish may open an interstitial ad based on the ad info the
 * cards last reported.
 */
package com.zennolor.twosteps.ui.profile.user

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.calredor.processor.GeneratedUserProfileStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ads.CustomData
import com.zennolor.twosteps.ads.ShowAdsSettings
import com.zennolor.twosteps.auth.AuthorizedActivity
import com.zennolor.twosteps.databinding.UserProfileActivityBinding
import com.zennolor.twosteps.databinding.UserProfileCardLayoutBinding
import com.zennolor.twosteps.ui.chat.AdInfo
import com.zennolor.twosteps.ui.chat.ChatSettings
import com.zennolor.twosteps.ui.profile.ProfileSettings
import com.zennolor.twosteps.ui.profile.user.vm.UserProfileActivityVm
import com.zennolor.twosteps.ui.profile.user.vm.UserProfileCardViewModel
import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.activity.createFinisher
import com.zennolor.twosteps.utils.extensions.animateProfileIn
import com.zennolor.twosteps.utils.extensions.animateProfileOut
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.viewModels.ProfilePanelEvent
import com.zennolor.twosteps.utils.viewModels.ToolbarUpButtonAndCenterTitleViewModel
import java.lang.ref.WeakReference

class UserProfileActivity : AuthorizedActivity() {

    companion object {

        const val EXTRA_SETTINGS = "UserProfileActivity.Extra.SETTINGS"
        /**
         * Place value sent with like, ban and chat actions, and the fallback place in the ad data
         * when the settings carry none.
         */
        private const val PLACE = 1L

        /**
         * Puts the settings under EXTRA_SETTINGS, the key that onCreate checks and mSettings reads
         * back.
         */
        fun createIntent(settings : ProfileSettings): Intent {
            val intent = Intent(App.appComponent.appContext(), UserProfileActivity::class.java)
            intent.putExtra(EXTRA_SETTINGS, settings)
            return intent
        }
    }

    override fun getScreenName(): String
        = "PROFILE"

    /**
     * Written by every card view model's updateAdInfo callback, so the card that reported last
     * decides what finish does.
     */
    private var adInfo: AdInfo? = null

    private var mBinding : UserProfileActivityBinding? = null

    /**
     * Null when the extra is absent, so every later read uses a safe call with a default.
     */
    private val mSettings : ProfileSettings? by lazy {
        intent.getParcelableExtra(EXTRA_SETTINGS) as ProfileSettings?
    }

    /**
     * The page view model receives the finisher's current referent, which may be null.
     */
    private val mFinisher : WeakReference<IActivityFinisher> by lazy { createFinisher() }

    private val mToolbarViewModel : ToolbarUpButtonAndCenterTitleViewModel by lazy {
        ToolbarUpButtonAndCenterTitleViewModel(com.zennolor.twosteps.utils.extensions.getString(R.string.dating), true) {
            finish()
        }
    }

    /**
     * Entries are never removed when a card view is dropped, so the list holds every card created
     * while the activity lives, and onDestroy releases them all.
     */
    private val mUserProfileCardViewModelsList = ArrayList<UserProfileCardViewModel>()
    private val mCardHolder = object : IUserCardHolder {

        // The page view model calls this to switch to a new card; the card view model takes its
        // flags from mSettings, using "unknown" as the default source.
        override fun showUserCard(userId: Long, useCache: Boolean, showButtons: Boolean,
                                  finisher: IActivityFinisher, useInternalLikeSender: Boolean) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater,
                    R.layout.user_profile_card_layout, null, false) as UserProfileCardLayoutBinding

            val viewModel = UserProfileCardViewModel(
                    userId,
                    useCache,
                    showButtons,
                    finisher,
                    useInternalLikeSender,
                    isFromChat = mSettings?.isFromChat == true,
                    mIsFromLikes = mSettings?.isFromLikes == true,
                    mFrom = mSettings?.from ?: "unknown",
                    mPlace = mSettings?.place,
                    updateAdInfo = {
                        adInfo = it
                    }
            )

            // Keeping the view model in the list and registering it as a lifecycle delegate,
            // before it is bound, ties its cleanup to onDestroy.
            mUserProfileCardViewModelsList.add(viewModel)
            registerLifeCycleDelegate(viewModel)
            binding.viewModel = viewModel
            viewModel.onBind()

            val root = binding.root

            // animate the previous card out and drop it once the animation ends
            mBinding?.let { b ->
                b.container.getChildAt(0)?.let { child ->
                    child.animateProfileOut {
                        // The binding is read again when the animation ends, and the old card is
                        // only cleaned if the container still exists at that moment.
                        mBinding?.container?.let {
                            cleanCard(it, child)
                        }
                    }
                }
            }

            // The new card is added after the outgoing child was picked, so it sits above it in
            // the FrameLayout while both animate.
            mBinding?.container?.addView(root)

            root.animateProfileIn {}
        }
    }

    /**
     * Recycles the card's view model, found through the view's binding, before the view is
     * detached.
     */
    private fun cleanCard(container : FrameLayout, cardView : View) {
        DataBindingUtil.getBinding<UserProfileCardLayoutBinding>(cardView)?.viewModel?.onRecycle()
        container.removeView(cardView)
    }

    /**
     * Built on first use, which is the binding assignment in onCreate, after the intent is
     * available.
     */
    private val mViewModel : UserProfileActivityVm by lazy {
        UserProfileActivityVm(mSettings?.user,
                              mSettings?.showButtons == true,
                              mFinisher.get(),
                              mCardHolder)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        connectBus()

        val args : Bundle
        if (intent?.extras != null) {
            args = intent.extras!!
        } else {
            args = Bundle()
        }
        // The intent extras, which survive recreation, are checked for the settings key, or an
        // empty bundle when there are none.
        val state = args

        // finish only requests closing, so the rest of onCreate still runs with mSettings null and
        // every default applies.
        if (!state.containsKey(EXTRA_SETTINGS)) {
            finish()
        }

        // The profile-open statistic is sent only when the settings name a source.
        mSettings?.from?.let {
            GeneratedUserProfileStatistics.sendProfileOpen(it)
        }

        mBinding = DataBindingUtil.setContentView(this,
                R.layout.user_profile_activity)

        // Makes the bound toolbar the action bar, so the menu from onCreateOptionsMenu appears on
        // it.
        setSupportActionBar(mBinding!!.toolbar.myToolbar)

        mBinding!!.viewModel = mViewModel
        mBinding!!.toolbarViewModel = mToolbarViewModel
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Clearing first keeps repeated menu creation from duplicating the inflated items.
        menu.clear()
        menuInflater.inflate(R.menu.user_profile, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.profile_action_like -> {
                // Returns true only when the page has a user with an id; with no user the item is
                // reported as not handled.
                mViewModel.user?.userId?.let {
                    dispatch(ProfilePanelEvent.Do.Like(it, PLACE))
                    true
                } ?: false
            }
            R.id.profile_action_chat -> {
                //if chat opened, just close current Activity (so we'll return to chat)
                if (mSettings?.isFromChat == true) {
                    finish()
                } else {
                    mViewModel.user?.let {
                        this.useNavigator { nav ->
                            nav.showChat(ChatSettings(it, PLACE))
                        }
                    }
                }
                // Reported as handled even when no user is set and nothing opens.
                true
            }
            R.id.profile_action_ban -> {
                mViewModel.user?.userId?.let {
                    dispatch(ProfilePanelEvent.Banned.Ban(it, PLACE))
                    true
                } ?: false
            }
            R.id.profile_action_complain -> {
                mViewModel.user?.userId?.let { userId ->
                    this.useNavigator {
                        it.showComplains(userId)
                    }
                    true
                } ?: false
            }

            else -> {
                false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The page and toolbar view models are recycled first; then each card is unregistered
        // before its own onRecycle, and the list is emptied.
        mViewModel.onRecycle()
        mToolbarViewModel.onRecycle()
        mUserProfileCardViewModelsList.forEach {
            unregisterLifeCycleDelegate(it)
            it.onRecycle()
        }
        mUserProfileCardViewModelsList.clear()

        disconnectBus()
    }

    override fun finish() {
        super.finish()
        // Runs after the activity is told to close: an interstitial opens only when the stored
        // adInfo has showAd set. Its place is the settings' place, or PLACE (1) when there is
        // none.
        adInfo?.takeIf { it.showAd } ?.let { adInfo ->
            useNavigator {
                it.showInterstitial(ShowAdsSettings(adInfo.adProvider, false, true, CustomData(13, getScreenName(), mSettings?.place ?: PLACE)))
            }
        }

    }

}
