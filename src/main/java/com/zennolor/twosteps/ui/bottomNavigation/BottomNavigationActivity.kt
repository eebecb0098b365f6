/*
 * Hosts the main bottom-tab screen: it binds the layout to a BottomNavigationViewModel and a
 * StageNameViewModel, and turns notification taps into page changes through PageNavigator. A
 * Notification parcelled into the launch or new intent is matched by its action to a navigator
 * call, and that call's result goes out through dispatch as a BottomNavigationEvent, usually with
 * a target tab id. Banners are set up in onResume and torn down in onPause, and mBannersController
 * is shared between those steps and stop. Back press ends the whole app rather than stepping back.
 */
package com.zennolor.twosteps.ui.bottomNavigation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.calredor.processor.GeneratedChatStatistics
import com.calredor.processor.GeneratedNotificationsStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ads.banner.BannersController
import com.zennolor.twosteps.ads.banner.IBannerAds
import com.zennolor.twosteps.api.responses.Links
import com.zennolor.twosteps.api.responses.PhotoModeratedEvent
import com.zennolor.twosteps.auth.AuthorizedActivity
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.databinding.ActivityBottomNavigationBinding
import com.zennolor.twosteps.notifications.Notification
import com.zennolor.twosteps.notifications.UserNotificationManager
import com.zennolor.twosteps.ui.activities.unregisterLifeCycleDelegate
import com.zennolor.twosteps.ui.settings.editor.vm.StageNameViewModel
import com.zennolor.twosteps.utils.extensions.IBannerInit
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.initBanner
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.toIUser
import io.reactivex.disposables.Disposable

class BottomNavigationActivity : AuthorizedActivity(), IBannerAds, IBannerInit {

    companion object {
        /**
         * Builds the intent from the application context held by the app component, so callers
         * need no Context of their own.
         */
        fun createIntent(): Intent = Intent(App.appComponent.appContext(), BottomNavigationActivity::class.java)
    }

    override fun getScreenName(): String =
        "BottomNavigationScreenName"

    /**
     * Set only after banner init succeeds in onResume and cleared in onPause; stop reads it, so it
     * must still be set when stop runs.
     */
    private var mBannersController: BannersController? = null
    private var mBannerControllerInitDisposable: Disposable? = null
    private var mBinding: ActivityBottomNavigationBinding? = null
    /**
     * Created on first use, which happens when mViewModel is built in onCreate, so the view model
     * and the notification routing share this one instance.
     */
    private val mNavigator by lazy { PageNavigator(this, mNavigatorDisposable) }

    private val mViewModel by lazy { BottomNavigationViewModel(mNavigator) }
    private val mStageNameViewModel by lazy { StageNameViewModel() }

