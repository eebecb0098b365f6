/*
 * Drives one chat screen: it loads dialog pages from the API into an observable list that a
 * LastAdapter renders. It swaps in stub items according to the stub code of each server response,
 * and sends new messages after first trying to show an ad. Requests pass through Observable.create
 * sources whose emitters are kept in fields. resume subscribes to the dialog request source, which
 * at once asks for the newest page, while a ten-second interval, message notifications and
 * afterload positions push refresh or older-page requests into it. Each successful response
 * reaches checkState; sending runs from the input callback through the ad chain to sendMessage and
 * sendMessageResult, and onRecycle disposes the held subscriptions.
 */
package com.zennolor.twosteps.ui.chat.vm

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.github.nitrico.lastadapter.LastAdapter
import com.calredor.processor.GeneratedAdsStatistics
import com.calredor.processor.GeneratedPhotoStatistics
import com.calredor.scruffy.ConnectionState
import com.calredor.scruffy.ScruffyState
import com.calredor.topface.billing.BillingManager
import com.calredor.topface.billing.IBillingFragment
import com.calredor.topface.billing.PurchaseResponse
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ads.AdsEvent
import com.zennolor.twosteps.ads.AdsManager
import com.zennolor.twosteps.ads.CustomData
import com.zennolor.twosteps.ads.ShowAdsSettings
import com.zennolor.twosteps.api.requests.DialogGetRequestData
import com.zennolor.twosteps.api.responses.DialogGetResponse
import com.zennolor.twosteps.api.responses.DialogMessage
import com.zennolor.twosteps.api.responses.MessageSendRequestError
import com.zennolor.twosteps.api.responses.MessageSendResponse
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.api.responses.Photo
import com.zennolor.twosteps.config.SuspiciousUserCache
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.notifications.MessageStack
import com.zennolor.twosteps.types.DoubleValuedConstant
import com.zennolor.twosteps.ui.chat.AdInfo
import com.zennolor.twosteps.ui.chat.ChatItemDecoration
import com.zennolor.twosteps.ui.chat.ChatSettings
import com.zennolor.twosteps.ui.chat.FirstAdMessageHelper
import com.zennolor.twosteps.ui.chat.IChatItemViewModelsEvents
import com.zennolor.twosteps.ui.chat.MessageReadRequestData
import com.zennolor.twosteps.ui.chat.events.ChatEvent
import com.zennolor.twosteps.ui.chat.prepareAvatars
import com.zennolor.twosteps.ui.chat.prepareBackgrounds
import com.zennolor.twosteps.ui.chat.prepareDividers
import com.zennolor.twosteps.ui.chat.vm.items.AutoReplyViewModel
import com.zennolor.twosteps.ui.chat.vm.items.ChatFullScreenLoaderViewModel
import com.zennolor.twosteps.ui.chat.vm.items.IChatItem
import com.zennolor.twosteps.ui.chat.vm.items.IChatStateItem
import com.zennolor.twosteps.ui.chat.vm.items.InGiftViewModel
import com.zennolor.twosteps.ui.chat.vm.items.InMessageViewModel
import com.zennolor.twosteps.ui.chat.vm.items.MessageLimiterPremiumViewModel
import com.zennolor.twosteps.ui.chat.vm.items.OutMessageViewModel
import com.zennolor.twosteps.ui.chat.vm.items.UnsupportedViewModel
import com.zennolor.twosteps.ui.chat.vm.items.createViewModel
import com.zennolor.twosteps.ui.chat.vm.stubs.AddPhotoStubViewModel
import com.zennolor.twosteps.utils.activity.ChatResult
import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.constants.FeedLimitsConstants
import com.zennolor.twosteps.utils.constants.RequestInitiator
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.addDisposable
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.combineRequestDataAndResponse
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.currentUserId
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.forceSet
import com.zennolor.twosteps.utils.extensions.getPlaceholderRes
import com.zennolor.twosteps.utils.extensions.getProductType
import com.zennolor.twosteps.utils.extensions.isFromAdPopup
import com.zennolor.twosteps.utils.extensions.isFromDating
import com.zennolor.twosteps.utils.extensions.isInterstitialClosed
import com.zennolor.twosteps.utils.extensions.isInterstitialFailedToLoad
import com.zennolor.twosteps.utils.extensions.isInterstitialShown
import com.zennolor.twosteps.utils.extensions.isNoPhoto
import com.zennolor.twosteps.utils.extensions.isNotEmpty
import com.zennolor.twosteps.utils.extensions.isRewardedVideoClosed
import com.zennolor.twosteps.utils.extensions.isRewardedVideoFailedToLoad
import com.zennolor.twosteps.utils.extensions.isRewardedVideoShown
import com.zennolor.twosteps.utils.extensions.isSuccess
import com.zennolor.twosteps.utils.extensions.isValidAdProvider
import com.zennolor.twosteps.utils.extensions.removeWhen
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.safeStringGet
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserConfig
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.listUtils.IAfterloading
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.viewModels.ProfilePanelEvent
import com.zennolor.twosteps.utils.views.RecyclerLayoutManagerBuilder
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

/**
 * Besides backing the screen, the instance is the callback target passed to every message view
 * model, the afterload listener of the list and the billing listener registered in init. mFinisher
 * is used to set or finish with a ChatResult and is set to null in onRecycle.
 */
