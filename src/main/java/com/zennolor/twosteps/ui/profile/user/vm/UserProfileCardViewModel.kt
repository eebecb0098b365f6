/*
 * Builds the scrollable user profile card. On creation it loads the profile either from the dating
 * search cache followed by a network fetch, or from the network alone, and each loaded profile
 * rebuilds the adapter's item list through updateProfile. The list starts with a single
 * full-screen loader item, which updateProfile clears and replaces with the card, name, location,
 * optional status and about rows, and forms. The card item is registered as a lifecycle delegate,
 * so saved state, activity results, resume and pause are forwarded to it. A chat result listener
 * on request code 14 closes the screen with a ban result, and onRecycle disposes the requests,
 * unregisters the delegates and removes that listener.
 */
package com.zennolor.twosteps.ui.profile.user.vm

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.calredor.processor.GeneratedChatStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.IProfile
import com.zennolor.twosteps.api.responses.Profile
import com.zennolor.twosteps.databinding.ProfileCardItemBinding
import com.zennolor.twosteps.lifecycle.ILifeCycle
import com.zennolor.twosteps.navigation.ResultListener
import com.zennolor.twosteps.ui.activities.IStateSaverRegistrator
import com.zennolor.twosteps.ui.chat.AdInfo
import com.zennolor.twosteps.ui.chat.ChatSettings
import com.zennolor.twosteps.ui.profile.user.Events
import com.zennolor.twosteps.utils.activity.ChatResult
import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.activity.UserProfile
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.getFormattedAge
import com.zennolor.twosteps.utils.extensions.getFormattedName
import com.zennolor.twosteps.utils.extensions.getDistance
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.viewModels.FullScreenLoaderViewModel
import com.zennolor.twosteps.utils.viewModels.ProfilePanelViewModel
import io.reactivex.disposables.CompositeDisposable

