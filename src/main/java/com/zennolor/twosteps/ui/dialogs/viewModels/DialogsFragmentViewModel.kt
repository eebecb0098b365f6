/*
 * View model for the dialogs list screen. It fills one mixed list (loader, section titles, mutual
 * list, dialog rows, empty view, add-photo stub) that `LastAdapter` binds to item layouts.
 * Requests come from emitters as (initiator, request data) pairs and are combined with the user's
 * own profile read from the local database. A profile without a photo swaps the list for a stub
 * and holds requests back; otherwise each request goes to the API. The response then replaces the
 * list (REGULAR), replaces updated dialogs near the top (PULL_TO_REFRESH) or is appended
 * (PRELOAD). Event-bus events delete, ban and update rows, and `onRecycle` disposes every
 * subscription and listener set up in `init`.
 */
package com.zennolor.twosteps.ui.dialogs.viewModels

import android.util.Size
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.nitrico.lastadapter.AbsType
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.TypeHandler
import com.calredor.processor.GeneratedChatStatistics
import com.calredor.processor.GeneratedPhotoStatistics
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.requests.DialogGetListRequestData
import com.zennolor.twosteps.api.responses.DialogItem
import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.api.responses.OwnProfile
import com.zennolor.twosteps.navigation.ResultListener
import com.zennolor.twosteps.notifications.UserNotificationManager
import com.zennolor.twosteps.ui.chat.ChatSettings
import com.zennolor.twosteps.ui.chat.events.ChatEvent
import com.zennolor.twosteps.ui.chat.vm.stubs.AddPhotoStubViewModel
import com.zennolor.twosteps.ui.chat.vm.stubs.ListTitleViewModel
import com.zennolor.twosteps.ui.chat.vm.stubs.Title
import com.zennolor.twosteps.ui.dialogs.DialogEvent
import com.zennolor.twosteps.ui.dialogs.types.DialogItemType
import com.zennolor.twosteps.utils.activity.ChatResult
import com.zennolor.twosteps.utils.activity.UserProfile
import com.zennolor.twosteps.utils.bindAdapters.ISize
import com.zennolor.twosteps.utils.constants.FeedLimitsConstants
import com.zennolor.twosteps.utils.constants.RequestInitiator
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.forceSet
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDbHandler
import com.zennolor.twosteps.utils.extensions.getDimen
import com.zennolor.twosteps.utils.extensions.invoke
import com.zennolor.twosteps.utils.extensions.isNoPhoto
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.removeWhen
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.listUtils.IAfterloading
import com.zennolor.twosteps.utils.rx.IThrottleActionComponent
import com.zennolor.twosteps.utils.rx.ThrottleActionComponent
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.viewModels.FullScreenLoaderViewModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import org.greenrobot.eventbus.Subscribe
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * `mFrom` is passed to every row, the mutual list, the stub and statistics. `mOnMutualExit` runs
 * when a chat returns a MUTUAL result. `mGetPosition` is read once, just before the add-photo stub
 * replaces the list, so the scroll position can be restored later.
 */
