/*
 * Backs one profile card. It fills a profile panel from the given profile and owns a lazily built
 * photo album whose page callback updates the panel's photo counter. It turns like, skip and ban
 * events from the event bus into finishWithResult calls on the activity finisher. A like or skip
 * goes to the server first when useInternalLikeSender is true and mIsFromLikes is false, and
 * otherwise finishes at once. All Rx subscriptions share one CompositeDisposable that onRecycle
 * disposes. The bus is connected in onBind and onResume and disconnected in onPause and onRecycle,
 * so events reach this card only between those calls.
 */
package com.zennolor.twosteps.ui.profile.user.vm

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.calredor.processor.GeneratedChatStatistics
import com.calredor.processor.GeneratedUserProfileStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.responses.IProfile
import com.zennolor.twosteps.api.responses.LikeSendRequestError
import com.zennolor.twosteps.config.MutualPopupEventsManager
import com.zennolor.twosteps.config.SuspiciousUserCache
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.lifecycle.ILifeCycle
import com.zennolor.twosteps.lifecycle.fragmentDialog.FragmentDialogLifeCycleData
import com.zennolor.twosteps.ui.chat.ChatSettings
import com.zennolor.twosteps.ui.popups.lockLikeSend.LikeSendLockCondition
import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.activity.UserProfile
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDistance
import com.zennolor.twosteps.utils.extensions.getFormattedAge
import com.zennolor.twosteps.utils.extensions.getFormattedName
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.viewModels.ProfilePanelEvent
import com.zennolor.twosteps.utils.viewModels.ProfilePanelViewModel
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mFinisher is set to null in onRecycle, so every later finish call made through ?. does nothing.
 */