class UserProfileCardViewModel(
    userId: Long,
    useCache: Boolean,
    private val showButtons: Boolean,
    private val mFinisher: IActivityFinisher,
    val useInternalLikeSender: Boolean = true,
    private val isFromChat: Boolean,
    private val mIsFromLikes: Boolean = false,
    private val mFrom: String,
    private val mPlace: Long? = null,
    private val updateAdInfo: (adInfo: AdInfo?) -> Unit,
) : BaseViewModel(), ILifeCycle, IStateSaverRegistrator {
    /**
     * Set by updateProfile; in the cached path a null value here is what lets the network result
     * be shown.
     */
    private var datingProfile: IProfile? = null
    var profilePanelViewModel: ProfilePanelViewModel? = null

    /**
     * These four flags are filled in updateProfilePanel as a one-time copy of the new panel's
     * values, not as a live link to it.
     */
    val isDislikeClickable = ObservableBoolean(false)
    val dislikeVisibility = ObservableInt(View.GONE)
    val isLikeClickable = ObservableBoolean(false)
    val likeVisibility = ObservableInt(View.GONE)

    /**
     * Starts with one loader item so the list shows it until the first updateProfile clears the
     * list.
     */
    private val mList: ObservableArrayList<Any> = ObservableArrayList<Any>().apply {
        add(FullScreenLoaderViewModel())
    }
    private val mStateListenerList = mutableListOf<ILifeCycle>()
    /**
     * One Bundle is passed as stateSaver to every ProfileCardItemViewModel created here, so
     * rebuilt cards share it.
     */
    private val mBundle = Bundle()
    /**
     * Each item class is mapped to its layout; the card item also forwards the adapter's bind and
     * recycle calls to its view model.
     */
    val adapter = LastAdapter(mList, 9)
        .map<FullScreenLoaderViewModel>(R.layout.loader_fullscreen_layout)
        .map<SimpleFormItemViewModel>(R.layout.profile_simple_form_item)
        .map<FormItemViewModel>(R.layout.profile_form_item)
        .map<BottomRoundItemViewModel>(R.layout.profile_bottom_round_item)
        .map<UserNameViewModel>(R.layout.profile_name_item)
        .map<UserLocationViewModel>(R.layout.profile_location_item)
        .map<UserStatusViewModel>(R.layout.profile_status_item)
        .map<UserAboutViewModel>(R.layout.profile_about_item)
        .map<UserFormsViewModel>(R.layout.profile_forms)
        .map<ProfileCardItemViewModel>(
            Type<ProfileCardItemBinding>(R.layout.profile_card_item)
                .onBind {
                    it.binding.viewModel?.onBind()
                }
                .onRecycle {
                    it.binding.viewModel?.onRecycle()
                }
        )

    /**
     * Each load path has its own composite: the direct fetch uses mRequestsDisposable and the
     * cache path uses mUpdateProfileDisposable. Both are disposed in onRecycle.
     */
    private var mRequestsDisposable = CompositeDisposable()
    private var mUpdateProfileDisposable = CompositeDisposable()
    private val mApi by lazy { App.appComponent.apiObservable() }
    /**
     * Registered in init under request code 14 and removed in onRecycle; results that are not a
     * ChatResult are ignored.
     */
    private val mChatResultListener = ResultListener {result ->
        (result as? ChatResult)?.apply {
            // the chat reports that the user has been banned
            if (this.result == ChatResult.BAN)
                mFinisher.finishWithResult(UserProfile.createBan(this.user.userId), 13)
        }
    }

    init {
        if (useCache) {
            // show the cached profile right away, then fetch the profile to update the ad info, or to
            // show it when the cache has none
            mUpdateProfileDisposable.add(
                App.appComponent.datingCacheObservable()
                    .map { cache ->
                        val profile = cache.datingSearchList.find { it.profile.userId == userId }
                        // The cached entry is shown with the constructor's showButtons as is,
                        // while the network path goes through updateProfile(Profile), which also
                        // hides buttons when hasMutual is set.
                        profile?.run { updateProfile(this, showButtons) }
                        cache
                    }
                    .flatMap {
                        // The value from the cache step is ignored; the fetch runs after it, and
                        // its result updates the ad info and shows the profile if none is shown yet.
                        mApi.flatMap { api -> api.callUserGetProfile(userId, mPlace) }
                    }
                    .shortSubscription {
                        updateAdInfo(it.adInfo)
                        if (datingProfile == null) updateProfile(it)
                    }
            )
        } else {
            mRequestsDisposable.add(
                mApi.flatMap { api -> api.callUserGetProfile(userId, mPlace) }
                    .subscribe({ profile ->
                        updateAdInfo(profile.adInfo)
                        profile?.apply { updateProfile(this) }
                    }, {
                        // On a failed fetch the screen closes with a "nothing" result for this
                        // user, under the same code 13 as the ban result.
                        showShortToast(R.string.error_cannot_load_profile)
                        mFinisher.finishWithResult(UserProfile.createNothing(userId), 13)
                    })
            )
        }
        useNavigator { it.setResultListener(14, mChatResultListener) }
    }

    /**
     * For example, showButtons true and hasMutual true gives no buttons, while showButtons true
     * and hasMutual false shows them.
     */
    private fun updateProfile(profile: Profile) = updateProfile(profile, showButtons && !profile.hasMutual)

    /**
     * Builds a fresh ProfilePanelViewModel on every call. Like and skip visibility follow
     * showButtons alone, without the mutual check. The enabled flags are whatever the panel starts
     * with.
     */
    private fun updateProfilePanel(user: IProfile) {
        val dislikeAndLikeViewModel = ProfilePanelViewModel(
            user.profile.userId,
            1,
            mFrom = mFrom,
            mFinisher = mFinisher
        ).apply {
            likeVisibility.set(
                when (showButtons) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            )
            skipVisibility.set(
                when (showButtons) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
            )
            isOnline.set(user.profile.state.online)
            mainText.set(user.profile.getFormattedName())
            ageText.set(user.profile.getFormattedAge())
            secondText.set(user.distance.toLong().getDistance())
        }
        this.isDislikeClickable.set(dislikeAndLikeViewModel.skipEnabled.get())
        this.dislikeVisibility.set(dislikeAndLikeViewModel.skipVisibility.get())
        this.isLikeClickable.set(dislikeAndLikeViewModel.likeEnabled.get())
        this.likeVisibility.set(dislikeAndLikeViewModel.likeVisibility.get())
        profilePanelViewModel = dislikeAndLikeViewModel
    }

    /**
     * Sends the dialog-open statistic first. When opened from a chat, it finishes this screen
     * rather than opening another chat. Otherwise it does nothing until a profile has been loaded.
     */
    fun onChatClick() {
        GeneratedChatStatistics.sendDialogOpen("PROFILE", mFrom)

        if (isFromChat) {
            mFinisher.finish()
        } else {
            datingProfile?.profile?.apply {
                useNavigator {
                    it.showChat(ChatSettings(this, 1))
                }
            }
        }
    }

    /**
     * The panel and datingProfile are set before the list is rebuilt. clear() drops the loader and
     * any earlier rows, so a second call (cache, then network) replaces the content. The status
     * and about rows are added only when their text is not blank.
     */
    private fun updateProfile(datingProfile: IProfile, wantShowButtons: Boolean) = mList.apply {
        updateProfilePanel(datingProfile)

        this@UserProfileCardViewModel.datingProfile = datingProfile
        dispatch(Events.UpdateToolbarAvatar(datingProfile.profile))

        clear()

        ProfileCardItemViewModel(
            datingProfile,
            mFinisher,
            isFromChat = isFromChat,
            showButtons = wantShowButtons,
            stateSaver = mBundle,
            useInternalLikeSender = useInternalLikeSender,
            mIsFromLikes = mIsFromLikes,
            mFrom = mFrom
        ).let {
            // Registering the card lets the lifecycle overrides below forward callbacks to it.
            registerLifeCycleDelegate(it)
            add(it)
        }

        add(UserNameViewModel(datingProfile))

        add(UserLocationViewModel(datingProfile))

        datingProfile.profile.dating.text.takeIf { it.isNotBlank() }
            ?.run {
                add(UserStatusViewModel(this))
            }

        datingProfile.profile.status.takeIf { it.isNotBlank() }?.run {
            add(UserAboutViewModel(this))
        }

        add(UserFormsViewModel(datingProfile))
    }

    /**
     * Both request sets are disposed first, so a late response cannot rebuild the list during
     * teardown. Each card item is then unregistered and recycled, and the chat listener is removed
     * before super runs.
     */
    override fun onRecycle() {
        safeDispose(listOf(mRequestsDisposable, mUpdateProfileDisposable))
        mList.filterIsInstance<ProfileCardItemViewModel>().forEach {
            unregisterLifeCycleDelegate(it)
            it.onRecycle()
        }
        useNavigator {
            it.removeResultListener(14, mChatResultListener)
            safeDispose(mNavigatorDisposable)
        }
        super.onRecycle()
    }

    /**
     * Duplicates are allowed in the list, while unregister removes every matching entry.
     */
    override fun registerLifeCycleDelegate(vararg stateSaver: ILifeCycle) {
        mStateListenerList.addAll(stateSaver)
    }

    override fun unregisterLifeCycleDelegate(vararg stateSaver: ILifeCycle) {
        mStateListenerList.removeAll(stateSaver)
    }

    /**
     * The base class handles the state first, then each registered delegate writes into the same
     * outState.
     */
    override fun onSavedInstanceState(outState: Bundle) {
        super.onSavedInstanceState(outState)
        mStateListenerList.forEach { it.onSavedInstanceState(outState) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        mStateListenerList.forEach { it.onRestoreInstanceState(savedInstanceState) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mStateListenerList.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onResume() {
        super.onResume()
        mStateListenerList.forEach { it.onResume() }
    }

    override fun onPause() {
        super.onPause()
        mStateListenerList.forEach { it.onPause() }
    }
}
