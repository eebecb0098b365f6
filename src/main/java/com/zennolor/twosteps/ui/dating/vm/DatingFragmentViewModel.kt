/*
 * Drives a swipe-card dating screen. It fills a DatingAdapter from the dating cache's event stream
 * and answers left and right card exits from SwipeFlingAdapterView by dispatching skip and like
 * events. It also mixes a tutorial card (type 1) and a coins promo card (type 2) in among user
 * cards (type 0). onBind opens the event bus, a navigator result listener and Rx subscriptions for
 * the promo flag, dating options, the empty-result state and cache events. onRecycle tears all of
 * these down and clears the cards, so the two calls must come in pairs. Every handler shares card
 * state through adapter.data, changing it and then notifying the adapter.
 */
package com.zennolor.twosteps.ui.dating.vm

import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.lorentzos.flingswipe.SwipeFlingAdapterView
import com.calredor.processor.GeneratedUserProfileStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.ads.banner.BannerStatusHelper
import com.zennolor.twosteps.ads.banner.IBannerAds
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.responses.UserProfile
import com.zennolor.twosteps.config.DatingManager
import com.zennolor.twosteps.config.MutualPopupEventsManager
import com.zennolor.twosteps.config.NeedToShowFreeCoinsPromo
import com.zennolor.twosteps.config.NoMoreLikesManager
import com.zennolor.twosteps.config.OwnProfileManager
import com.zennolor.twosteps.config.SpendCoinsInfo
import com.zennolor.twosteps.databinding.CardDatingUserBinding
import com.zennolor.twosteps.databinding.CardDatingUserV2Binding
import com.zennolor.twosteps.experiments.dating.card.DatingCardDesignExperiment
import com.zennolor.twosteps.lifecycle.activity.RunningStateManager
import com.zennolor.twosteps.lifecycle.fragmentDialog.FragmentDialogLifeCycleData
import com.zennolor.twosteps.navigation.ResultListener
import com.zennolor.twosteps.notifications.UserNotificationManager
import com.zennolor.twosteps.ui.coinsPromo.getPopupVersion
import com.zennolor.twosteps.ui.dating.CardManualSwipeEvent
import com.zennolor.twosteps.ui.dating.DatingAdapter
import com.zennolor.twosteps.ui.dating.DatingCard
import com.zennolor.twosteps.ui.dating.DatingEvent
import com.zennolor.twosteps.ui.dating.isUser
import com.zennolor.twosteps.ui.popups.addPhoto.NoMoreLikesSettings
import com.zennolor.twosteps.ui.profile.ProfileSettings
import com.zennolor.twosteps.utils.constants.ShowEmptyDatingStub
import com.zennolor.twosteps.utils.dating.DatingCache
import com.zennolor.twosteps.utils.extensions.DatingCacheEvent
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.currentUserId
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.forceSet
import com.zennolor.twosteps.utils.extensions.getFormattedAge
import com.zennolor.twosteps.utils.extensions.getFormattedName
import com.zennolor.twosteps.utils.extensions.getNameAndAge
import com.zennolor.twosteps.utils.extensions.isDatingTutorialShown
import com.zennolor.twosteps.utils.extensions.observe
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.setDatingTutorialShown
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also acts as the card stack's fling listener and click listener, so card exits, scroll progress
 * and taps arrive here directly. mFrom is passed on to the child view models, the no-more-likes
 * popup and profile navigation.
 */
