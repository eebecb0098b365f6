package com.zennolor.twosteps.ui.sympathies.vm

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.github.nitrico.lastadapter.LastAdapter
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ads.banner.BannerStatusHelper
import com.zennolor.twosteps.ads.banner.IBannerAds
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.requests.LikeGetListRequestData
import com.zennolor.twosteps.api.responses.Like
import com.zennolor.twosteps.api.responses.LikeGetListResponse
import com.zennolor.twosteps.api.responses.LikesGetListRequestError
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.config.MutualPopupEventsManager
import com.zennolor.twosteps.navigation.ResultListener
import com.zennolor.twosteps.ui.chat.vm.stubs.AddPhotoStubViewModel
import com.zennolor.twosteps.ui.dating.CardManualSwipeEvent
import com.zennolor.twosteps.ui.sympathies.CardState
import com.zennolor.twosteps.ui.sympathies.LockController
import com.zennolor.twosteps.ui.sympathies.locker.TimerLockViewModel
import com.zennolor.twosteps.ui.sympathies.stubs.NewSympathiesStubViewModel
import com.zennolor.twosteps.ui.sympathies.stubs.SympathiesStubViewModel
import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.activity.UserProfile
import com.zennolor.twosteps.utils.constants.FeedLimitsConstants
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.isEmptyPhoto
import com.zennolor.twosteps.utils.extensions.isNewSympathies
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.viewModels.FullScreenLoaderViewModel
import com.zennolor.twosteps.utils.viewModels.ProfilePanelEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The sympathies tab: who liked me, from like.getList, page by page, shown as a swipe deck. A
 * swipe or a panel button sends like.send or search.skip (place 2); the card on top is marked read
 * with like.read. An empty list shows the stub; a blocked list (the server's lock timeouts) shows
 * the timer lock, and an unlock or the end of the timer reloads the list. Without an own photo the
 * add-photo stub covers the list; the banner container shows while a banner is shown.
 */
class SympathiesFragmentViewModel(
    context: Context,
    private val screenName: String,
    finisher: IActivityFinisher?
) : BaseViewModel() {

    private val mApi: Observable<Api> by lazy { App.appComponent.apiObservable() }

    private val mList = ObservableArrayList<Any>()
    private val mLikes = ObservableArrayList<Like>()
    private val mLockController = LockController()
    private val mMutualEvents: MutualPopupEventsManager by lazy { App.appComponent.lifelongInstance().mutualEvents }
    private val mBannerStatusHelper by lazy { BannerStatusHelper() }

    // 9 is the binding variable id the item layouts are bound with
    val adapter: LastAdapter = LastAdapter(mList, 9)
        .map<FullScreenLoaderViewModel>(R.layout.loader_fullscreen_layout)
        .map<SympathiesSwipeViewModel>(R.layout.sympathies_swipe_layout)
        .map<SympathiesStubViewModel>(R.layout.base_stub_layout)
        .map<NewSympathiesStubViewModel>(R.layout.new_empty_sympathies_stub)
        .map<TimerLockViewModel>(R.layout.card_like_block)

    val addPhotoStubViewModel = AddPhotoStubViewModel(AddPhotoStubViewModel.SYMPATHIES_TYPE, screenName)
    val isAddPhotoVisible = ObservableField<Boolean>(false)
    val isBannerAvailable = ObservableBoolean(false)

    private val mSwipeViewModel = SympathiesSwipeViewModel(context, screenName, mLikes, ::onOutOfItems, finisher)
    private var mLockViewModel: TimerLockViewModel? = null

    private val mHandler = Handler(Looper.getMainLooper())
    private var mMore = false
    private var mIsLoading = false

    private val mDisposable = CompositeDisposable()
    private var mLoadDisposable: Disposable? = null
    private var mOwnProfileDisposable: Disposable? = null

    /**
     * Result code 13 from a profile opened from a card: a like, a skip or a block made there is
     * sent here and the card leaves the deck.
     */
    private val mUserProfileResultListener = ResultListener { result ->
        when (result) {
            is UserProfile -> when (result.action) {
                UserProfile.LIKE -> sendLike(result.uid, showMutual = false)
                UserProfile.SKIP -> sendSkip(result.uid)
                UserProfile.BAN -> {
                    mDisposable.add(mApi.flatMap { it.callBlackListAddRequest(arrayListOf(result.uid)) }
                            .shortSubscription(onNext = { removeLike(result.uid) }))
                }
            }
            is CardManualSwipeEvent -> mLikes.firstOrNull()?.profile?.userId?.let { uid ->
                when (result.direction) {
                    1 -> sendSkip(uid)
                    2 -> sendLike(uid)
                }
            }
        }
    }

    init {
        connectBus(this)
        mSwipeViewModel.onBind()
        useNavigator { it.setResultListener(13, mUserProfileResultListener) }

        // Without a photo of my own the add-photo stub covers the list
        mOwnProfileDisposable = subscribeUserId()
            .flatMap { userId ->
                Observable.create<OwnProfile> { emitter ->
                    dbHandler.post {
                        val subscription = db.subscribe(OwnProfile::class.java)
                            .transform { db.boxFor(OwnProfile::class.java).get(userId) }
                            .observer { if (it != null && !emitter.isDisposed) emitter.onNext(it) }
                        emitter.setCancellable { subscription.cancel() }
                    }
                }
            }
            .map { isEmptyPhoto(it) }
            .distinctUntilChanged()
            .applySchedulers()
            .shortSubscription(onNext = { isAddPhotoVisible.set(it) })

        reload()
    }

    /**
     * Loads the list from its start, replacing what is shown.
     */
    private fun reload() {
        mList.clear()
        mList.add(FullScreenLoaderViewModel())
        load(LikeGetListRequestData(limit = FeedLimitsConstants.LIKES_GET_LIST_LIMIT), true)
    }

    private fun load(request: LikeGetListRequestData, isFirstPage: Boolean) {
        mIsLoading = true
        mLoadDisposable.safeDispose()
        mLoadDisposable = mApi.flatMap { it.callLikeGetList(request) }
            .applySchedulers()
            .shortSubscription(
                onNext = { onLikesLoaded(it, isFirstPage) },
                onError = { error ->
                    mIsLoading = false
                    (error as? LikesGetListRequestError)?.let { showLock(it.data.defaultTimeout.toLong(), it.data.timeout.toLong()) }
                        ?: if (isFirstPage) showContent() else Unit
                }
            )
    }

    private fun onLikesLoaded(response: LikeGetListResponse, isFirstPage: Boolean) {
        mIsLoading = false
        mMore = response.more
        mLockController.updateBlock(response)
        if (isFirstPage) mLikes.clear()
        mLikes.addAll(response.items)
        mLockController.setItemsInAdapter(mLikes.size)
        showContent()
    }

    private fun showContent() {
        recycleLock()
        val item: Any = when {
            mLikes.isNotEmpty() -> mSwipeViewModel
            isNewSympathies() -> NewSympathiesStubViewModel()
            else -> SympathiesStubViewModel()
        }
        if (mList.size != 1 || mList[0] !== item) {
            mList.clear()
            mList.add(item)
        }
    }

    private fun showLock(totalTime: Long, leftTime: Long) {
        recycleLock()
        mLockViewModel = TimerLockViewModel(screenName, totalTime, leftTime).also {
            mList.clear()
            mList.add(it)
        }
    }

    private fun recycleLock() {
        mLockViewModel?.onRecycle()
        mLockViewModel = null
    }

    /**
     * The deck is about to run out: the next page follows the last like shown. With no further
     * page and nothing left, the stub (or, when the rest is blocked, the lock) replaces the deck.
     */
    private fun onOutOfItems(itemsInAdapter: Int) {
        mLockController.setItemsInAdapter(itemsInAdapter)
        // The card stack asks from its layout pass, while the list around it is being laid out:
        // the list is changed after that pass
        mHandler.post {
            if (mIsLoading) return@post
            val last = mLikes.lastOrNull()
            when {
                mMore && last != null -> load(LikeGetListRequestData(
                    limit = FeedLimitsConstants.LIKES_GET_LIST_LIMIT,
                    to = last.feedId), false)
                mLockController.isBlocked() -> load(LikeGetListRequestData(limit = FeedLimitsConstants.LIKES_GET_LIST_LIMIT), true)
                itemsInAdapter == 0 -> showContent()
            }
        }
    }

    /**
     * A like back makes a mutual: its popup shows as after a like from the dating deck (a profile
     * that answers with UserProfile.LIKE has shown its own).
     */
    private fun sendLike(uid: Long, showMutual: Boolean = true) {
        if (showMutual) mLikes.firstOrNull { it.profile.userId == uid }?.let { mMutualEvents.showMutualPopupImmediately(it.profile) }
        removeLike(uid)
        mDisposable.add(mApi.flatMap { it.callLikeSend(uid, place = PLACE) }.shortSubscription(onNext = {}))
    }

    private fun sendSkip(uid: Long) {
        removeLike(uid)
        mDisposable.add(mApi.flatMap { it.callSearchSkip(uid, place = PLACE) }.shortSubscription(onNext = {}))
    }

    private fun removeLike(uid: Long) {
        mLikes.firstOrNull { it.profile.userId == uid }?.let { mLikes.remove(it) }
        mLockController.setItemsInAdapter(mLikes.size)
        if (mLikes.isEmpty()) onOutOfItems(0)
    }

    /**
     * Likes and skips of the deck's cards (place 2); a profile opened from here uses place 1 and
     * answers through the result listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfilePanelEvent(event: ProfilePanelEvent.Do) {
        when (event) {
            is ProfilePanelEvent.Do.Like -> if (event.place == PLACE) sendLike(event.uid)
            is ProfilePanelEvent.Do.Skip -> if (event.place == PLACE) sendSkip(event.uid)
        }
    }

    /**
     * The card on top is marked read once it is seen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardState(event: CardState.TopCardVisible) {
        if (event.card.unread) {
            mDisposable.add(mApi.flatMap {
                it.callLikeRead(PLACE, arrayOf(event.card.profile.userId), arrayOf(event.card.feedId))
            }.shortSubscription(onNext = {}))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimerLockEvent(event: TimerLockViewModel.Events) {
        when (event) {
            is TimerLockViewModel.Events.TimerCompleted -> reload()
            is TimerLockViewModel.Events.UnlockV3 -> mDisposable.add(
                mApi.flatMap { it.callLikeBuyAccess(event.type) }
                    .applySchedulers()
                    .shortSubscription(onNext = { reload() })
            )
            else -> Unit
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnlocked(event: UnlockedData) {
        reload()
    }

    /**
     * The banner container is shown while a banner is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBannerEvent(event: IBannerAds.BannerEvent) {
        isBannerAvailable.set(mBannerStatusHelper.processEvent(event))
    }

    override fun onRecycle() {
        disconnectBus(this)
        useNavigator { it.removeResultListener(13, mUserProfileResultListener) }
        recycleLock()
        mSwipeViewModel.onRecycle()
        addPhotoStubViewModel.onRecycle()
        listOf(mLoadDisposable, mOwnProfileDisposable, mDisposable).safeDispose()
        super.onRecycle()
    }

    companion object {
        private const val PLACE = 2L
    }
}