class ChatViewModel(private val mFrom: String, settings: ChatSettings, private var mFinisher: IActivityFinisher?) : BaseViewModel(), IAfterloading,
    IChatItemViewModelsEvents, IBillingFragment {

    companion object {
        /**
         * Period, in seconds, of the background refresh interval started in init.
         */
        private const val PRELOAD_TIMEOUT = 10L //10 seconds

        /**
         * The ads search stub's timer ticks every WAIT_FOR_ADS_PERIOD ms; once the tick index
         * exceeds this count (tick 71, about 7.2 s in) the close button appears and the timer
         * stops.
         */
        const val WAIT_FOR_ADS_PERIODS_COUNT = 70
        const val WAIT_FOR_ADS_PERIOD = 100L

        /**
         * Results of one ad attempt in the send flow: CLOSED and NOTHING_TO_SHOW lead to sending,
         * NOT_AVAILABLE and UNDEFINED ask for the next attempt, and FAILED is handled by
         * showAdsBeforeSendMessageMerge.
         */
        const val STATE_UNDEFINED = 0
        const val STATE_CLOSED = 1
        const val STATE_FAILED = 2
        const val STATE_NOTHING_TO_SHOW = 3
        const val STATE_NOT_AVAILABLE = 4

        const val SERVER_TIME_CORRECTION = 1L * 1000L
        /**
         * Prefix for the debug log lines of the send-with-ads flow.
         */
        private const val SEND_WITH_ADS_TAG = "SendMessageWithAds"

        @Retention(AnnotationRetention.RUNTIME)
        annotation class AdsState
    }

    //region Fields
    val inputViewModel by lazy { ChatInputViewModel({ message ->
        lockInput()
        // A typed message is not sent here: input stays locked while the ad chain runs, and
        // hideAdsSearchStub unlocks it once the chain finishes or is closed.
        showAdsBeforeSendMessage(message)
        // Writing to the user counts as trusting them: the complain panel is hidden and the
        // suspicious flag for this user cleared.
        hidePanelAndTrustUser()

        true
    }) }
    /**
     * Bound scroll target; sendMessage forces it to 0 so the new message at index 0 comes into
     * view.
     */
    val scrollPosition = ObservableInt(0)
    private val mUser = settings.user
    /**
     * Records whether a message was already sent; until then sendMessage adds an extra true flag
     * to the send request.
     */
    private val mFirstAdMessageHelper = FirstAdMessageHelper(settings)
    /**
     * First value is true when the settings report isFromAdPopup and null otherwise; its get is
     * passed as isFromDating in every dialog request.
     */
    private val mIsFromAdsPopup = DoubleValuedConstant(settings.isFromAdPopup().takeIf { it }, null)
    private val mApi by lazy { App.appComponent.apiObservable() }
    private val mNavigation by lazy { App.appComponent.navigatorObservable() }
    private val mNotificationManager by lazy { App.appComponent.lifelongInstance().getUserNotificationManager() }
    private val mAdsManager by lazy { App.appComponent.lifelongInstance().getAdsManager() }
    private val mScruffyManager by lazy { App.appComponent.scruffyManagerObservable() }
    /**
     * Extra composite disposables, disposed together in onRecycle.
     */
    private val mAllSubscriptionsList = ArrayList<CompositeDisposable>()
    /**
     * Last stub code accepted from the server, 0 meaning plain messages. checkState, addStubs and
     * dropChat write it; isNeedRead, sendMessage, onPurchased and the photo watcher read it.
     */
    private var mStubType = 0
    /**
     * True while the server reports older messages; set only from non-refresh responses and
     * cleared by loadFromLast before it asks.
     */
    private var mMoreForTo = false
    /**
     * Set when the last page has arrived and the dialog has a mutual time; copied to isMutual on
     * every message added afterwards.
     */
    private var mIsNeedShowMutualDivider = false
    /**
     * Incremented by dropChat; part of the afterload dedup key, so positions seen before a reload
     * can load again.
     */
    private var mListGeneration = 0
    /**
     * Only these ad types from the server's list are tried before sending.
     */
    private val mAvailableAdsList = listOf("interstitial", "rewarded_video")

    /**
     * Bound to the ads search stub: close button, progress and stub visibility.
     */
    val isCloseAdsLoaderVisible = ObservableBoolean(false)
    val currentProgress = ObservableInt(0)
    val adsSearchVisibility = ObservableBoolean(false)

    /**
     * Emitters captured by the Observable.create blocks below; each stays null until its
     * observable is subscribed.
     */
    private var mCallRequestObservableEmitter: ObservableEmitter<Pair<RequestInitiator, DialogGetRequestData>>? = null
    private var mPTREmitter: ObservableEmitter<RequestInitiator>? = null
    /**
     * Ad types and provider from the latest dialog or send response, read by
     * showAdsBeforeSendMessageFlow.
     */
    private var mMonetizationAdMessenger: MutableList<String> = mutableListOf()
    private var mAdProvider: String = "none"


    /**
     * Runs on every subscription, including the resubscriptions made by retry in resume, so each
     * replaces the emitter and asks for the newest page again.
     */
    private val mCallRequestObservable = Observable.create<Pair<RequestInitiator, DialogGetRequestData>> {
        mCallRequestObservableEmitter = it

        loadFromStart()
    }

    private var mAfterloadObservableEmitter: ObservableEmitter<Int>? = null
    /**
     * Afterload positions pushed by load(from).
     */
    private val mAfterloadObservable = Observable.create<Int> {
        mAfterloadObservableEmitter = it
    }

    /**
     * Refresh signals; message notifications from this chat's user feed it.
     */
    private val mPTRObservable = Observable.create<RequestInitiator> {
        mPTREmitter = it
    }

    /**
     * The list starts with a fullscreen loader and locked input; checkState removes the loader on
     * the first response.
     */
    private val mList = ObservableArrayList<Any>().apply {
        add(ChatFullScreenLoaderViewModel())
        lockInput()
    }

    val decoration = ChatItemDecoration(mList)

    /**
     * Each item class in mList is bound to its layout; the mutual and empty-chat stubs share
     * chat_stub_layout.
     */
    val adapter = LastAdapter(mList, 9)
        .map<ChatMutualStubViewModel>(R.layout.chat_stub_layout)
        .map<AddPhotoStubViewModel>(R.layout.add_photo_stub)
        .map<ChatBuyVipStubViewModel>(R.layout.chat_buy_vip_stub)
        .map<EmptyChatStubViewModel>(R.layout.chat_stub_layout)
        .map<PopularUserStubViewModel>(R.layout.popular_user_stub)
        .map<AutoReplyViewModel>(R.layout.chat_item_autoreply_message)
        .map<InGiftViewModel>(R.layout.chat_item_in_gift)
        .map<InMessageViewModel>(R.layout.chat_item_in_msg)
        .map<OutMessageViewModel>(R.layout.chat_item_out_msg)
        .map<UnsupportedViewModel>(R.layout.chat_item_unsupported)
        .map<ChatFullScreenLoaderViewModel>(R.layout.loader_fullscreen_layout)
        .map<MessageLimiterPremiumViewModel>(R.layout.chat_item_message_limiter_premium)

    val managerBuilder = RecyclerLayoutManagerBuilder.Linear(1, true)

    /**
     * Holds every send request so onRecycle also cancels sends still in flight.
     */
    private val mSendMessageDisposable = CompositeDisposable()
    /**
     * Replaced by the disposable the billing manager returns once it is available.
     */
    private var mBillingUpdatesDisposable = CompositeDisposable()

    private var mIntervalDisposable: Disposable? = null
    private var mAfterloadDisposable: Disposable? = null
    private var mNotificationDisposable: Disposable? = null
    private var mPhotoLoadedDisposable: Disposable? = null
    private var mShowFulscreenOnStartDisposable: Disposable? = null
    //endregion

    init {
        // Registers the @Subscribe handlers below with the event bus; onRecycle unregisters them.
        connectBus()

        // Fullscreen ad on opening: only when the settings report isFromDating and the stored
        // UserOptions of the current user enable fullscreenAdOnDatingToChat.
        val shouldShowFullscreen = Observable.just(settings)
            .map { it.isFromDating() }
            .filter { it }
            .map {
                // No current user id, or an id of 0 or less, gives null options and so false.
                val options = currentUserId?.let { userId ->
                    db.takeIf { userId > 0L }?.boxFor(UserOptions::class.java)?.get(userId)
                }
                options?.fullscreenAdOnDatingToChat ?: false
            }

        // Each step pairs a result with the value that produced it: here (provider string, flag),
        // then (preloaded, (provider, flag)).
        val adProvider = shouldShowFullscreen.combineRequestAndResponse { Observable.just("APPLOVIN") }

        val adIsAvailable = adProvider.combineRequestAndResponse { mAdsManager.isInterstitialPreloaded(it.first) }

        // Only a preloaded ad with the flag set passes; its provider string goes on.
        val adMustBeShown = adIsAvailable.filter { it.first && it.second.second }
            .map { it.second.first }
        val navWithAd = adMustBeShown.combineRequestAndResponse { mNavigation }
            .flatMap {
                // Asks the navigator to show the interstitial, then follows that provider's
                // interstitial events.
                it.first.showInterstitial(
                    ShowAdsSettings(
                        it.second,
                        customData = CustomData(5, "DIALOG", 48L)
                    )
                )
                mAdsManager.getInterstitialObservable(it.second)
            }
        // Takes the first close or load-failure event and completes, ending this subscription once
        // the ad is gone.
        val waitForShow = navWithAd.filter { it.isInterstitialClosed() || it.isInterstitialFailedToLoad() }.first()
        mShowFulscreenOnStartDisposable = waitForShow.execute()

        // Stoppable notification filter for this user while the chat is open; onRecycle clears it.
        mNotificationManager.setChatStoppableFilter(mUser.userId.toInt())
        MessageStack.StackCleanModel(mUser.userId).dispatch()

        // Registers this object so billing updates arrive in onPurchased.
        App.appComponent.billingManagerObservable().shortSubscription { billingManager: BillingManager ->
            mBillingUpdatesDisposable = billingManager.subscribeOnUpdates(this)
        }.addDisposable(mBillingUpdatesDisposable)
        // A message notification from this chat's user triggers an immediate refresh through the
        // pull-to-refresh source.
        mNotificationDisposable = mNotificationManager.messageNotificationObservable
            .filter { it.notificationUser?.id?.toLong() == mUser.userId }
            .shortSubscription {
                mPTREmitter?.onNext(RequestInitiator.PULL_TO_REFRESH)
            }

        // distinct() lets each afterload position trigger a load once for each load of the chat.
        mAfterloadDisposable = mAfterloadObservable
            .distinct { Pair(it, mListGeneration) }
            .shortSubscription {
                // Example: position 20 triggers a load only once in generation 0; after dropChat
                // raises the generation to 1, position 20 can trigger again. loadFromLast still
                // checks mMoreForTo.
                loadFromLast()
            }

        // Every PRELOAD_TIMEOUT seconds and on each refresh signal, requests a refresh keyed by
        // the feedId of the first listed item that is not a fake outgoing message, or null when
        // there is none. Before resume captures the emitter nothing is sent.
        mIntervalDisposable = Observable.merge(Observable.interval(PRELOAD_TIMEOUT, TimeUnit.SECONDS), mPTRObservable)
            .applySchedulers()
            .subscribe {
                mCallRequestObservableEmitter?.onNext(Pair(RequestInitiator.PULL_TO_REFRESH, DialogGetRequestData(
                            mUser.userId,
                            FeedLimitsConstants.CHAT_LIST_LIMIT,
                            mList.filterIsInstance<IChatItem>().firstOrNull{ it !is OutMessageViewModel || !it.isFake }?.model?.feedId,
                            isFromDating = mIsFromAdsPopup.get
                        )))
            }

        mPhotoLoadedDisposable = subscribeUserId()
            .subscribeUserConfig<OwnProfile>()
            .map {
                // distinctUntilChanged followed by the filter lets only a change to true pass, so
                // later profile updates that still have a photo do not reload again.
                !it.isNoPhoto() && it.profile.photo != Photo()
            }
            .distinctUntilChanged()
            .filter { it }
            .applySchedulers()
            .shortSubscription {
                // Code 6 is the add-photo stub added in addStubs; once a photo exists the chat is
                // reloaded without it.
                if (mStubType == 6) {
                    dropChat()
                }
            }
    }

    /**
     * Turns a ban from the profile panel into the chat Ban menu action, which onChatEvent then
     * receives through the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileEvent(event: ProfilePanelEvent.Banned): Any = when (event) {
        is ProfilePanelEvent.Banned.Ban -> ChatEvent.MenuAction.Ban().dispatch()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatEvent(event: ChatEvent.MenuAction): Any = when(event) {
        is ChatEvent.MenuAction.Complain -> {
            // Opens complaints for this user and treats the user as trusted afterwards.
            useNavigator { it.showComplains(mUser.userId) }
            hidePanelAndTrustUser()
        }

        is ChatEvent.MenuAction.Ban -> {
            ChatEvent.ComplainPanel.Hide().dispatch()
            // Hides the panel first, then finishes the screen with a ban result for this user.
            mFinisher?.finishWithResult(ChatResult.createBan(mUser), 14)
            Unit
        }

        is ChatEvent.MenuAction.DeleteMessage -> {
            // Chat items are snapshotted first so removals do not disturb the lookup; an id with
            // no matching item removes nothing.
            val items = mList.filterIsInstance<IChatItem>()
            event.itemIds.forEach {
                mList.remove(items.firstOrNull { message -> message.model.feedId == it.toLong()})
            }
            // Neighbours of removed items need new dividers, avatars and backgrounds.
            invalidateDividers()
        }
    }

    override fun onRecycle() {
        // The bus goes first so no event arrives during teardown; the last read message is then
        // reported while the list still holds its items.
        disconnectBus()

        sendLastReadMessage()

        listOf(
            mRequestDisposable,
            mIntervalDisposable,
            mAfterloadDisposable,
            mNotificationDisposable,
            mPhotoLoadedDisposable,
            mReadMessageDisposable,
            mAdsDisposable,
            mWaitForAdsDisposable,
            mShowAdsDisposable,
            mBillingUpdatesDisposable,
            mSendMessageDisposable,
            mSuccessPurchaseDisposable,
            mShowFulscreenOnStartDisposable).safeDispose()

        mAllSubscriptionsList.safeDispose()

        // Pairs with setChatStoppableFilter in init.
        mNotificationManager.clearStoppableFilter()
        // Drops the activity reference held by this view model.
        mFinisher = null

        super.onRecycle()
    }

    private var mRequestDisposable: Disposable? = null

    override fun resume() {
        // combineRequestAndResponse yields (response, (initiator, request)). retry() resubscribes
        // on any error, which reruns the create block and so reloads the newest page.
        mRequestDisposable = mCallRequestObservable
                .combineRequestAndResponse { mApi.flatMap { api -> api.callDialogGet(it.second) } }
                .retry()
                .applySchedulers()
                .shortSubscription({
                    // Refresh responses leave the paging flag alone, so a background refresh does
                    // not change whether older pages are fetched.
                    if(it.second.first != RequestInitiator.PULL_TO_REFRESH) {
                        mMoreForTo = it.first.more
                    }

                    // A mutual time gives the screen a mutual result without finishing it.
                    if(it.first.mutualTime != 0L) {
                        mFinisher?.setResult(ChatResult.createMutual(mUser), 14)
                    }

                    // Input lock follows the response's stub code, before checkState stores that
                    // code.
                    lockInputIfNeed(it.first.stubCode)

                    // Read requests only for readable codes; isMessage looks at the list before
                    // this response is applied.
                    if(isNeedRead(it.first.stubCode)) {
                        if(isMessage() && it.first.items.isNotEmpty()) {
                            // Taken now: checkState below drops the items already shown
                            val request = MessageReadRequestData(
                                mUser.userId.toInt(),
                                it.first.items.last().feedId.toInt(),
                                it.first.items.first().feedId.toInt())
                            useApi { api -> api.callMessageRead(request) }
                        }
                        // Code 2 while a stub is listed marks the mutual with this user as read.
                        if(isStub() && it.first.stubCode == 2) {
                            useApi { api -> api.callMutualRead(listOf(mUser.userId.toInt())) }
                        }
                    }

                    // The complain panel follows the cached flag for this user, which
                    // hidePanelAndTrustUser sets to false.
                    SuspiciousUserCache.setOnce(it.first.profile.userId, it.first.isSuspiciousUser)
                    (if (SuspiciousUserCache.get(mUser.userId)) ChatEvent.ComplainPanel.Show() else ChatEvent.ComplainPanel.Hide()).dispatch()

                    // Applied last, after the read requests and the input lock.
                    checkState(it.first, it.second.first)
                })
    }

    override fun pause() {
        // Interval and afterload emissions keep running but reach a disposed emitter, which RxJava
        // ignores; the next resume captures a new emitter.
        mRequestDisposable.safeDispose()
    }

    private fun sendLastReadMessage() {
        val userId = mUser.userId
        // Newest listed chat item other than the premium limiter, or null for an empty chat.
        val lastMessage = mList.filterIsInstance<IChatItem>().firstOrNull { it !is MessageLimiterPremiumViewModel }?.model
        val needRead = isNeedRead()
        ChatEvent.LastMessage(userId, lastMessage, needRead).dispatch()
    }

    override fun load(from: Int) {
        // Called by the list for an afterload position; init drops positions already seen in the
        // current generation.
        mAfterloadObservableEmitter?.onNext(from)
    }

    override fun retrySendMessage(vm: OutMessageViewModel) {
        // A message that never got an ad type (empty or undefined) goes through the ad chain again
        // with the same view model; one with a real ad type is resent with it.
        if(vm.text.get() != null && (vm.adType.isEmpty() || vm.adType == "undefined")) {
            showAdsBeforeSendMessage(vm.text.get() as String, vm)
        } else {
            sendMessage(adType = vm.adType, isNewMessage = false, vm = vm)
        }
    }

    /**
     * Falls back to an empty Photo when the user has none.
     */
    override val userPhoto get() = mUser.photo ?: Photo()

    override val placeholder get() = mUser.getPlaceholderRes()


    /**
     * Loads the page older than the last (oldest) item. mMoreForTo is cleared before the request,
     * so two afterload triggers cannot both fire it. The next
     * non-refresh response sets it again.
     */
    private fun loadFromLast() {
        // Nothing to page from when the list holds no chat items.
        val model = mList.filterIsInstance<IChatItem>().lastOrNull()?.model ?: return

        if(!mMoreForTo) return
        mMoreForTo = false

        // prevFeedId is the feedId of the last, oldest item, so the response lands at the end in
        // addMessages.
        mCallRequestObservableEmitter?.onNext(
                Pair(RequestInitiator.PRELOAD, DialogGetRequestData(
                        mUser.userId,
                        FeedLimitsConstants.DIALOG_GET_LIST_LIMIT,
                        prevFeedId = model.feedId,
                        isFromDating = mIsFromAdsPopup.get
                )))
    }

    private fun loadFromStart() {
        // No feed bound: asks for the newest page as a REGULAR load.
        mCallRequestObservableEmitter?.onNext(
                Pair(RequestInitiator.REGULAR, DialogGetRequestData(
                        mUser.userId,
                        FeedLimitsConstants.CHAT_LIST_LIMIT,
                        isFromDating = mIsFromAdsPopup.get
                )))
    }

    /**
     * Stores the ad data, decides whether to accept the stub code, removes the loader, then routes
     * to addMessages or addStubs depending on what the list shows.
     */
    private fun checkState(response: DialogGetResponse, requestInitiator: RequestInitiator) {
        mMonetizationAdMessenger = response.monetizationAdMessenger
        mAdProvider = response.adProvider

        // A new code is accepted when the list is empty, holds fake outgoing items without the
        // loader, or the code is neither 7 nor 0. Example: a refresh returning 7 while messages
        // are shown leaves mStubType as it was, so the empty-chat stub does not replace them; a 3
        // is stored.
        if(isEmpty() ||
            isEmptyWithFakesState() ||
            response.stubCode !in listOf(7, 0)) {

            Logger.error("Scruffy_v2:: checkState stubCode=${response.stubCode}")
            mStubType = response.stubCode
        }

        // Example: more = false and mutualTime 1600 set the flag; more = true clears it.
        mIsNeedShowMutualDivider = !response.more && (response.mutualTime ?: 0L) != 0L

        // remove returns false when no loader is listed, so this block runs only while the initial
        // loader is still there.
        if(mList.remove(mList.firstOrNull { it is ChatFullScreenLoaderViewModel })) {
            invalidateDividers()

            if(isNeedRead()) unlockInput()
        }

        // Empty list: codes 0, 4 and 11 still show messages, any other code shows a stub.
        if(isEmpty()) {
            if(mStubType == 0 || mStubType == 4 || mStubType == 11) {
                addMessages(response, requestInitiator)
            } else {
                addStubs(mStubType, requestInitiator)
            }
        } else if(isMessage()) {
            // Messages shown: any nonzero code goes to addStubs, where refresh and preload
            // responses skip most stubs.
            if(mStubType == 0) {
                addMessages(response, requestInitiator)
            } else {
                addStubs(mStubType, requestInitiator)
            }
        } else if(isStub()) {
            // A stub is shown and the code is back to 0: the stub is cleared before messages are
            // added.
            if(mStubType == 0) {
                mList.clear()
                addMessages(response, requestInitiator)
            } else {
                addStubs(mStubType, requestInitiator)
            }
        }
    }

    private fun removeDuplicates(messages: ArrayList<DialogMessage>, from: String): ArrayList<DialogMessage> {
        // Filters in place against feedIds already listed and returns the same list object.
        val listId = mList.filterIsInstance<IChatItem>().map { it.model.feedId }
        //remove messages with the same feedId
        messages.removeWhen { listId.contains(it.feedId) }

        return messages
    }

    private fun addMessages(response: DialogGetResponse, requestInitiator: RequestInitiator) {
        // Places a page by initiator: REGULAR on top after dropping matching fakes,
        // PULL_TO_REFRESH merged by feedId, PRELOAD at the bottom.
        val items = response.items

        when(requestInitiator) {
             RequestInitiator.REGULAR -> {
                // Each incoming text removes at most one sent fake with the same text.
                items.forEach {
                    it.text?.let { removeFake(it) }
                }

                // Under code 11 the limiter item is put in front of the page only if none is
                // listed yet.
                if (mStubType == 11) {
                    val premiumMessages = mList.filterIsInstance<MessageLimiterPremiumViewModel>()
                    if (premiumMessages.isEmpty()) {
                        items.add(0, DialogMessage.MESSAGE_LIMITER_PREMIUM_ITEM)
                    }
                }

                val removedDuplicates = removeDuplicates(items, "addMessages_1")
                // Each view model gets isLastItem as a lambda, so it is evaluated against the list
                // at the time the item calls it.
                mList.addAll(0, removedDuplicates.onEach { it.isMutual = mIsNeedShowMutualDivider }.map { it.createViewModel(this) {
                    isLastItem()
                } })
                invalidateDividers()
            }

            RequestInitiator.PULL_TO_REFRESH -> {
                // Fakes are swapped first and taken out of items, so the ordered insert does not
                // add their server copies a second time.
                replaceFake(items)
                insertNewListOrderByFeedId(items)
                invalidateDividers()
            }

            RequestInitiator.PRELOAD -> {
                // The older page goes after the current oldest item.
                val index = mList.size
                val removedDuplicates = removeDuplicates(items, "addMessages_3")
                mList.addAll(index, removedDuplicates.onEach { it.isMutual = mIsNeedShowMutualDivider }.map { it.createViewModel(this) {
                    isLastItem()
                } })
                invalidateDividers()
            }
        }

        // Only the first auto-reply item gets its button shown.
        mList.filterIsInstance<AutoReplyViewModel>().firstOrNull()?.buttonVisibility?.set(true)
    }

    /**
     * Readable codes unlock input and others lock it; for example 6 locks and 2 unlocks.
     */
    private fun lockInputIfNeed(stubCode: Int = mStubType) {
        if(isNeedRead(stubCode)) unlockInput() else lockInput()
    }

    /**
     * Stores the code, sets the input lock, then adds the matching stub; codes without a branch,
     * such as 0 and 4, only update the stored code and the lock.
     */
    private fun addStubs(stubCode: Int, requestInitiator: RequestInitiator) {
        Logger.error("Scruffy_v2:: addStubs stubCode=$stubCode")
        mStubType = stubCode
        lockInputIfNeed()

        // stub codes come from the server response
        when(stubCode) {
            2 -> {
                // The mutual stub is added on regular and refresh responses, not on older pages.
                if(requestInitiator != RequestInitiator.PRELOAD) {
                    addSingle(ChatMutualStubViewModel(mUser))
                }
            }

            3 -> {
                // Codes 3, 5, 6 and 7 add their stub only when the response is neither a refresh
                // nor a preload; sendMessage passes REGULAR.
                if(requestInitiator != RequestInitiator.PULL_TO_REFRESH && requestInitiator != RequestInitiator.PRELOAD) {
                    addSingle(PopularUserStubViewModel(mUser))
                }
            }

            5 -> {
                if(requestInitiator != RequestInitiator.PULL_TO_REFRESH && requestInitiator != RequestInitiator.PRELOAD) {
                    addSingle(ChatBuyVipStubViewModel())
                }
            }

            6 -> {
                if(requestInitiator != RequestInitiator.PULL_TO_REFRESH && requestInitiator != RequestInitiator.PRELOAD) {
                    addSingle(AddPhotoStubViewModel(AddPhotoStubViewModel.CHAT_TYPE, mFrom))

                    // Sent whenever this branch runs, even when the add-photo stub was already
                    // listed.
                    GeneratedPhotoStatistics.sendAddPhotoLocker(mFrom)
                }
            }

            7 -> {
                if(requestInitiator != RequestInitiator.PULL_TO_REFRESH && requestInitiator != RequestInitiator.PRELOAD) {
                    addSingle(EmptyChatStubViewModel(mUser))
                }
            }

            11 -> {
                // Code 11 keeps the messages and puts the limiter item on top once.
                if (requestInitiator != RequestInitiator.PRELOAD) {
                    val premiumMessages = mList.filterIsInstance<MessageLimiterPremiumViewModel>()
                    if (premiumMessages.isEmpty()) {
                        mList.addAll(0, listOf(DialogMessage.MESSAGE_LIMITER_PREMIUM_ITEM).onEach {
                            it.isMutual = mIsNeedShowMutualDivider
                        }.map { it.createViewModel(this) {
                            isLastItem()
                        } })
                    }
                }
            }
        }
    }

    private inline fun <reified T: IChatStateItem> addSingle (stub: T) {
        // Replaces the whole list with the stub unless one of the same type is already there, so
        // repeated responses do not rebuild it.
        if(mList.filterIsInstance<T>().isEmpty()) {
            mList.clear()
            mList.add(stub)
        }
    }

    //region ComplainPanel
    private fun hidePanelAndTrustUser() {
        // Called after a complaint and after each typed message.
        ChatEvent.ComplainPanel.Hide().dispatch()
        SuspiciousUserCache.set(mUser.userId, false)
    }
    //endregion

    private fun removeFake(msg: String) {
        // Removes only the first sent fake whose text equals msg; nothing when there is none.
        var replaceIndex = -1

        for(index in 0 until mList.size) {
            val item = (mList[index] as? OutMessageViewModel)
            if(item?.isFake == true && item.isSent && item.text.get() == msg) {
                replaceIndex = index
                break
            }
        }

        if(replaceIndex >= 0)
            mList.removeAt(replaceIndex)
    }

    /**
     * Fake outgoing items whose text matches an incoming item with target FEED_OUTBOX are replaced in place.
     * Only sent fakes match, and only the first match. The matched item is removed from items so
     * that insertNewListOrderByFeedId does not add it again.
     */
    private fun replaceFake(items: ArrayList<DialogMessage>) {
        // Example: a sent fake "hi" at index 0 and an outbox item "hi" with feedId 130: index 0
        // now holds the view model of the server item, and items keeps only the other entries.
        val iterator = items.iterator()
        while(iterator.hasNext()) {
            val item = iterator.next()

            if(item.target == DialogMessage.FEED_OUTBOX) {
                item.text?.let { msg ->
                    var replaceIndex = -1

                    for(index in 0 until mList.size) {
                        val vm = (mList[index] as? OutMessageViewModel)
                        if(vm?.isFake == true && vm.isSent && vm.text.get() == msg) {
                            replaceIndex = index
                            break
                        }
                    }

                    if(replaceIndex >= 0) {
                        mList[replaceIndex] = item.createViewModel(this) {
                            isLastItem()
                        }

                        iterator.remove()
                    }
                }
            }
        }
    }

    /**
     * Each new item goes before the first listed item whose nonzero feedId is smaller. Example:
     * listed ids 105, 103, 100 and a new 104 give index 1, so 105, 104, 103, 100. When no listed
     * id is smaller, the item is not inserted.
     */
    private fun insertNewListOrderByFeedId(newItems: ArrayList<DialogMessage>) {
        removeDuplicates(newItems, "addMessages_1").forEach { newItem ->
            var insertIndex = -1

            for(index in 0 until mList.size) {
                // Stubs and other items without a chat model are skipped.
                val feedId = (mList[index] as? IChatItem)?.model?.feedId ?: continue
                if(feedId != 0L && feedId < newItem.feedId) {
                    insertIndex = index
                    break
                }
            }

            if(insertIndex >= 0)
                mList.add(insertIndex, newItem.createViewModel(this) { isLastItem() })
        }
    }

    /**
     * vm defaults to a placeholder outgoing message built from msg with the current time in
     * seconds; retries pass their existing view model and isNewMessage false.
     */
    private fun sendMessage(msg: String = "",
                            adType: String,
                            isNewMessage: Boolean = true,
                            vm: OutMessageViewModel = OutMessageViewModel(
                                    DialogMessage(
                                            text = msg,
                                            created = System.currentTimeMillis() / 1000L,
                                            isMutual = mIsNeedShowMutualDivider),
                                    true,
                                    false,
                                    this,
                                    adType) { isLastItem() }) {
        // Code 4 shows the no-mutual popup instead of sending; a new placeholder is not listed.
        if(mStubType == 4) {
            useNavigator { it.showNoMutualPopup(mUser) }
            return
        }

        if(isNewMessage) {
            // Sending over a stub clears it; the message goes to index 0, the newest position.
            if(isStub()) mList.clear()
            mList.add(0, vm)
            invalidateDividers()
            scrollPosition.forceSet(0)
        }

        // The pair passed on is (send response, vm), which sendMessageResult uses to find the
        // item.
        Observable.just(vm)
                .combineRequestAndResponse { Model ->
                    mApi.flatMap {
                        it.callSendMessageRequest(
                                mUser.userId,
                                Model.text.safeStringGet(),
                                adType,
                                true.takeIf { !mFirstAdMessageHelper.isMessageSent() }
                        )
                    }
                }
                .doOnSubscribe {
                    // Hides controls left from an earlier failure while the request runs.
                    vm.errorVisibility.set(View.GONE)
                    vm.retryVisibility.set(View.GONE)
                }
                .shortSubscription({
                        sendMessageResult(isNewMessage, adType, vm, it)
                    }, {
                        (it as? MessageSendRequestError)?.let { error ->
                            if (error.code == 10) {
                                // Error code 10: removeFake is called with the text and the stub
                                // code carried by the error is applied as a regular load.
                                removeFake(msg)
                                addStubs(error.data.stubCode, RequestInitiator.REGULAR)
                            } else {
                                // Any other API error, or an error that is not a
                                // MessageSendRequestError, shows error and retry controls on the
                                // item.
                                vm.errorVisibility.set(View.VISIBLE)
                                vm.retryVisibility.set(View.VISIBLE)
                            }
                        } ?: kotlin.run {
                            vm.errorVisibility.set(View.VISIBLE)
                            vm.retryVisibility.set(View.VISIBLE)
                        }
                    })
                .also { mSendMessageDisposable.add(it) }
    }

    /**
     * Success path: stores the new ad data, records the first send, swaps the item for one built
     * from the server message and applies the returned stub code.
     */
    private fun sendMessageResult(isNewMessage: Boolean, adType: String, model: OutMessageViewModel,
                                  response: Pair<MessageSendResponse, Any>) {
        mMonetizationAdMessenger = response.first.monetizationAdMessenger
        mAdProvider = response.first.adProvider

        // Only new messages count as a send for the helper; retries do not.
        if(isNewMessage) mFirstAdMessageHelper.onMessageSend()

        // response.second is the view model passed in (new or retried), so indexOf finds its current position.
        val sendIndex = mList.indexOf(response.second)
        val message = response.first.apply { isMutual = mIsNeedShowMutualDivider }
        // When the item has left the list in the meantime, for example after a reload, nothing is
        // replaced.
        if (sendIndex >= 0) mList[sendIndex] = OutMessageViewModel(message, true, true, this, adType) { model.isLastItem() }
        invalidateDividers()

        // Applied as REGULAR, so stubs such as the empty-chat stub can appear right after sending.
        addStubs(response.first.stubCode, RequestInitiator.REGULAR)
    }

    private fun invalidateDividers() {
        // Recomputes dividers, avatars and backgrounds across all chat items; called after list
        // changes.
        mList.filterIsInstance<IChatItem>().prepareDividers().prepareAvatars().prepareBackgrounds()
    }

    private var mSuccessPurchaseDisposable: Disposable? = null
    /**
     * Only purchases the user started and that succeeded count. When a premium product is among
     * the SKUs and the stored code is 3, 4, 5 or 11, the chat is reloaded.
     */
    override fun onPurchased(purchaseResponse: PurchaseResponse) {
        Observable.just(purchaseResponse)
                .filter { it.isInitializedByUser && it.isSuccess() }
                .applySchedulers()
                .shortSubscription({
                    if(mStubType == 3
                            || mStubType == 4
                            || mStubType == 5
                            || mStubType == 11) {
                        val purchase = purchaseResponse.purchase?.skus?.map { it.getProductType() }?.find { it == "premium" }

                        if(purchase != null) {
                            dropChat()
                        }
                    }
                })
    }

    //region Readable data check
    private fun isNeedRead(stubCode: Int = mStubType) = stubCode !in listOf(3, 6, 5, 11)
    //endregion

    private var mShowAdsDisposable: Disposable? = null
    private var mReadMessageDisposable: Disposable? = null

    /**
     * Full reload: empty list, new afterload generation, stub code reset so the next response
     * decides, then the newest page.
     */
    private fun dropChat() {
        Logger.error("Scruffy_v2:: dropChat")
        mList.clear()
        mListGeneration++
        mStubType = 0
        loadFromStart()
    }

    /**
     * Tries the available ad types one after another before the message is sent.
     * Availability results are the STATE_* constants.
     **/
    private var mWaitForAdsDisposable: Disposable? = null
    private var mAdsDisposable: Disposable? = null
    /**
     * vm is set when a failed message is retried, so the same item is resent instead of a new one.
     */
    private fun showAdsBeforeSendMessage(message: String, vm: OutMessageViewModel? = null) {
        showAdsSearchStub()
        // Any earlier ad chain is disposed first, so only one runs at a time.
        mAdsDisposable.safeDispose()

        var emitter: ObservableEmitter<Int>? = null

        // The create block runs on every subscription: the outer one below emits 0 once to build
        // the flow, and the zip inside the flow subscribes again, so emitter ends up pointing at
        // that inner subscription and each later onNext(0) releases one AdInfo.
        val emitterObservable = Observable.create<Int> {
            emitter = it
            emitter?.onNext(0)
        }

        // Each AdInfo becomes (state, AdInfo, true); scan passes the first result unchanged and
        // merges later ones with the previous result, marking them false. Each result then goes to
        // showAdsBeforeSendMessageDone, which either sends or asks for the next attempt.
        emitterObservable
            .flatMap { showAdsBeforeSendMessageFlow(emitterObservable) }
            .doOnNext { Logger.debug("$SEND_WITH_ADS_TAG check ad type $it by ${it.adProvider}") }
            .combineRequestAndResponse { showAdsBeforeSendMessageAvailability(it) }
            .map { Triple<Any, Any, Boolean>(it.first, it.second, true) }
            .scan { previous, current -> showAdsBeforeSendMessageMerge(message, previous, current) }
            .doOnNext { showAdsBeforeSendMessageDone(message, vm, emitter, it) }
            .execute().also { mAdsDisposable = it }
    }

    /**
     * Builds the ordered attempts. Example: server types rewarded_video and banner, provider P,
     * and a stored gagTypeRewardedVideo Q, both valid, give (rewarded_video, P), (rewarded_video,
     * Q), (undefined, none). With provider none only the last entry remains.
     */
    private fun showAdsBeforeSendMessageFlow(emitterObservable: Observable<Int>): Observable<AdInfo> {
        val adsFlow = mutableListOf<AdInfo>()

        val options = currentUserId?.let { userId ->
            db.takeIf { userId > 0L }?.boxFor(UserOptions::class.java)?.get(userId)
        }
        val userAds: MutableList<String>  = arrayListOf()
        val adsAvailabilityList: MutableList<String>  = arrayListOf()

        // Unknown types are dropped, and every type is dropped when the provider is none.
        mMonetizationAdMessenger.forEach { ad ->
            if (ad in mAvailableAdsList && mAdProvider != "none") {
                adsAvailabilityList.add(ad)
            }
        }

        Logger.debug("$SEND_WITH_ADS_TAG try to show ads from the following list of types: $adsAvailabilityList")

        userAds.addAll(adsAvailabilityList)

        userAds.forEach { adType ->
            mAdProvider
                .takeIf { it.isValidAdProvider() }
                ?.let {
                    adsFlow += AdInfo(adType, it)

                    // A fallback provider from the stored options follows the server's provider
                    // when it is valid and different.
                    val fallbackProvider = when (adType) {
                        "interstitial" -> options?.gagTypeFullscreen
                        "rewarded_video" -> options?.gagTypeRewardedVideo
                        else -> null
                    }?.takeIf { provider -> provider.isValidAdProvider() }

                    fallbackProvider
                        ?.takeIf { provider -> provider != it }
                        ?.let { provider ->
                            adsFlow += AdInfo(adType, provider)
                        }
                }
        }

        // The closing entry maps to STATE_NOTHING_TO_SHOW, which sends the message without an ad.
        adsFlow += AdInfo("undefined", "none")
        // zip releases one entry per emitter signal, so attempts run one at a time.
        return Observable.zip(
            Observable.fromArray(*adsFlow.toTypedArray()),
            emitterObservable,
            BiFunction<AdInfo, Int, AdInfo> { adInfo, _ -> adInfo })
    }

    /**
     * Maps one attempt to final states: an available ad is shown and waited for until closed or
     * failed; an unavailable one gives NOT_AVAILABLE, and any other type NOTHING_TO_SHOW.
     */
    private fun showAdsBeforeSendMessageAvailability(adInfo: AdInfo): Observable<Int> {
        return when(adInfo.adType) {
            "interstitial" -> {
                // Yields (available, manager) for this provider.
                mAdsManager
                    .combineRequestDataAndResponse { it.isInterstitialAvailable(adInfo.adProvider) }
                    .flatMap {
                        if (it.first) {
                            val interstitialObservable = (it.second as AdsManager).getInterstitialObservable(adInfo.adProvider)
                                                            .doOnNext {
                                                                // Once the ad is on screen the close button of the
                                                                // ads loader is hidden.
                                                                if(it.isInterstitialShown()) {
                                                                    isCloseAdsLoaderVisible.set(false)
                                                                }
                                                            }

                            // combineLatest waits for both an ad event and a connection state;
                            // only final ad states seen while the state is CONNECT pass the filter
                            // below.
                            Observable.combineLatest(interstitialObservable, mScruffyManager.flatMap { it.obtainScruffyStateObservable() },
                                BiFunction { interstitialEmits: AdsEvent, scruffyState: ConnectionState ->
                                    val state = scruffyState.state

                                    Pair(state, when {
                                        interstitialEmits.isInterstitialClosed() -> {
                                            Logger.debug("$SEND_WITH_ADS_TAG Interstitial was successfully shown and closed")
                                            STATE_CLOSED
                                        }
                                        interstitialEmits.isInterstitialFailedToLoad() -> {
                                            Logger.debug("$SEND_WITH_ADS_TAG Interstitial was failed")
                                            STATE_FAILED
                                        }
                                        else -> STATE_UNDEFINED
                                    })
                                })
                                .doOnSubscribe {
                                    // The show request goes to the navigator 300 ms after
                                    // subscription; its disposable is disposed in onRecycle.
                                    mShowAdsDisposable = Observable.timer(300, TimeUnit.MILLISECONDS)
                                        .flatMap { mNavigation }
                                        .applySchedulers()
                                        .shortSubscription { navigator ->
                                            Logger.debug("$SEND_WITH_ADS_TAG try to load Interstitial by ${adInfo.adProvider}")
                                            navigator.showInterstitial(ShowAdsSettings(adInfo.adProvider, isImmediately = true, customData = CustomData(6, "DIALOG", 25L)))
                                        }
                                }
                                .filter { it.first == ScruffyState.CONNECT && it.second != STATE_UNDEFINED}
                                .map { it.second }
                        } else {
                            Logger.debug("$SEND_WITH_ADS_TAG Interstitial not available")
                            Observable.just(STATE_NOT_AVAILABLE)
                        }
                    }
            }

            "rewarded_video" -> {
                // Same flow as the interstitial branch, using rewarded-video events and
                // navigation.
                mAdsManager
                    .combineRequestDataAndResponse { it.isRewardedVideoAvailable(adInfo.adProvider) }
                    .flatMap {
                        if (it.first) {
                                val rewardedVideoObservable = (it.second as AdsManager).getRewardedVideoObservable(adInfo.adProvider)
                                                                    .doOnNext {
                                                                        if(it.isRewardedVideoShown()) {
                                                                            isCloseAdsLoaderVisible.set(false)
                                                                        }
                                                                    }

                                Observable.combineLatest(rewardedVideoObservable, mScruffyManager.flatMap { it.obtainScruffyStateObservable() },
                                    BiFunction { rewardedVideoEmmits: AdsEvent, scruffyState: ConnectionState ->
                                    val state = scruffyState.state
                                    Pair(state, when {
                                        rewardedVideoEmmits.isRewardedVideoClosed() -> {
                                            Logger.debug("$SEND_WITH_ADS_TAG RewardedVideo was successfully shown and closed")
                                            STATE_CLOSED
                                        }
                                        rewardedVideoEmmits.isRewardedVideoFailedToLoad() -> {
                                            Logger.debug("$SEND_WITH_ADS_TAG RewardedVideo was failed")
                                            STATE_FAILED
                                        }
                                        else -> STATE_UNDEFINED
                                    })
                                })
                                .doOnSubscribe {
                                    mShowAdsDisposable = Observable.timer(300, TimeUnit.MILLISECONDS)
                                        .flatMap { mNavigation }
                                        .applySchedulers()
                                        .shortSubscription { navigator ->
                                            Logger.debug("$SEND_WITH_ADS_TAG try to load RewardedVideo by ${adInfo.adProvider}")
                                            navigator.showRewardedVideo(ShowAdsSettings(adInfo.adProvider, isImmediately = true, customData = CustomData(6, "DIALOG", 25L)))
                                        }
                                }
                                .filter {it.first == ScruffyState.CONNECT && it.second != STATE_UNDEFINED }
                                .map { it.second }
                        } else {
                            Logger.debug("$SEND_WITH_ADS_TAG RewardedVideo not available")
                            Observable.just(STATE_NOT_AVAILABLE)
                        }
                    }
            }
            else -> {
                // Reached by the closing undefined entry.
                Observable.just(STATE_NOTHING_TO_SHOW)
            }
        }
    }

    /**
     * Example: an interstitial FAILED followed by the undefined entry stops the chain, hides the
     * stub, returns the text to the input and produces (FAILED, previous AdInfo, false). A FAILED
     * followed by another attempt becomes UNDEFINED, so the next attempt is tried.
     */
    private fun showAdsBeforeSendMessageMerge(
        message: String,
        previous: Triple<Any, Any, Boolean>,
        current: Triple<Any, Any, Boolean>,
    ): Triple<Any, Any, Boolean> {
        // previous.first is FAILED only for the first, unmerged result, since merged failures are
        // turned into UNDEFINED.
        val lastOrError = (previous.first as Int) == STATE_FAILED && (current.first as Int) == STATE_NOTHING_TO_SHOW

        return if (lastOrError) {
            hideAdsSearchStub()
            inputViewModel.text.set(message) //to return text after repeat
            mAdsDisposable.safeDispose()
            Triple(STATE_FAILED, previous.second, false)
        } else if (current.first == STATE_FAILED) {
            Triple(STATE_UNDEFINED, current.second, false)
        } else {
            Triple(current.first, current.second, false)
        }
    }

    /**
     * Example: a first attempt CLOSED sends with its ad type; NOT_AVAILABLE or UNDEFINED asks for
     * the next attempt; the closing NOTHING_TO_SHOW sends with type undefined. A merged FAILED
     * result is also sent, with type undefined.
     */
    private fun showAdsBeforeSendMessageDone(
        message: String,
        model: OutMessageViewModel?,
        emitter: ObservableEmitter<Int>?,
        it: Triple<Any, Any, Boolean>,
    ) {
        val error = it.first as? Int

        // A raw FAILED result (third still true) does not send; it asks for the next attempt.
        if(it.first in listOf(STATE_CLOSED, STATE_NOTHING_TO_SHOW) || (!it.third && error != null && error == STATE_FAILED)) {
            val adType = if (error != null && error == STATE_FAILED) "undefined" else (it.second as AdInfo).adType

            mAdsDisposable.safeDispose()
            hideAdsSearchStub()
            inputViewModel.clearInput()

            Logger.debug("$SEND_WITH_ADS_TAG Send message=$message with advertising type=${it.second}")
            // A retried view model is resent in place; otherwise a new placeholder is built from
            // message.
            model?.let { sendMessage(adType = adType, isNewMessage = false, vm = it) } ?: sendMessage(message, adType)
        } else {
            Logger.debug("$SEND_WITH_ADS_TAG Need to try the following type of advertising")
            emitter?.onNext(0) //try next adsType
        }
    }

    private fun lockInput() {
        inputViewModel.disableInput()
    }

    private fun unlockInput() {
        inputViewModel.enableInput()
    }

    /**
     * Tick n arrives about (n + 1) * 100 ms in; ticks 0 to 70 drive the progress value and tick 71
     * shows the close button and stops the timer.
     */
    private fun showAdsSearchStub() {
        GeneratedAdsStatistics.sendLookingForAdScreen(mFrom)
        adsSearchVisibility.set(true)

        mWaitForAdsDisposable = Observable.interval(WAIT_FOR_ADS_PERIOD, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .shortSubscription {
                if(it > WAIT_FOR_ADS_PERIODS_COUNT) {
                    isCloseAdsLoaderVisible.set(true)
                    mWaitForAdsDisposable.safeDispose()
                } else {
                    currentProgress.set(it.toInt())
                }
            }
    }

    private fun hideAdsSearchStub() {
        // Resets the stub, its timer and progress, and unlocks the input locked by the send
        // callback.
        adsSearchVisibility.set(false)

        mWaitForAdsDisposable.safeDispose()
        currentProgress.set(0)
        isCloseAdsLoaderVisible.set(false)
        unlockInput()
    }

    fun closeAdsLoader() {
        // User cancel: the pending ad chain is disposed, so this chain sends nothing.
        GeneratedAdsStatistics.sendLookingForAdScreenClose(mFrom)
        mAdsDisposable.safeDispose()
        hideAdsSearchStub()
    }

    /**
     * True for an empty list or one holding only loaders.
     */
    private fun isEmpty() =
        mList.isEmpty() || mList.all { it is ChatFullScreenLoaderViewModel }

    /**
     * True when the list has no loader and at least one fake outgoing item.
     */
    private fun isEmptyWithFakesState() =
        mList.isNotEmpty()
                &&
        (mList.firstOrNull { it is ChatFullScreenLoaderViewModel } == null
                &&
                (mList.filterIsInstance<OutMessageViewModel>().isNotEmpty()
                        && mList.filterIsInstance<OutMessageViewModel>().any { it.isFake }))


    /**
     * Decided by the last IChatStateItem in the list.
     */
    private fun isMessage() =
        mList.isNotEmpty() && !mList.filterIsInstance<IChatStateItem>().last().isStubItem

    private fun isStub() =
        mList.isNotEmpty() && mList.filterIsInstance<IChatStateItem>().last().isStubItem

    /**
     * True when the list holds exactly one item and it is a message; view models evaluate it
     * through their lambda.
     */
    private fun isLastItem() = isMessage() && mList.size == 1

}