class DatingFragmentViewModel(private val mFrom: String) : BaseViewModel(), SwipeFlingAdapterView.onFlingListener,
    SwipeFlingAdapterView.OnItemClickListener {
    private val mDatingCardDesignExperiment by lazy { DatingCardDesignExperiment() }

    private val mNoMoreLikesManager: NoMoreLikesManager by lazy { App.appComponent.lifelongInstance().noMoreLikesManager }
    private val mProfileManager: OwnProfileManager by lazy { App.appComponent.lifelongInstance().ownProfileManager }
    private val mRunningStateManager: RunningStateManager by lazy { App.appComponent.lifelongInstance().runningStateManager }

    /**
     * Chosen once, at construction, from the experiment version. Version 1 uses the V2 layout with
     * one combined name-and-age line, while any other version shows name and age in separate
     * fields. Both bind the city name.
     */
    val adapter : DatingAdapter<out ViewDataBinding> =
        if (mDatingCardDesignExperiment.version == 1) {
            DatingAdapter<CardDatingUserV2Binding>(R.layout.card_dating_user_v2) { datingUser ->
                viewModel?.update(datingUser)
                nameAge.text = datingUser.getNameAndAge()
                secondText.text = datingUser.city?.name
            }
        } else {
            DatingAdapter<CardDatingUserBinding>(R.layout.card_dating_user) { datingUser ->
                viewModel?.update(datingUser)
                mainText.text = datingUser.getFormattedName()
                secondText.text = datingUser.city?.name
                ageText.text = datingUser.getFormattedAge()
            }
        }

    /**
     * The view binds the observable fields below. swipeDirection is pushed both from the bus event
     * and from the profile screen's result listener.
     */
    val swipeDirection = ObservableInt()
    val scrollProgressPercent = ObservableFloat()
    val emptyStubVm : DatingEmptyLayoutViewModel by lazy { DatingEmptyLayoutViewModel(mFrom) }
    val isNeedRefreshList = ObservableBoolean()
    val coinsCounterVm : CoinsCounterViewModel by lazy { CoinsCounterViewModel() }
    val addPhotoVm : AddPhotoStubViewModel by lazy { AddPhotoStubViewModel(mFrom) }
    val isDoUp = ObservableBoolean()
    val invalidate = ObservableBoolean()
    val backTo = ObservableBoolean()

    private var mCacheDisposable: Disposable? = null
    private var mPromoCoinsDisposable : Disposable? = null
    private var mDataSizeDisposable : Disposable? = null
    private var mOptionsSubscription : Disposable? = null
    private var mBannerEventSubscription: Disposable? = null
    private var mRollBackUserDisposable: Disposable? = null
    /**
     * Whether a coins promo card should be inserted. It is seeded in init from the stored flag and
     * updated by the promo subscription in onBind.
     */
    private val mNeedToAddPromoCoinsCard : AtomicBoolean
    /**
     * Ensures at most one promo card is pending in the list. addCoinsCard sets it; it is cleared
     * when the promo card leaves to the left or when dataClear empties the list.
     */
    private val mShowPromoCoinsCardInProgress = AtomicBoolean(false)
    private val mDatingCacheObservable : Observable<DatingCache> by lazy { App.appComponent.datingCacheObservable() }
    private val mDatingManager : DatingManager by lazy { App.appComponent.lifelongInstance().datingManager }
    private val mMutualEvents: MutualPopupEventsManager by lazy { App.appComponent.lifelongInstance().mutualEvents }
    private val mNotificationManager : UserNotificationManager by lazy { App.appComponent.lifelongInstance().userNotificationManager }
    private val mApi : Observable<Api> by lazy { App.appComponent.apiObservable() }
    private val mBannerStatusHelper: BannerStatusHelper by lazy { BannerStatusHelper() }

    /**
     * Carries banner bus events once something subscribes. The emitter is captured in init's
     * create block, and onBannerEvent pushes to it only while it is non-null.
     */
    private val mBannerEventObservable : Observable<IBannerAds.BannerEvent>
    private var mBannerEventEmitter : ObservableEmitter<IBannerAds.BannerEvent>? = null


    /**
     * Registered under request code 13 in onBind and removed in onRecycle. A CardManualSwipeEvent
     * result feeds its direction to swipeDirection, just as the bus handler does.
     */
    private val mUserProfileResultListener = ResultListener { o ->
        (o as? CardManualSwipeEvent)?.apply { swipeDirection.forceSet(this.direction) }
    }

    init {
        // Reads the stored promo flag only for a positive user id. A null or non-positive id, or a
        // missing record, leaves the flag false.
        val promo = currentUserId?.let { userId ->
            (if (userId > 0) db else null)?.boxFor(NeedToShowFreeCoinsPromo::class.java)?.get(userId)
        }
        mNeedToAddPromoCoinsCard = AtomicBoolean(promo?.needToShow ?: false)
        // Observable.create runs this block once per subscriber, so the emitter field holds the
        // emitter of the most recent subscriber.
        mBannerEventObservable = Observable.create {
            mBannerEventEmitter = it
        }
    }

    /**
     * Must be paired with onRecycle, which disposes every subscription opened here. The
     * safeDispose calls before the no-result and cache subscriptions keep a repeated onBind from
     * leaving the older ones alive.
     */
    override fun onBind() {
        super.onBind()
        connectBus(this)
        emptyStubVm.onBind()
        addPhotoVm.onBind()
        useNavigator { you -> you.setResultListener(13, mUserProfileResultListener) }

        // Re-reads the promo flag each time the user id stream emits. A true value inserts the
        // promo card as the third card: for example, [A, B, C, D] becomes [A, B, promo, C, D].
        mPromoCoinsDisposable = subscribeUserId()
            .flatMap { id -> NeedToShowFreeCoinsPromoSource(id) }
            .map { it.needToShow }
            .applySchedulers()
            .shortSubscription {
                mNeedToAddPromoCoinsCard.set(it)
                if (it) addCoinsCard(2)
            }

        // Only changes to showBannerInDating reach the subscriber, and each change forces the view
        // to invalidate.
        mOptionsSubscription = subscribeUserId()
            .flatMap { id -> DatingUserOptionsSource(id) }
            .map { it.showBannerInDating }
            .distinctUntilChanged()
            .applySchedulers()
            .shortSubscription {
                invalidate.forceSet(true)
            }

        coinsCounterVm.onBind()
        mNotificationManager.setStoppableFilter(UserNotificationManager.FCM_TYPE_MASSPUSH)
        mDataSizeDisposable.safeDispose()
        // Maps the manager's no-result state onto the empty stub. EMPTY_RESULT shows it and
        // SHOW_DATING_CARD hides it. API_ERROR shows it only when no cards are loaded; with cards
        // present, the stub keeps its current state.
        mDataSizeDisposable = mDatingManager.noResultState.applySchedulers()
            .shortSubscription { showStub ->
                showStub?.let {
                    when (it) {
                        ShowEmptyDatingStub.EMPTY_RESULT -> emptyStubVm.isVisible.set(true)
                        ShowEmptyDatingStub.SHOW_DATING_CARD -> emptyStubVm.isVisible.set(false)
                        ShowEmptyDatingStub.API_ERROR -> if (adapter.data.isEmpty()) emptyStubVm.isVisible.set(true)
                    }
                }
            }

        mCacheDisposable.safeDispose()
        // Each cache event changes adapter.data directly, and every branch except Dump then
        // notifies the adapter.
        mCacheDisposable = mDatingCacheObservable
            .flatMap { it.observe() }
            .applySchedulers()
            .shortSubscription { e ->
                when (e) {
                    is DatingCacheEvent.PreloadSuccess -> {
                        // The tutorial card is put in only when the list is empty and the tutorial
                        // flag is not true, so later preloads just append user cards.
                        if (adapter.data.isEmpty() && isDatingTutorialShown() != true) {
                            adapter.data.add(DatingCard(1))
                        }
                        val dataToAdd = e.preloaded.map { DatingCard(0, it) }
                        adapter.data.addAll(dataToAdd)
                        adapter.notifyDataSetChanged()
                    }
                    is DatingCacheEvent.UserSkipped -> {
                    }
                    is DatingCacheEvent.UnrecognisedChanges.Inserted -> {
                        // Posted to the main looper. It takes the inserted range
                        // subList(positionStart, positionStart + itemCount), where start 3 and
                        // count 2 give elements 3 and 4, puts a user card built from first() of
                        // that range at the front, and then raises backTo.
                        Handler(Looper.getMainLooper()).post {
                            val set = e.list.subList(e.positionStart, e.positionStart + e.itemCount).first()
                            adapter.data.add(0, DatingCard(0, set))
                            adapter.clear()
                            backTo.forceSet(true)
                            adapter.notifyDataSetChanged()
                        }
                    }
                    is DatingCacheEvent.ListCleaned -> {
                        adapter.data.clear()
                        adapter.notifyDataSetChanged()
                    }
                    is DatingCacheEvent.Dump -> {
                        // Rebuilds only when the top card's user id differs from the dump's first
                        // id, so a dump that matches the current top card leaves the list
                        // untouched. An empty list and an empty dump compare as null and null, so
                        // they also skip the rebuild.
                        if (adapter.data.firstOrNull()?.user?.profile?.userId != e.list.firstOrNull()?.profile?.userId) {
                            adapter.data.clear()
                            if (isDatingTutorialShown() != true) {
                                adapter.data.add(DatingCard(1))
                            }
                            adapter.data.addAll(e.list.map { DatingCard(0, it) })
                            // This branch signals the view through isNeedRefreshList rather than
                            // calling notifyDataSetChanged as the other branches do.
                            isNeedRefreshList.forceSet(true)
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * Reverses onBind: it clears the cards and the promo slot, unbinds the child view models,
     * leaves the bus, removes the code 13 listener, clears the notification filter and disposes
     * all subscriptions, including pending statistics requests.
     */
    override fun onRecycle() {
        addPhotoVm.onRecycle()
        dataClear()
        coinsCounterVm.onRecycle()
        emptyStubVm.onRecycle()
        disconnectBus(this)
        useNavigator { you -> you.removeResultListener(13, mUserProfileResultListener) }
        isDoUp.forceSet(true)
        mNotificationManager.clearStoppableFilter()
        listOf(mCacheDisposable, mDataSizeDisposable,
            mBannerEventSubscription, mPromoCoinsDisposable,
            mStatisticsRequestDisposable, mRollBackUserDisposable, mOptionsSubscription).safeDispose()
        super.onRecycle()
    }


    /**
     * Left empty, because onLeftCardExit and onRightCardExit remove the top card themselves.
     */
    override fun removeFirstObjectInAdapter() {

    }

    /**
     * Removes the top card first, then acts on its type. A tutorial card marks the tutorial shown.
     * A promo card reports the popup as shown, stores needToShow = false and frees the promo slot.
     * A user card sends dislike statistics and dispatches a Skip.
     */
    override fun onLeftCardExit(dataObject: Any?) {
        adapter.removeAt(0)
        adapter.notifyDataSetChanged()
        (dataObject as? DatingCard)?.let {
            when (it.type) {
                1 -> setDatingTutorialShown(true)
                2 -> {
                    sendCoinsPromoStatistics()
                    NeedToShowFreeCoinsPromo(needToShow = false)
                        .apply {
                            // The cleared promo flag is stored only when a current user id exists.
                            currentUserId?.let { userId ->
                                setNewId(userId)
                                db.boxFor(NeedToShowFreeCoinsPromo::class.java).put(this)
                            }
                        }
                    mShowPromoCoinsCardInProgress.set(false)
                }
                0 -> {
                    GeneratedUserProfileStatistics.sendDislikeClick("SEARCH")
                    dispatch(DatingEvent.Skip(it.user.profile, null, 0L))
                }
                else -> {
                }
            }
        }
    }

    override fun onRightCardExit(dataObject: Any?) {
        // Read before the card is removed. It decides both the Like's last flag (true when no
        // dialog will show) and whether the no-more-likes popup opens.
        val showDialog = mNoMoreLikesManager.isDialogApplicable()
        adapter.removeAt(0)
        adapter.notifyDataSetChanged()
        (dataObject as? DatingCard)?.let {
            if (it.isUser()) {
                // A possible mutual match opens the mutual popup before the like is dispatched.
                if (it.user.isMutualPossible) {
                    mMutualEvents.showMutualPopupImmediately(it.user.profile)
                }

                GeneratedUserProfileStatistics.sendLikeClick("SEARCH")
                dispatch(DatingEvent.Like(it.user.profile, null, 0L, it.user.isMutualPossible, !showDialog))
                if (showDialog) {
                    // Any earlier pending rollback is disposed, so only the latest liked user can
                    // be returned. The new subscription is set up before the popup is requested so
                    // that the dialog's START event can be observed.
                    mRollBackUserDisposable.safeDispose()
                    // Return the liked user to the cache once the "no more likes" dialog reaches state START
                    mRollBackUserDisposable = mRunningStateManager.fragmentDialogLifecycleObservable
                        .filter { event ->
                            event.className == "NoMoreLikesDialogFragment" && event.state == FragmentDialogLifeCycleData.START
                        }
                        .first()
                        .flatMap { mDatingCacheObservable }
                        .shortSubscription { cache ->
                            cache.backToSkippedUser(it.user)
                        }
                    useNavigator { you -> you.showNoMoreLikesPopup(NoMoreLikesSettings(it.user, mFrom)) }
                }
            } else {
                // Any non-user card swiped right marks the tutorial as shown.
                setDatingTutorialShown(true)
            }
        }
    }

    override fun onAdapterAboutToEmpty(itemsInAdapter: Int) {
    }

    @Subscribe
    fun onCardManualSwipeEvent(event: CardManualSwipeEvent) {
        swipeDirection.forceSet(event.direction)
    }

    override fun onScroll(scrollProgressPercent: Float) {
        this.scrollProgressPercent.set(scrollProgressPercent)
    }

    /**
     * Also frees the promo slot, so a later addCoinsCard can insert a new promo card.
     */
    private fun dataClear() {
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        mShowPromoCoinsCardInProgress.set(false)
    }

    /**
     * Only user cards open a profile screen when tapped; other card types ignore the click.
     */
    override fun onItemClicked(itemPosition: Int, dataObject: Any?) {
        (dataObject as? DatingCard)?.let {
            if (it.isUser()) {
                useNavigator { you -> you.showProfile(ProfileSettings(UserProfile(), from = mFrom, place = 27L)) }
            }
        }
    }

    /**
     * Puts the promo card at the top when the flag is set, subject to addCoinsCard's checks.
     */
    private fun checkNeedToAddPromoCoinsCard() {
        if (mNeedToAddPromoCoinsCard.get()) addCoinsCard(0)
    }

    /**
     * Inserts a promo card only when at least three cards exist and no promo card is pending, and
     * compareAndSet claims the slot atomically. With 2 cards, for example, nothing happens and the
     * slot stays free. Coins info comes from the current user's stored record, or from a default
     * SpendCoinsInfo when the id is missing, not positive or has no record.
     */
    private fun addCoinsCard(position: Int) {
        if (adapter.data.size >= 3 && mShowPromoCoinsCardInProgress.compareAndSet(false, true)) {
            val data = currentUserId?.let { userId ->
                (if (userId > 0) db else null)?.boxFor(SpendCoinsInfo::class.java)?.get(userId)
            }
            val card = DatingCard(2, coinsInfo = data ?: SpendCoinsInfo())
            adapter.data.add(position, card)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The event bus delivers this on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBannerEvent(event: IBannerAds.BannerEvent) {
        mBannerEventEmitter?.onNext(event)
    }

    /**
     * Collects the statistics requests so that onRecycle can dispose any that are still running.
     */
    private val mStatisticsRequestDisposable = CompositeDisposable()
    /**
     * Reports that the promo popup was shown, using the popup version of the stored
     * SpendCoinsInfo, or of a default one when none is stored.
     */
    private fun sendCoinsPromoStatistics() {
        val data = currentUserId?.let { userId ->
            (if (userId > 0) db else null)?.boxFor(SpendCoinsInfo::class.java)?.get(userId)
        }
        val info = data ?: SpendCoinsInfo()
        val sub = mApi.flatMap { api -> api.callPopupShown(12, info.getPopupVersion()) }
            .execute()
        mStatisticsRequestDisposable.add(sub)
    }

    /**
     * Both checks always return true, so this view model never blocks either swipe direction.
     */
    fun isLeftCardExitAvailable(): Boolean = true
    fun isRightCardExitAvailable(): Boolean = true
}
