/*
 * Keeps the in-memory queue of dating cards in step with like and skip actions, the search API and
 * the active filter. Like and skip first bring the acted-on user to the head of the cached list,
 * send the request, drop that card and then ask for more profiles when the list gets short. A list
 * of marked user ids, newest first, goes out as the skip list with each search request. That list
 * is saved to the database when the app goes to background and is reloaded on foreground or when
 * the user changes. A filter change clears the cache, and a replayed stream reports whether the
 * empty stub, a card or an API error state should show.
 */
package com.zennolor.twosteps.config

import com.calredor.scruffy.data.ApiError
import com.calredor.scruffy.data.ErrorEmit
import com.zennolor.twosteps.App
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.requests.SearchGetListRequestData
import com.zennolor.twosteps.api.requests.SearchSetFilterRequestData
import com.zennolor.twosteps.api.responses.DatingFilter
import com.zennolor.twosteps.api.responses.DatingProfile
import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.api.responses.SearchList
import com.zennolor.twosteps.database.CurrentUserId
import com.zennolor.twosteps.lifecycle.activity.ActivityLifeCycleData
import com.zennolor.twosteps.lifecycle.activity.RunningStateManager
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.ui.dating.DatingEvent
import com.zennolor.twosteps.ui.dialogs.editForm.EditFormPopup
import com.zennolor.twosteps.ui.map.filter.FilterEvents
import com.zennolor.twosteps.ui.popups.mutual.MutualPopupParams
import com.zennolor.twosteps.utils.constants.DatingConstants
import com.zennolor.twosteps.utils.constants.ShowEmptyDatingStub
import com.zennolor.twosteps.utils.dating.DatingCache
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.DatingCacheEvent
import com.zennolor.twosteps.utils.extensions.IDb
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.isNotEmpty
import com.zennolor.twosteps.utils.extensions.observe
import com.zennolor.twosteps.utils.extensions.subscribeById
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.extensions.addDisposable
import com.zennolor.twosteps.utils.extensions.authorizedEmmitsOnly
import com.zennolor.twosteps.utils.extensions.backgroundObservable
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.foregroundObservable
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribe

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.observables.ConnectableObservable

import java.util.ArrayList
import java.util.HashSet

import kotlin.Pair

import org.greenrobot.eventbus.Subscribe

/**
 * Its lifecycle hooks onStart, onUiStart and onDestroy attach and release the event bus and the
 * stream subscriptions.
 */