    private val mNotificationManager by lazy { App.appComponent.lifelongInstance().userNotificationManager }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as owner, so it is active only while the activity is
        // started; it tells the lifelong instance the app is finishing, then finishAffinity closes
        // this activity and those below it with the same affinity instead of going back one step.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                App.appComponent.lifelongInstance().onAppFinished()
                finishAffinity()
            }
        })
        val binding: ActivityBottomNavigationBinding = DataBindingUtil.setContentView(this, R.layout.activity_bottom_navigation)
        setSupportActionBar(binding.myToolbar)
        binding.viewModel = mViewModel
        binding.stageViewModel = mStageNameViewModel
        binding.navigation.menu.let { bottomNavigationMenu ->
            for (i in 0 until bottomNavigationMenu.size()) {
                val menuItem = bottomNavigationMenu.getItem(i)
                // Returning true marks each tab's long press as handled, so the item's default
                // long-press behavior does not run.
                binding.navigation.findViewById<View>(menuItem.itemId).setOnLongClickListener {
                    true
                }
            }
        }
        // Kept so getContainerForAd can reach the banner container; it stays null until this point
        // in onCreate.
        mBinding = binding
        // A cold start carries the notification in the launch intent; taps while this activity is
        // alive arrive through onNewIntent instead.
        intent?.getParcelableExtra<Notification?>("UserNotificationManager.NotificationSettings")?.let {
            navigateForNotification(it, isNewApplicationStart = true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts a fresh init, and the disposable is kept so onPause or onDestroy can
        // cancel one still pending; on success the controller is stored and registered as a
        // lifecycle delegate, which stop later undoes.
        mBannerControllerInitDisposable = initBanner(this, 30L).shortSubscription({
            mBannersController = it
            registerLifeCycleDelegate(it)
        })
    }

    override fun onPause() {
        super.onPause()
        mBannerControllerInitDisposable.safeDispose()
        // stop must run before the field is cleared, since it releases and unregisters whatever
        // mBannersController still holds.
        stop()
        mBannersController = null
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewModel.onRecycle()
        mStageNameViewModel.onRecycle()
        mBannerControllerInitDisposable.safeDispose()
        stop()
    }

    override fun finish() {
        super.finish()

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.getParcelableExtra<Notification?>("UserNotificationManager.NotificationSettings")?.let {
            navigateForNotification(it, isNewApplicationStart = false)
        }
    }

    /**
     * Logs the click with the notification label, then picks a navigator call by action; the
     * Boolean that call returns travels as isConsumed in the dispatched event, and most branches
     * also name the tab to select.
     */
    private fun navigateForNotification(notification: Notification, isNewApplicationStart: Boolean) {
        GeneratedNotificationsStatistics.sendPushNotificationClick(notification.label)
        when(notification.action) {
            // photo moderation result: ACTION_ACCEPTED_PHOTO is approved, ACTION_UNACCEPTED_PHOTO is rejected
            UserNotificationManager.ACTION_ACCEPTED_PHOTO, UserNotificationManager.ACTION_UNACCEPTED_PHOTO -> {
                // A missing icon becomes an empty image link and a missing stat_int becomes 0; the
                // event counts as approved only for ACTION_ACCEPTED_PHOTO.
                PhotoModeratedEvent(
                    notification.action == UserNotificationManager.ACTION_ACCEPTED_PHOTO,
                    Links(r640x960 = notification.icon ?: ""),
                    notification.title, notification.text,
                    notification.stat_int ?: 0, "NOTIFICATION"
                ).let {
                    // On a fresh start the dating tab is selected and a new navigation chain opens
                    // the result; in a running app only the moderation result is shown and no page
                    // id is given.
                    val navigateEvent = if (isNewApplicationStart) {
                        BottomNavigationViewModel.BottomNavigationEvent(
                            pageId = R.id.navigation_dating,
                            isConsumed = mNavigator.showModerationResultWithNewChain(it)
                        )
                    } else {
                        BottomNavigationViewModel.BottomNavigationEvent(
                            isConsumed = mNavigator.showModerationResult(it)
                        )
                    }
                    dispatch(navigateEvent)
                }
            }

            UserNotificationManager.ACTION_FEED_DIALOGS, UserNotificationManager.ACTION_MUTUAL_SYMPATHY -> {
                val isNavigationResolved = mNavigator.showDialogsWithNewChain()
                dispatch(BottomNavigationViewModel.BottomNavigationEvent(pageId = R.id.navigation_dialogs, isConsumed = isNavigationResolved))
            }

            // If the notification has no user, or it cannot be turned into an IUser, nothing is
            // logged or dispatched.
            UserNotificationManager.ACTION_DIALOG -> notification.notificationUser?.toIUser()?.let {
                GeneratedChatStatistics.sendDialogOpen("FEED_DIALOGS")
                val isNavigationResolved = mNavigator.showChatWithNewChain(it)
                dispatch(BottomNavigationViewModel.BottomNavigationEvent(pageId = R.id.navigation_dialogs, isConsumed = isNavigationResolved))
            }

            UserNotificationManager.ACTION_FEED_LIKES -> {
                val isNavigationResolved = mNavigator.showSympatyWithNewChain()
                dispatch(BottomNavigationViewModel.BottomNavigationEvent(pageId = R.id.navigation_symphaties, isConsumed = isNavigationResolved))
            }

            UserNotificationManager.ACTION_MY_PROFILE -> {
                val isOwnPhotoResolved = mNavigator.showOwnProfileWithPhotoNewChain()
                dispatch(BottomNavigationViewModel.BottomNavigationEvent(pageId = R.id.navigation_profile, isConsumed = isOwnPhotoResolved))
            }

            UserNotificationManager.ACTION_NEARBY -> {
                val pageId = R.id.navigation_map
                // options are only read for a valid current user id
                val userOptions = getCurrentUserId()?.let { userId ->
                    getDb().takeIf { userId > 0L }?.boxFor(UserOptions::class.java)?.get(userId)
                }
                // Falls back to "map" when there is no user id, the id is 0 or below, or no
                // options are stored; for example user id 0 skips the database and passes "map".
                val tabBarLeadsTo = userOptions?.twoStepsMapSettings?.tabBarLeadsTo
                    ?: "map"
                val isNavigationResolved = mNavigator.showPeopleNearbyWithNewChain(tabBarLeadsTo)
                dispatch(BottomNavigationViewModel.BottomNavigationEvent(pageId = pageId, isConsumed = isNavigationResolved))
            }

            else -> {
                // Any other action, including unknown ones, selects the dating tab without calling
                // the navigator.
                val pageId = R.id.navigation_dating
                dispatch(BottomNavigationViewModel.BottomNavigationEvent(pageId = pageId))
            }
        }
    }

    /**
     * Null before onCreate sets the binding, or if the container is not a ViewGroup.
     */
    override fun getContainerForAd(): ViewGroup? = mBinding?.bannerContainerForFeeds as? ViewGroup

    /**
     * Banners are shown here only when the user's options enable showBannerInDating.
     */
    override fun filter(options: UserOptions): Boolean = options.showBannerInDating

    /**
     * With no controller the release call is skipped; onDestroy runs this again after onPause has
     * already cleared the field.
     */
    override fun stop() {
        mBannersController?.release()
        unregisterLifeCycleDelegate(mBannersController)
    }

    override fun getActivity(): BottomNavigationActivity = this
}