class ProfileCardItemViewModel(
        val user: IProfile,
        private var mFinisher: IActivityFinisher?,
        private val isFromChat: Boolean,
        showButtons: Boolean = true,
        val stateSaver: Bundle,
        val useInternalLikeSender: Boolean = true,
        private val mIsFromLikes: Boolean = false,
        private val mFrom: String
) : BaseViewModel(), ILifeCycle {

    val profilePanelViewModel: ProfilePanelViewModel
    /**
     * The callback writes "index/total" into the panel counter: photo index 2 of 5 photos gives
     * "2/5". It hides the counter when the profile has no photos. The album is created on first
     * access, which onBind causes.
     */
    val albumViewModel: AlbumViewModel by lazy { AlbumViewModel(user, { photoIndex -> profilePanelViewModel.counter.set("$photoIndex/${user.photos.count}");profilePanelViewModel.isPhotoCounterVisible.set(if (user.photos.count > 0) View.VISIBLE else View.GONE) }, stateSaver) }

    private val mMutualEvents: MutualPopupEventsManager by lazy { App.appComponent.lifelongInstance().mutualEvents }
    private val mDialogLifeCycleReporter by lazy { App.appComponent.lifelongInstance().runningStateManager.fragmentDialogLifecycleObservable }

    /**
     * Holds the mutual-popup subscription and the like and skip request subscriptions, so a single
     * dispose in onRecycle stops all of their callbacks.
     */
    private val mProfileCardItemDisposable = CompositeDisposable()

    init {
        // Buttons show only when showButtons is true. The name, age, online state and distance are
        // copied into the panel once, here.
        profilePanelViewModel = ProfilePanelViewModel(user.profile.userId, 1L, mFrom, mFinisher = mFinisher).apply {
            likeVisibility.set(if (showButtons) View.VISIBLE else View.GONE)
            skipVisibility.set(if (showButtons) View.VISIBLE else View.GONE)
            isOnline.set(user.profile.state.online)
            mainText.set(user.profile.getFormattedName())
            ageText.set(user.profile.getFormattedAge())
            secondText.set(user.distance.toLong().getDistance())
        }

        // Closing the mutual popup finishes the profile with a like result
        mDialogLifeCycleReporter
                .filter { fragmentDialogLifeCycleData -> fragmentDialogLifeCycleData.className == "MutualPopup" && fragmentDialogLifeCycleData.state == FragmentDialogLifeCycleData.DISMISS && useInternalLikeSender }
                .shortSubscription {

            // Reached only for a DISMISS of MutualPopup while useInternalLikeSender is true, so
            // with an external sender a popup dismissal never finishes the card from here.
            mFinisher?.finishWithResult(UserProfile.createLike(user.profile.userId, user.isMutualPossible), 13)

        }.also { mProfileCardItemDisposable.add(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The lifecycle overrides only delegate to BaseViewModel; stateSaver goes to the album instead
     * of being written here.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSavedInstanceState(savedInstanceState: Bundle) {
        super.onSavedInstanceState(savedInstanceState)
    }

    /**
     * With no threadMode given, EventBus delivers this on the thread that posted the event.
     */
    @Subscribe
    fun onProfilePanelEventDo(event: ProfilePanelEvent.Do) {
        when(event){
            is ProfilePanelEvent.Do.Like ->{
                GeneratedUserProfileStatistics.sendLikeClick("PROFILE", mFrom)
                // Disabling first keeps a second tap from sending another like. Success finishes
                // the card, so only the error branch enables the buttons again.
                enableButtons(false)

                // With an external sender or a card opened from likes, no request is made here and
                // the card finishes at once.
                if(useInternalLikeSender && !mIsFromLikes) {
                    App.appComponent
                            .apiObservable()
                            .flatMap { it.callLikeSend(user.profile.userId, place = 1L) }
                            .subscribe({
                                // Marks the user as not suspicious only after the server accepts
                                // the like.
                                SuspiciousUserCache[user.profile.userId] = false

                                if (user.isMutualPossible)
                                    mMutualEvents.showMutualPopup(user.profile)

                                mFinisher?.finishWithResult(UserProfile.createLike(user.profile.userId, user.isMutualPossible), 13)

                            }, {
                                enableButtons(true)
                                // A LikeSendRequestError brings the remaining time and likes count
                                // used by the like-limit screen; any other error shows a generic
                                // toast.
                                val error = it as? LikeSendRequestError
                                if (error != null) {
                                    useNavigator { navigator ->
                                        navigator.showLikeSendLimit(LikeSendLockCondition(error.remainingTime, error.likesCount))
                                    }
                                } else {
                                    showShortToast(R.string.general_error)
                                }
                            })
                            .also { mProfileCardItemDisposable.add(it) }
                }else{

                    SuspiciousUserCache[user.profile.userId] = false

                    if (user.isMutualPossible){
                        // UserOptions are read only for a positive current user id; a null or
                        // non-positive id leaves options null.
                        val options = getCurrentUserId()?.let { userId ->
                                getDb().takeIf { userId > 0 }?.boxFor(UserOptions::class.java)?.get(userId)
                        }

                        // Only an explicit true picks showMutualPopup. A false value or missing
                        // options pick showMutualPopupImmediately with 250L.
                        if (options?.returnToSearchAfterLikeInProfile == true){
                            mMutualEvents.showMutualPopup(user.profile)
                        }else{
                            mMutualEvents.showMutualPopupImmediately(user.profile, 250L)
                        }
                    }
                    mFinisher?.finishWithResult(UserProfile.createLike(user.profile.userId, user.isMutualPossible), 13)
                }
            }
            is ProfilePanelEvent.Do.Skip ->{
                GeneratedUserProfileStatistics.sendDislikeClick("PROFILE", mFrom)

                enableButtons(false)

                // Skips follow the same rule as likes: a server skip followed by finishing, or
                // finishing at once.
                if(useInternalLikeSender && !mIsFromLikes) {
                    App.appComponent
                            .apiObservable()
                            .flatMap { it.callSearchSkip(user.profile.userId, place = 1L) }
                            .subscribe({
                                mFinisher?.finishWithResult(UserProfile.createSkip(user.profile.userId), 13)
                            }, {
                                enableButtons(true)
                                showShortToast(R.string.general_error)
                            })
                            .also { mProfileCardItemDisposable.add(it) }
                }else
                    mFinisher?.finishWithResult(UserProfile.createSkip(user.profile.userId), 13)
            }
        }
    }

    /**
     * Delivered on the main thread. Only the Ban subtype finishes the card, and Unit is returned
     * as Any.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: ProfilePanelEvent.Banned): Any {
        when(event){
            is ProfilePanelEvent.Banned.Ban -> mFinisher?.finishWithResult(UserProfile.createBan(user.profile.userId), 13)
        }
        return Unit
    }

    /**
     * Posts one enable event for the like button and one for the skip button.
     */
    private fun enableButtons(enable: Boolean){
        dispatch(ProfilePanelEvent.Enable.Like(enable))
        dispatch(ProfilePanelEvent.Enable.Skip(enable))
    }

    override fun onBind() {
        connectBus(this)
        profilePanelViewModel.onBind()
        albumViewModel.onBind()
    }

    override fun onRecycle() {
        // Disposing first stops pending request callbacks before the finisher is cleared and the
        // bus is disconnected.
        mProfileCardItemDisposable.safeDispose()
        albumViewModel.onRecycle()
        profilePanelViewModel.onRecycle()
        mFinisher = null
        disconnectBus(this)
        super.onRecycle()
    }

    /**
     * A card opened from a chat only finishes; any other card opens a chat with this profile.
     */
    fun onChatClick(){
        GeneratedChatStatistics.sendDialogOpen("PROFILE", mFrom)
        if (isFromChat)
            mFinisher?.finish()
        else
            useNavigator {
                it.showChat(ChatSettings(
                        user.profile,
                        1L
                ))
            }
    }

    /**
     * While paused the card is off the bus, so like, skip and ban events posted then do not reach
     * it.
     */
    override fun onPause() {
        super.onPause()
        disconnectBus(this)
    }

    override fun onResume() {
        super.onResume()
        connectBus(this)
    }
}