class DialogsFragmentViewModel(
    private val mFrom: String,
    val mOnMutualExit: WeakReference<() -> Unit>,
    private val mGetPosition: () -> Int
) : BaseViewModel(), IAfterloading, SwipeRefreshLayout.OnRefreshListener, IThrottleActionComponent by ThrottleActionComponent(), ISize {

    /**
     * Each emitter is assigned only when its observable is subscribed in `init`; until then calls
     * made through `?.` are silently dropped.
     */
    private var mAfterloadObservableEmitter: ObservableEmitter<Int>? = null
    private var mCallRequestObservableEmitter: ObservableEmitter<Pair<RequestInitiator, DialogGetListRequestData>>? = null
    private var mLongClickEmitter: ObservableEmitter<IBaseUser>? = null

    /**
     * `isRefreshing` drives the refresh indicator; `isEnable` is set to false whenever a stub is
     * shown and back to true only when the add-photo stub is removed.
     */
    var isRefreshing: ObservableBoolean = ObservableBoolean(false)
    var isEnable: ObservableBoolean = ObservableBoolean(true)

    /**
     * Every list change goes through this list, so the position of the headers, dialogs and stubs
     * depends on the order of the mutations below.
     */
    private val mList = ObservableArrayList<Any>()
    private val mApi: Observable<Api> by lazy { App.appComponent.apiObservable() }
    // 9 is the binding variable id the item layouts are bound with
    val adapter: LastAdapter = LastAdapter(mList, 9)
        .map<FullScreenLoaderViewModel>(R.layout.loader_fullscreen_layout)
        .map<AddPhotoStubViewModel>(R.layout.add_photo_stub)
        .map<ListTitleViewModel>(R.layout.list_title)
        .map<MutualListViewModel>(R.layout.mutual_list)
        .map<EmptyDialogsListViewModel>(R.layout.empty_dialog_list)
        .handler(object : TypeHandler {
            // `DialogItemViewModel` rows get their type from `DialogItemType`; for any other item
            // the handler returns null, and those types are all listed in the `map` calls above.
            override fun getItemType(item: Any, position: Int): AbsType<*>? =
                if (item is DialogItemViewModel) DialogItemType() else null
        })

    /**
     * Written with `forceSet` when the cached list is restored.
     */
    val scrollToPosition = ObservableInt(0)
    private val mNotificationManager: UserNotificationManager by lazy {
        App.appComponent.lifelongInstance().getUserNotificationManager()
    }

    /**
     * The distinct operator applied in `init` means each `from` offset triggers at most one
     * preload for the life of this view model.
     */
    private val mAfterloadObservable = Observable.create<Int> { emitter -> mAfterloadObservableEmitter = emitter }
    /**
     * The first REGULAR request is emitted on subscription, so loading starts as soon as
     * `combineLatest` subscribes in `init`.
     */
    private val mCallRequestObservable: Observable<Pair<RequestInitiator, DialogGetListRequestData>> = Observable.create { emitter ->
        emitter.onNext(RequestInitiator.REGULAR to DialogGetListRequestData(
            limit = FeedLimitsConstants.DIALOG_GET_LIST_LIMIT
        ))
        mCallRequestObservableEmitter = emitter
    }

    /**
     * Holds the list contents and scroll position saved when the add-photo stub hides the list,
     * restored by `removeAddPhotoStub`.
     */
    private val mCacheList = ArrayList<Any>()
    private var mSavedScrolledPosition = 0

    /**
     * A BAN result from a chat bans that user through the bus; a MUTUAL result calls the exit
     * callback.
     */
    private val mChatResultListener = ResultListener {
        val result = it as? ChatResult ?: return@ResultListener
        when (result.result) {
            ChatResult.BAN -> callBan(result.user.userId)
            ChatResult.MUTUAL -> mOnMutualExit.invoke()
        }
    }

    /**
     * A profile screen result with the BAN action bans the shown user; any other result is
     * ignored.
     */
    private val mUserProfileResultListener = ResultListener {
        val profile = it as? UserProfile
        if (profile != null && profile.action == UserProfile.BAN) {
            callBan(profile.uid)
        }
    }

    /**
     * Stays 0 until `size` is called, so an empty view built before that gets height 0.
     */
    var emptyViewHeight = 0
    private var mNotificationDisposable: Disposable? = null
    private var mAfterloadDisposable: Disposable? = null
    private var mRequestDisposable: Disposable? = null
    private var mLongClickDisposable: Disposable? = null

    init {
        // The loader fills the list until the first REGULAR response clears it.
        showLoader()
        mNotificationManager.setStoppableFilter(UserNotificationManager.FCM_TYPE_MUTUAL)
        // Any mutual update or message notification triggers the same path as a pull-to-refresh.
        mNotificationDisposable = Observable.merge(
            mNotificationManager.mutualUpdateObservable,
            mNotificationManager.messageNotificationObservable
        ).shortSubscription(
            onNext = { onRefresh() }
        )

        // The cursor for the next page is the `feedId` of the last dialog row, passed as the
        // second argument; with no dialog rows nothing is requested.
        mAfterloadDisposable = mAfterloadObservable.distinct()
            .shortSubscription(
                onNext = {
                    mList
                        .filter { it is DialogItemViewModel }
                        .lastOrNull()
                        ?.let { it as DialogItemViewModel }
                        ?.also {
                            mCallRequestObservableEmitter?.onNext(
                                RequestInitiator.PRELOAD to DialogGetListRequestData(
                                    null,
                                    it.data.message.feedId,
                                    limit = FeedLimitsConstants.DIALOG_GET_LIST_LIMIT
                                )
                            )
                        }
                }
            )

        // Emits the own profile for each user id from the database, observed on the database
        // handler, skipping null results; disposing cancels the database subscription.
        val ownProfileObservable = subscribeUserId()
            .flatMap { userId ->
                Observable.create<OwnProfile> { emitter ->
                    getDbHandler().post {
                        val subscription = getDb().subscribe(OwnProfile::class.java)
                            .transform { getDb().boxFor(OwnProfile::class.java).get(userId) }
                            .observer {
                                it?.let {
                                    if (!emitter.isDisposed) {
                                        emitter.onNext(it)
                                    }
                                }
                            }

                        emitter.setCancellable {
                            subscription.cancel()
                        }
                    }
                }
            }

        // `combineLatest` re-emits the last request whenever the profile changes, and the Boolean
        // (has a photo) is part of the compared value, so a photo change always passes the first
        // `distinctUntilChanged`.
        mRequestDisposable = Observable.combineLatest(mCallRequestObservable, ownProfileObservable, BiFunction<Pair<RequestInitiator, DialogGetListRequestData>, OwnProfile, Pair<Pair<RequestInitiator, DialogGetListRequestData>, Boolean>> { first, second ->
                first to second.isNoPhoto().not()
            })
            // Only a re-emitted request is dropped: a new refresh equal to the last one still goes out.
            .distinctUntilChanged { a, b -> a == b && (a.first === b.first || b.first.first != RequestInitiator.PULL_TO_REFRESH) }
            .applySchedulers()
            // without a photo the list is replaced by the add-photo stub and requests are held back
            .filter {
                // Returning false drops the request. Example: list [Title, Mutual, Title, d1, d2]
                // and the photo is removed, so the cache holds those five and the list becomes
                // [AddPhotoStub]. When a photo is added, the stub is removed, the five items are
                // re-added and the request continues.
                it.second.also { hasSomePhoto ->
                    if (!hasSomePhoto) {
                        with(mCacheList) {
                            clear()
                            addAll(mList)
                        }

                        // Read before the list is cleared, while it still reflects the visible
                        // rows.
                        mSavedScrolledPosition = mGetPosition()
                        with(mList) {
                            clear()
                            showStub(AddPhotoStubViewModel(AddPhotoStubViewModel.DIALOGS_TYPE, mFrom))
                        }
                        GeneratedPhotoStatistics.sendAddPhotoLocker(mFrom)
                    } else {
                        // Removing nothing here leaves the list untouched; the cache is only
                        // restored if a stub was actually present.
                        removeAddPhotoStub()
                    }
                }
            }
            .map { it.first }
            .distinctUntilChanged { a, b -> a == b && (a === b || b.first != RequestInitiator.PULL_TO_REFRESH) }
            .combineRequestAndResponse { pair -> mApi.flatMap { it.callDialogGetList(pair.second) } }
            .applySchedulers()
            .shortSubscription(
                onNext = {
                    when (it.second.first) {
                        // The response shape is taken from how it is used: `it.first` holds the
                        // items and `it.second` the original request pair.
                        RequestInitiator.REGULAR -> {
                            with(mList) {
                                // Clearing removes the loader (or the previous contents) before
                                // the fresh page is inserted after index 0.
                                clear()
                                addItems(0, it.first.items)

                                // Emptiness here means the response had no items.
                                if (isEmpty()) {
                                    clear()
                                    add(EmptyDialogsListViewModel(emptyViewHeight))
                                }

                                // Inserted at 0 in reverse, so the final order is ListTitle(Title.MUTUAL),
                                // mutual list, ListTitle(Title.DIALOGS), then the dialogs or the empty view.
                                add(0, ListTitleViewModel(Title.DIALOGS))
                                add(0, MutualListViewModel(mFrom))
                                add(0, ListTitleViewModel(Title.MUTUAL))
                            }
                        }
                        // The request asked for dialogs from the first row's `feedId`. Returned
                        // dialogs replace rows of the same user and are inserted where the first
                        // dialog stood. Example: [T, M, T, d(u1), d(u2)] with response [u2'] gives
                        // [T, M, T, u2', u1].
                        RequestInitiator.PULL_TO_REFRESH -> {
                            isRefreshing.set(false)
                            val userIds = with(it.first.items) {
                                map { item -> item.message.profile.userId }
                            }

                            // `onRefresh` only sends this request when a dialog row exists, so
                            // this index is not -1 in that case.
                            val position = mList.indexOfFirst { item -> item is DialogItemViewModel }

                            mList.removeWhen { it is DialogItemViewModel && userIds.contains(it.data.message.profile.userId) }

                            // `addItems` returns true only for a non-empty response, so an empty
                            // refresh leaves the list and adapter as they are.
                            if (addItems(position, it.first.items)) {
                                adapter.notifyDataSetChanged()
                            }
                        }
                        // Appends the next page after the last item.
                        RequestInitiator.PRELOAD -> addItems(mList.size, it.first.items)
                    }
                }
            )

        // A 100 ms debounce means rapid repeated long clicks open one menu, for the last user.
        mLongClickDisposable = Observable.create<IBaseUser> { mLongClickEmitter = it }
            .debounce(100L, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .shortSubscription(
                onNext = { user ->
                    useNavigator {
                        it.showDialogMenu(user)
                    }
                }
            )

        // Registered with the same codes that `onRecycle` uses to remove them.
        useNavigator { it.setResultListener(14, mChatResultListener) }
        useNavigator { it.setResultListener(13, mUserProfileResultListener) }
    }

    override fun load(from: Int) {
        // Feeds the afterload stream; repeated offsets are filtered there.
        mAfterloadObservableEmitter?.onNext(from)
    }

    override fun onRefresh() {
        isRefreshing.set(true)
        // The mutual list refreshes alongside the dialogs.
        mList.filterIsInstance<MutualListViewModel>().firstOrNull()?.onRefresh()

        mList
            .filterIsInstance<DialogItemViewModel>()
            .firstOrNull()
            ?.let {
                // With no dialog row there is no cursor, so the indicator is reset right away and
                // nothing is requested.
                mCallRequestObservableEmitter?.onNext(
                    RequestInitiator.PULL_TO_REFRESH to DialogGetListRequestData(
                        from = it.data.message.feedId,
                        limit = FeedLimitsConstants.DIALOG_GET_LIST_LIMIT
                    )
                )
            } ?: isRefreshing.set(false)
    }

    /**
     * Undoes everything `init` and `onBind` set up: the bus, throttle, notification filter, result
     * listeners, mutual lists and all four subscriptions.
     */
    override fun onRecycle() {
        disconnectBus()
        releaseThrottle()
        mNotificationManager.clearStoppableFilter()
        useNavigator { it.removeResultListener(14, mChatResultListener) }
        useNavigator { it.removeResultListener(13, mUserProfileResultListener) }

        mList.filterIsInstance<MutualListViewModel>().forEach { it.onRecycle() }

        listOf(mRequestDisposable, mAfterloadDisposable, mNotificationDisposable, mLongClickDisposable).safeDispose()
        super.onRecycle()
    }

    override fun onBind() {
        connectBus()
    }

    internal fun onItemLongClick(user: IBaseUser) {
        // Goes through the debounced long-click stream set up in `init` rather than opening the
        // menu directly.
        mLongClickEmitter?.onNext(user)
    }

    internal fun onItemClick(setting: ChatSettings) {
        // Throttled, so repeated taps do not open several chats or send duplicate statistics.
        throttleAction {
            useNavigator {
                GeneratedChatStatistics.sendDialogOpen("FEED_DIALOGS")
                it.showChat(setting)
            }
        }
    }

    override fun size(size: Size) {
        // Space left under two section titles and the mutual list, e.g. 1000 − 2×48 − 200 = 752;
        // existing empty views are resized to match.
        emptyViewHeight = size.height - R.dimen.list_title_height.getDimen().toInt() * 2 - R.dimen.mutual_list_height.getDimen().toInt()
        mList.filterIsInstance<EmptyDialogsListViewModel>().forEach { it.setHeight(emptyViewHeight) }
    }

    private fun callBan(uid: Long) {
        // Posted to the bus, where `deleteDialogItemFromList` makes the blacklist call.
        dispatch(DialogEvent.CallBan(uid))
    }

    /**
     * Wraps each API dialog in a row view model bound to this view model's click handlers; the
     * return value is true when at least one item was added.
     */
    private fun addItems(insertFrom: Int, items: List<DialogItem>): Boolean {
        return mList.addAll(insertFrom, items.map {
            DialogItemViewModel(
                mFrom,
                it,
                ::onItemLongClick,
                ::onItemClick
            )
        })
    }

    /**
     * Also disables pull-to-refresh and stops any running indicator; used both for the add-photo
     * stub and for the empty view after the last dialog is deleted.
     */
    private fun showStub(vm: BaseViewModel) {
        isEnable.set(false)
        isRefreshing.set(false)
        mList.add(vm)
    }

    /**
     * Returns how many stubs were removed; the cache is restored and the scroll position reset
     * only when that count is non-zero.
     */
    private fun removeAddPhotoStub(): Int {
        return mList.removeWhen { it is AddPhotoStubViewModel }
            .also { if (it != 0) {
                isEnable.set(true)
                mList.addAll(mCacheList)
                // Scrolls to one before the position saved when the stub appeared.
                scrollToPosition.forceSet(mSavedScrolledPosition - 1)
            } }
    }

    @Subscribe
    fun deleteDialogItemFromList(dialogEvent: DialogEvent): Any {
        // Delete and ban both call the API and, on success, post `DeleteFromList` for the same id;
        // the returned subscription or `Unit` is not stored by this class.
        return when (dialogEvent) {
            is DialogEvent.CallDelete -> {
                mApi
                    .flatMap { it.callDialogDeleteRequest(arrayListOf(dialogEvent.id)) }
                    .shortSubscription(
                        onNext = { dispatch(DialogEvent.DeleteFromList(dialogEvent.id)) }
                    )
            }
            is DialogEvent.CallBan -> {
                mApi
                    .flatMap { it.callBlackListAddRequest(arrayListOf(dialogEvent.id)) }
                    .shortSubscription(
                        onNext = { dispatch(DialogEvent.DeleteFromList(dialogEvent.id)) }
                    )
            }
            is DialogEvent.DeleteFromList -> {
                // Removes the first row with a matching user id, then shows the empty view if no
                // dialogs remain and none is already shown.
                mList
                    .find { it is DialogItemViewModel && it.data.message.profile.userId == dialogEvent.id }
                    ?.let { mList.remove(it) }

                with(mList.filterIsInstance<DialogItemViewModel>()) {
                    if (isEmpty()) {
                        if (mList.filterIsInstance<EmptyDialogsListViewModel>().isEmpty()) {
                            showStub(EmptyDialogsListViewModel(emptyViewHeight))
                        }
                    }
                }
                Unit
            }
        }
    }

    private fun showLoader() {
        with(mList) {
            clear()
            add(FullScreenLoaderViewModel())
        }
    }

    @Subscribe
    fun onChatEvent(event: ChatEvent.LastMessage) {
        // The preview is updated only when the event carries an item; the read status is always
        // set from the event's flag if the row exists.
        event.item?.also { item -> getItemById(event.userId)?.updatePreview(item) }
        getItemById(event.userId)?.setReadStatus(!event.isNeedRead)
    }

    /**
     * Linear search over the dialog rows by user id; returns null when that user has no row.
     */
    fun getItemById(userId: Long): DialogItemViewModel? {
        return mList
            .filterIsInstance<DialogItemViewModel>()
            .find { it.data.message.profile.userId == userId }
    }
}