class DatingManager(
    private val mApi: Api,
    private val mRunningStateManager: RunningStateManager,
    private val mApiErrorManager: ApiErrorManager,
) : ILongLifeInstance {

    companion object {
        private const val TAG = "DatingManager"
        /**
         * The number of newest marked ids that trimmedDownCopy keeps when the skip list is saved
         * or sent with a search request.
         */
        private const val STACK_LIMIT = 50
    }

    /**
     * Every read or change of the card list goes through this stream: the code maps over the
     * emitted cache and changes its datingSearchList in place.
     */
    private val mDatingCacheObservable: Observable<DatingCache> by lazy { App.appComponent.datingCacheObservable() }

    private val mNavigator: Observable<INavigator> by lazy { App.appComponent.navigatorObservable() }

    private val mApiErrorObservable: Observable<ErrorEmit> by lazy { mApiErrorManager.externalApiErrorObservable }
    /**
     * Held so onDestroy can dispose it; each call to onUiStart assigns it again.
     */
    private var mPreloadSubscription: Disposable? = null

    /**
     * The last filter seen; a different filter from the profile or from a set or reset response
     * replaces it and clears the cache.
     */
    private var mCurrentFilter: DatingFilter? = null

    /**
     * Ids of users acted on, newest at index 0; it is a var because initList swaps in a fresh list
     * loaded from the database.
     */
    private var mMarkedUsersList = ArrayList<Long>()

    /**
     * Set by the create lambda only when mEmptyDatingStubObserver is connected in init; before
     * that it is null, so onNext calls through the safe call are dropped.
     */
    private var mEmptyDatingStubEmitter: ObservableEmitter<ShowEmptyDatingStub>? = null

    /**
     * replay(1) keeps the latest stub state, so a subscriber that joins later gets the current
     * state at once.
     */
    private var mEmptyDatingStubObserver: ConnectableObservable<ShowEmptyDatingStub> = Observable
        .create { emitter: ObservableEmitter<ShowEmptyDatingStub> -> mEmptyDatingStubEmitter = emitter }
        .replay(1)

    private var mOwnProfileSubscription: Disposable? = null

    private var mSetFilterSubscription = CompositeDisposable()

    private val mSkipListEventSubscriptions = CompositeDisposable()

    private val mEmptyDatingStubSubscriptions = CompositeDisposable()

    private val mLikeSkipSearchGetListSubscriptions = CompositeDisposable()

    private val mShowNextSubscriptions = CompositeDisposable()

    private val mLikeSendSubscriptions = CompositeDisposable()

    private val mSkipSendSubscriptions = CompositeDisposable()

    private val mFreeCoinsSubscriptions = CompositeDisposable()

    private val mDropCacheSubscriptions = CompositeDisposable()

    /**
     * True while no search request is pending; both preload paths clear it before calling search
     * and set it back on next, complete or error, so another preload check skips the request while
     * one is pending.
     */
    private var mIsSearchRequestAvailable = true

    /**
     * Empty until the first RESUMED event arrives.
     */
    private var mVisibleScreen = ""

    /**
     * Seeds mCurrentFilter from the stored own profile, which is read only when the current user
     * id is positive.
     */
    init {
        val currentUserId = getCurrentUserId()
        val ownProfile = currentUserId?.let { currentUserId ->
            getDb()?.takeIf { currentUserId > 0 }
                ?.boxFor(OwnProfile::class.java)
                ?.get(currentUserId)
        }

        //here we will get cached default values
        mCurrentFilter = ownProfile?.dating

        // Saves the marked list whenever the running state reports background.
        mSkipListEventSubscriptions.add(
                mRunningStateManager.runningStateObservable
                    .backgroundObservable()
                    .shortSubscription { saveSkipList() }
        )

        // Only lifecycle events with state RESUMED update mVisibleScreen; processFreeCoinsResponse()
        // reads it to decide whether to defer popups.
        mSkipListEventSubscriptions.add(
                mRunningStateManager.activityLifecycleObservable
                    .filter { it.state == ActivityLifeCycleData.RESUMED }
                    .map { it.activityName }
                    .shortSubscription { mVisibleScreen = it }
        )

        // Reloads the marked list from the database on the first authorized foreground emission
        // and each time the current user id changes to a new non-zero value.
        mSkipListEventSubscriptions.add(
            Observable.merge(
                mRunningStateManager.runningStateObservable
                    .foregroundObservable()
                    .authorizedEmmitsOnly()
                    .first(),
                subscribe<CurrentUserId>().map { it.uid }.filter { it != 0L }.distinctUntilChanged()
            )
                .shortSubscription { initList() }
        )

        // Combines the latest search response with the latest cache event; the stub is
        // EMPTY_RESULT only when both have no users, so an empty response with three cached cards
        // still gives SHOW_DATING_CARD.
        mEmptyDatingStubSubscriptions.addAll(
                Observable.combineLatest(
                        mApi.observeSearchGetList(),
                        mDatingCacheObservable.flatMap { it.observe() },
                        BiFunction<SearchList, DatingCacheEvent, Boolean> { searchList, datingCacheEvent ->
                            val empty: Boolean = searchList.users.isEmpty()
                                    && datingCacheEvent.list.isEmpty()
                            mEmptyDatingStubEmitter?.onNext(
                                    when {
                                        empty -> ShowEmptyDatingStub.EMPTY_RESULT
                                        else -> ShowEmptyDatingStub.SHOW_DATING_CARD
                                    }
                            )
                            empty
                        }
                )
                    .execute(),
                mEmptyDatingStubObserver.connect()
        )
    }

    /**
     * Paired with disconnectBus in onDestroy.
     */
    override fun onStart() {
        connectBus()
    }

    /**
     * Keyed on the current user id, switchMap drops the cache stream of the previous user; each
     * cache change event then runs the preload check.
     */
    override fun onUiStart() {
        mPreloadSubscription = subscribeUserId()
            .switchMap {
                mDatingCacheObservable
                    .flatMap { it.observe() }
            }
            .sendWithCheckForPreload()
            .execute()

        // Collects the dating filter from the stored own profile and from the set and reset filter
        // responses; only a value that differs from mCurrentFilter by equality passes.
        mOwnProfileSubscription = Observable.merge(
            subscribeUserId()
                .switchMap { subscribeById<OwnProfile>(it) }
                .map { it.dating },
            mApi.observeSearchSetFilter()
                .map { it.dating },
            mApi.observeSearchResetFilter()
                .map { it.dating }
        )
            .filter { it != mCurrentFilter }
            .shortSubscription {
                mCurrentFilter = it
                // Cards fetched under the old filter are thrown away, and the cache is refilled
                // through the preload logic.
                dropCache()
            }

        // Only errors of the search list method switch the stub to API_ERROR; other API errors
        // leave it as it is.
        mEmptyDatingStubSubscriptions.add(
                mApiErrorObservable
                    .shortSubscription {
                        if (it?.method == Methods.SEARCH_GET_LIST.method)
                            mEmptyDatingStubEmitter?.onNext(ShowEmptyDatingStub.API_ERROR)
                    }
        )
    }

    /**
     * Disposes all eleven subscription holders first, then leaves the event bus.
     */
    override fun onDestroy() {
        super.onDestroy()
        listOf(
                mPreloadSubscription,
                mOwnProfileSubscription,
                mSetFilterSubscription,
                mSkipListEventSubscriptions,
                mEmptyDatingStubSubscriptions,
                mLikeSkipSearchGetListSubscriptions,
                mShowNextSubscriptions,
                mLikeSendSubscriptions,
                mSkipSendSubscriptions,
                mFreeCoinsSubscriptions,
                mDropCacheSubscriptions
        ).safeDispose()
        disconnectBus()
    }

    /**
     * Bus entry point that sends each DatingEvent variant to sendLike or sendSkip with the same
     * fields.
     */
    @Subscribe
    fun onDatingEvent(event: DatingEvent) =
            when (event) {
                is DatingEvent.Like -> sendLike(
                        user = event.user,
                        photoId = event.photoId,
                        place = event.place,
                        isMutual = event.isMutual,
                        isNeedSendRequest = event.isNeedSendRequest,
                )
                is DatingEvent.Skip -> sendSkip(
                        user = event.user,
                        photoId = event.photoId,
                        place = event.place,
                        isNeedSendRequest = event.isNeedSendRequest,
                )
            }

    /**
     * Already connected in init, so subscribers get the last stub state replayed and then later
     * updates.
     */
    val noResultState: ConnectableObservable<ShowEmptyDatingStub> get() = mEmptyDatingStubObserver

    /**
     * Each navigator emission runs the chain: it may open the edit form, then makes sure the liked
     * user is at the head of the cache. For example, with cached ids [5, 7, 9] and a like on 9,
     * isSameCurrentUserId gives false, skipAllTo removes 5 and 7 and emits 2, and the chain goes
     * on. A user not in the cache gives -1, and then only an error is logged.
     */
    fun sendLike(
            user: IBaseUser,
            photoId: Long? = null,
            place: Long,
            isMutual: Boolean,
            isNeedSendRequest: Boolean
    ) {
        mNavigator
            .doOnNext { if (EditFormPopup.isApplicable()) it.showEditForm() }
            .flatMap { isSameCurrentUserId(user.userId) }
            .flatMap { same -> if (same) Observable.just(true) else skipAllTo(user.userId).map { it != -1 } }
            .flatMap {
                when {
                    it -> {
                        // The user is marked before the request goes out, so it is in the skip
                        // list of any search built meanwhile; a failed request removes the mark
                        // again.
                        if (isNeedSendRequest) {
                            userMarked(user.userId)
                            App.appComponent.apiObservable()
                                .flatMap { api ->
                                    api.callLikeSend(user.userId, photoId, place)
                                }
                                .doOnNext {
                                    processFreeCoinsResponse(
                                        options = it?.freeCoinsDating,
                                        user = user,
                                        isLike = true,
                                        isMutual = isMutual
                                    )
                                }
                                .doOnError {
                                    userUnmarked(user.userId)
                                    // Only an ApiError with code 6 still moves past the card on
                                    // failure; other errors leave it at the head.
                                    if (it is ApiError && it.code == 6) {
                                        showNext()
                                        sendWithCheckForPreload()
                                    }
                                }
                        } else Observable.just(true)
                    }

                    else -> {
                        Logger.error("$TAG Wrong user id. Like request not sended")
                        Observable.empty<Any>()
                    }
                }
                    .doOnNext {
                        // Runs for each like response, or for the immediate true when no request
                        // is needed, and removes the head card (the liked user) before checking
                        // whether to preload.
                        showNext()
                        sendWithCheckForPreload()
                    }
            }
            .execute()
            .addDisposable(mLikeSendSubscriptions)
    }

    /**
     * Same alignment and request flow as sendLike, without the navigator or edit form step; free
     * coin handling runs only when the response carries freeCoinsDating.
     */
    fun sendSkip(
            user: IBaseUser,
            photoId: Long? = null,
            place: Long,
            isNeedSendRequest: Boolean
    ) {
        isSameCurrentUserId(user.userId)
            .flatMap { same -> if (same) Observable.just(true) else skipAllTo(user.userId).map { it != -1 } }
            .flatMap {
                when {
                    it -> {
                        if (isNeedSendRequest) {
                            userMarked(user.userId)
                            App.appComponent
                                .apiObservable()
                                .flatMap { it.callSearchSkip(user.userId, photoId, place) }
                                .doOnNext {
                                    it?.freeCoinsDating?.let { freeCoinsDating ->
                                        processFreeCoinsResponse(
                                            options = freeCoinsDating,
                                            user = user,
                                            isLike = false,
                                            isMutual = false
                                        )
                                    }
                                }
                                .doOnError {
                                    userUnmarked(user.userId)
                                    if (it is ApiError && it.code == 6) {
                                        showNext()
                                        sendWithCheckForPreload()
                                    }
                                }
                        } else Observable.just(true)
                    }

                    else -> {
                        Logger.error("$TAG Wrong user id. Skip request not sended")
                        Observable.empty<Any>()
                    }
                }.doOnNext {
                    showNext()
                    sendWithCheckForPreload()
                }
            }
            .execute()
            .addDisposable(mSkipSendSubscriptions)
    }

    /**
     * Bundles the inputs of processFreeCoinsResponse so they travel together through the chain.
     */
    private data class Settings(
        val options: FreeCoinsDating?,
        val user: IBaseUser,
        val isLike: Boolean,
        val isMutual: Boolean,
        val freeCoinsPopupsSettings: FreeCoinsPopupsSettings
    )

    /**
     * Builds one Settings value, using the stored popup settings or defaults, and pairs it with
     * the user's returnToSearchAfterLikeInProfile option. combineRequestAndResponse puts the inner
     * result in first and the upstream value in second, which is why the Boolean is read from
     * first and Settings from second. Once any wait for the profile screen is over, the navigator
     * is attached and the popups are chosen.
     */
    private fun processFreeCoinsResponse(
            options: FreeCoinsDating?,
            user: IBaseUser,
            isLike: Boolean,
            isMutual: Boolean
    ) {
        Observable.just(
                Settings(
                        options = options,
                        user = user,
                        isLike = isLike,
                        isMutual = isMutual,
                        freeCoinsPopupsSettings = getFreeCoinsPopupsSettings() ?: FreeCoinsPopupsSettings()
                )
        )
            .combineRequestAndResponse {
                subscribeUserId()
                    .flatMap { subscribeById<UserOptions>(it) }
                    .first()
                    .map { it.returnToSearchAfterLikeInProfile }
            }
            .flatMap {
                // wait until the user profile screen is closed before showing popups
                if (it.first && mVisibleScreen == "UserProfileActivity")
                    // Holds the settings until the profile screen reports DESTROYED, then passes
                    // the same pair on.
                    mRunningStateManager.activityLifecycleObservable
                        .filter { event ->
                            event.activityName == "UserProfileActivity"
                                    && event.state == ActivityLifeCycleData.DESTROYED
                        }
                        .first()
                        .map { _ -> it }
                else
                    Observable.just(it)
            }
            .map { it.second }
            .combineRequestAndResponse { mNavigator }
            .shortSubscription {
                // The free message popup needs a like, the free chat popup not yet shown, the ad
                // messenger option on for the current user and a like that is not mutual.
                if (it.second.isLike && !it.second.freeCoinsPopupsSettings.isFreeChatShown) {
                    val isAdsMessenger = getCurrentUserId()?.let { currentUserId ->
                        getDb()?.takeIf { currentUserId > 0 }
                            ?.boxFor(UserOptions::class.java)
                            ?.get(currentUserId)
                    }?.monetizationAdMessengerEnabled == true
                    if (isAdsMessenger && !isMutual) it.first.showMutualFragment(
                            MutualPopupParams(MutualPopupParams.FREE_MESSAGE, user)
                    )
                }
                // Checked separately from the free message popup, so both popups can show for one
                // response.
                options?.let { dating ->
                    val userOptions = getCurrentUserId()?.let { currentUserId ->
                        getDb()?.takeIf { currentUserId > 0 }
                            ?.boxFor(UserOptions::class.java)
                            ?.get(currentUserId)
                    }?.takeUnless { userOptions ->
                        with(WaysToSpendCoinsManager) { userOptions.isSpendCoinsAvailable() }
                    }

                    // userOptions is non-null only when spending coins is unavailable. The first
                    // coin income popup also needs showTip, tipType TIP_EARNED and the popup not shown
                    // before.
                    if (userOptions != null && !it.second.freeCoinsPopupsSettings.isFcipShown
                            && dating.showTip && dating.tipType == FreeCoinsDating.TIP_EARNED
                    ) it.first.showFirstCoinIncome()
                }
            }
            .addDisposable(mFreeCoinsSubscriptions)
    }

    /**
     * Removes the head card only when its user id matches id and emits Unit either way; an empty
     * list removes nothing.
     */
    private fun showNext(id: Long): Observable<Unit> = mDatingCacheObservable
        .map { cache ->
            cache.datingSearchList.getOrNull(0)?.profile?.let {
                if (it.userId == id) cache.datingSearchList.removeAt(0)
            }
            Unit
        }

    /**
     * Drops every card before the first card of the user with this id, so that user becomes the
     * head. For example, ids [5, 7, 9] and id 9 give index 2, cards 5 and 7 are removed leaving
     * [9], and 2 is emitted; callers treat any value but -1 as success.
     */
    private fun skipAllTo(id: Long): Observable<Int?> = mDatingCacheObservable
        .map {
            val index = it.datingSearchList.indexOfFirst { datingProfile -> datingProfile.profile.userId == id }
            val wrongIndexes = listOf(-1, 0)
            // -1 means the user is not cached and 0 means it is already on top (covered by
            // isSameCurrentUserId); both give null here and -1 is emitted.
            val checkedIndex = when (index in wrongIndexes) {
                true -> null
                false -> index
            }
            if (checkedIndex != null) {
                Logger.error(
                        "$TAG Need to skip cached users from 0 to $checkedIndex"
                )
                it.datingSearchList.removeAll(it.datingSearchList.subList(0, checkedIndex))
            }
            checkedIndex ?: -1
        }

    /**
     * True only when the head card belongs to id; an empty list gives false, which sends callers
     * on to skipAllTo.
     */
    private fun isSameCurrentUserId(id: Long): Observable<Boolean> = mDatingCacheObservable
        .map {
            it.datingSearchList.getOrNull(0)?.profile?.let {
                it.userId == id
            } ?: false
        }

    /**
     * Removes the head card on each cache emission; callers run it after the acted-on user has
     * been moved to the head.
     */
    private fun showNext() {
        mShowNextSubscriptions.add(
                mDatingCacheObservable
                    .map {
                        it.datingSearchList.removeAt(0)
                    }
                    .execute()
        )
    }

    private fun dropCache() {
        mDatingCacheObservable
            .map {
                // Clearing an empty list sends no change, so the preload check is asked for here.
                if (it.datingSearchList.isEmpty()) sendWithCheckForPreload()
                // A non-empty list is cleared without a direct preload call; the refill then comes
                // from the cache change stream watched in onUiStart.
                it.datingSearchList.clear()
            }
            .execute()
            .addDisposable(mDropCacheSubscriptions)
    }

    /**
     * Only sends the chosen filter; mCurrentFilter and the cache are updated from the set filter
     * response stream in onUiStart. The Boolean is the result of CompositeDisposable.add, which is
     * false when the holder is already disposed.
     */
    @Subscribe
    fun onFilterEvent(event: FilterEvents.DatingEvent): Boolean {
        with(event.filter) {
            return mSetFilterSubscription.add(
                    mApi.callSearchSetFilterRequest(
                            SearchSetFilterRequestData(
                                    sex,
                                    city,
                                    ageStart,
                                    ageEnd,
                                    online
                            )
                    )
                        .execute()
            )
        }
    }

    /**
     * One-shot check on the current cache. When it holds PRELOAD_OFFSET cards or fewer and no
     * search is pending, it requests more with the marked and cached ids as the skip list and
     * appends the new profiles. A list exactly at the offset still triggers a request.
     */
    private fun sendWithCheckForPreload() {
        mLikeSkipSearchGetListSubscriptions.add(
            mDatingCacheObservable
                .flatMap {
                    if (it.datingSearchList.size <= DatingConstants.PRELOAD_OFFSET && mIsSearchRequestAvailable) {
                        mIsSearchRequestAvailable = false
                        getMarkedUsers()
                            .flatMap {
                                mApi.callSearchGetListRequest(SearchGetListRequestData(
                                    skipList = it
                                ))
                                    .doOnComplete { mIsSearchRequestAvailable = true }
                                    .doOnError { mIsSearchRequestAvailable = true }
                                    .doOnNext { mIsSearchRequestAvailable = true }
                                    .filterAndAdd()
                            }
                    } else {
                        Observable.empty()
                    }
                }
                .execute()
        )
    }

    /**
     * Stream form of the same check, run for every upstream value; values that find the list long
     * enough, or a request pending, are filtered out.
     */
    private fun <T> Observable<T>.sendWithCheckForPreload(): Observable<Pair<List<DatingProfile>, DatingCache>> =
            combineRequestAndResponse { mDatingCacheObservable }
                .filter { it.first.datingSearchList.size <= DatingConstants.PRELOAD_OFFSET && mIsSearchRequestAvailable }
                .flatMap {
                    mIsSearchRequestAvailable = false
                    getMarkedUsers()
                        .flatMap {
                            mApi.callSearchGetListRequest(SearchGetListRequestData(
                                skipList = it
                            ))
                                .doOnComplete { mIsSearchRequestAvailable = true }
                                .doOnError { mIsSearchRequestAvailable = true }
                                .doOnNext { mIsSearchRequestAvailable = true }
                        }
                }
                .filterAndAdd()

    /**
     * Pairs each search response with the cache, keeps only users whose id is not already cached
     * and appends them at the end. For example, cached ids [1, 2] and a response of [2, 3] add
     * only 3, giving [1, 2, 3]; the pair of added profiles and cache is emitted.
     */
    private fun Observable<SearchList>.filterAndAdd(): Observable<Pair<List<DatingProfile>, DatingCache>> =
            combineRequestAndResponse { mDatingCacheObservable }
                .map {
                    Pair(
                            first = it.second.users.filter { datingProfile ->
                                it.first.datingSearchList.firstOrNull {
                                    it.profile.userId == datingProfile.profile.userId
                                } == null
                            },
                            second = it.first
                    )
                }
                .doOnNext {
                    it.first.takeIf { it.isNotEmpty() }?.let { datingProfiles ->
                        it.second.datingSearchList.addAll(datingProfiles)
                    }
                }

    /**
     * Adds at index 0, so trimmedDownCopy keeps the newest ids; marking the same id twice stores
     * it twice.
     */
    fun userMarked(uid: Long) {
        mMarkedUsersList.add(0, uid)
        mMarkedUsersList.print("userMarked")
    }

    /**
     * Removes only the first occurrence; since uid is a Long, remove takes the element, not an
     * index.
     */
    fun userUnmarked(uid: Long) {
        mMarkedUsersList.remove(uid)
        mMarkedUsersList.print("userUnmarked")
    }

    /**
     * Builds the skip list as the union of the newest marked ids and all cached ids. The HashSet
     * drops duplicates and does not keep order. For example, marked [9, 4] and cached [4, 6] give
     * the three ids 9, 4 and 6.
     */
    fun getMarkedUsers(): Observable<ArrayList<Long>> {
        return mDatingCacheObservable
            .map {
                val newList = ArrayList<Long>()
                newList.addAll(HashSet<Long>().apply {
                    addAll(mMarkedUsersList.trimmedDownCopy())
                    addAll(it.datingSearchList.map { it.profile.userId })
                })
                newList.print("getMarkedUsers")
                return@map newList
            }
    }

    /**
     * Stores the newest marked ids under the current user id, where initList reads them back; it
     * returns the put result, or null when there is no current user id.
     */
    fun saveSkipList(): Long? {
        return SkipList(
                list = SkipListArray().apply {
                    mMarkedUsersList.trimmedDownCopy().let {
                        it.print("save")
                        addAll(it)
                    }
                }
        ).let { skipList ->
            getCurrentUserId()?.let {
                (skipList as? IDb)?.setNewId(it)
                getDb().boxFor(SkipList::class.java).put(skipList)
            }
        }
    }

    /**
     * Replaces the marked list with a new list that holds the saved skip list of the current user.
     * The new list is empty when the id is missing or not positive, or when nothing is stored.
     */
    private fun initList() {
        (ArrayList<Long>()).apply {
            getCurrentUserId()?.let { currentUserId ->
                getDb()?.takeIf { currentUserId > 0 }
                    ?.boxFor(SkipList::class.java)
                    ?.get(currentUserId)
            }?.list?.let {
                addAll(it)
            }

            mMarkedUsersList = this
            print("initList")
        }
    }

    private fun ArrayList<Long>.print(from: String) {
        Logger.debug("$TAG:: MarkedList $from list:$this")
    }

    /**
     * Copies the first min(size, list size) ids into a new list: 70 ids give the first 50 and 10
     * ids give all 10. The copy keeps later marks from changing what was saved or sent.
     */
    private fun ArrayList<Long>.trimmedDownCopy(size: Int = STACK_LIMIT): ArrayList<Long> {
        return ArrayList<Long>().apply {
            addAll(
                    this@trimmedDownCopy.subList(
                            0, Math.min(
                            size,
                            this@trimmedDownCopy.size
                    )
                    )
            )

        }
    }
}
