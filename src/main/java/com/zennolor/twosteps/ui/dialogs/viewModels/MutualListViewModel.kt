/*
 * Shows a paged list of mutual entries, starting with a full-screen loader and falling back to an
 * empty-list stub when nothing comes back. Every request goes through one stream whose emitter is
 * captured when init subscribes. That first subscription sends a REGULAR load. onRefresh pushes
 * PULL_TO_REFRESH requests keyed on the first item's feedId, and load pushes PRELOAD requests
 * keyed on the last item's feedId. Responses are merged into mList for the adapter, bus events
 * delete or ban users and drop their rows, and onRecycle disconnects the bus and disposes the
 * stored subscriptions.
 */
package com.zennolor.twosteps.ui.dialogs.viewModels

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.requests.MutualGetListRequestData
import com.zennolor.twosteps.api.responses.IBaseUser
import com.zennolor.twosteps.api.responses.MutualGetListItem
import com.zennolor.twosteps.notifications.UserNotificationManager
import com.zennolor.twosteps.ui.dialogs.DialogEvent
import com.zennolor.twosteps.ui.profile.ProfileSettings
import com.zennolor.twosteps.utils.constants.FeedLimitsConstants
import com.zennolor.twosteps.utils.constants.RequestInitiator
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.removeWhen
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.extensions.useApi
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.listUtils.IAfterloading
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.viewModels.FullScreenLoaderViewModel
import com.zennolor.twosteps.utils.views.RecyclerLayoutManagerBuilder
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.TimeUnit

/**
 * mFrom is handed to every item view model and to the profile screen opened on click.
 */
class MutualListViewModel(private val mFrom: String) : BaseViewModel(), IAfterloading {
    val scrollToPosition = ObservableInt(0)
    val managerBuilder = RecyclerLayoutManagerBuilder.Linear(0)
    /**
     * Holds FullScreenLoaderViewModel, EmptyMutualListViewModel or MutualItemViewModel entries;
     * showLoader and showStub leave just one loader or stub entry in it.
     */
    private val mList: ObservableArrayList<Any> = ObservableArrayList()
    /**
     * The row layout is chosen by each entry's class, matching the three kinds of entry mList
     * holds.
     */
    val adapter: LastAdapter = LastAdapter(mList, 9)
            .map(FullScreenLoaderViewModel::class.java, Type<ViewDataBinding>(R.layout.loader_fullscreen_layout, null))
            .map(EmptyMutualListViewModel::class.java, Type<ViewDataBinding>(R.layout.empty_mutual_list, null))
            .map(MutualItemViewModel::class.java, Type<ViewDataBinding>(R.layout.mutual_item, null))
    private val mApi by lazy {
        App.appComponent.apiObservable()
    }
    private val mNotificationManager by lazy {
        App.appComponent.lifelongInstance().userNotificationManager
    }
    /**
     * The lambda runs when init subscribes. It sends the first REGULAR load and then keeps the
     * emitter, so onRefresh and the afterload stream can push later requests. While the emitter
     * field is still null, those pushes are skipped by the safe call.
     */
    private val mCallMutualRequestObservable: Observable<Pair<RequestInitiator, MutualGetListRequestData>> = Observable.create { emitter ->
        emitter.onNext(Pair(
                RequestInitiator.REGULAR,
                MutualGetListRequestData(
                        leave = true,
                        limit = FeedLimitsConstants.MUTUAL_GET_LIST_LIMIT)))
        mCallMutualRequestObservableEmitter = emitter
    }
    /**
     * Keeps its emitter for load; the stream carries only the positions reported through load.
     */
    private val mAfterloadObservable: Observable<Int> = Observable.create {
        mAfterloadObservableEmitter = it
    }
    private var mCallMutualRequestObservableEmitter: ObservableEmitter<Pair<RequestInitiator, MutualGetListRequestData>>? = null
    private var mAfterloadObservableEmitter: ObservableEmitter<Int>? = null
    private var mLongClickEmitter: ObservableEmitter<IBaseUser>? = null
    private var mSavedScrolledPosition: Int = 0

    private var mNotificationDisposable: Disposable? = null
    private var mAfterloadDisposable: Disposable? = null
    private var mMutualRequestDisposable: Disposable? = null
    private var mLongClickDisposable: Disposable? = null

    init {
        connectBus(this)
        showLoader()

        // Set here and cleared in onRecycle, so the filter lasts as long as this view model.
        mNotificationManager.setStoppableFilter(UserNotificationManager.FCM_TYPE_MUTUAL)
        // Any mutual update or message notification triggers onRefresh, which sends nothing while
        // no mutual item is shown.
        mNotificationDisposable = Observable.merge(
                mNotificationManager.mutualUpdateObservable,
                mNotificationManager.messageNotificationObservable)
                .shortSubscription(
                        onNext = { onRefresh() }
                )

        // distinct() lets each position through once over the whole lifetime, so reporting the
        // same position again sends no second preload. The number itself is not used further: the
        // cursor is the feedId of the last mutual item, sent as to.
        mAfterloadDisposable = mAfterloadObservable.distinct()
                .shortSubscription({
                    mList.indexOfLast {
                        it is MutualItemViewModel
                    }.let {
                        // -1 means the list holds only the loader or the stub, so there is nothing
                        // to page after.
                        if (it != -1) mCallMutualRequestObservableEmitter?.onNext(
                            Pair(RequestInitiator.PRELOAD, MutualGetListRequestData(
                                            leave = true,
                                            limit = FeedLimitsConstants.MUTUAL_GET_LIST_LIMIT,
                                            to = (mList[it] as MutualItemViewModel).data.feedId)))
                    }
                })

        // A request equal to the one just before it is dropped, so it is not sent again. Refresh
        // requests always go through, so newer entries are still picked up.
        mMutualRequestDisposable = mCallMutualRequestObservable.distinctUntilChanged { previous, current ->
            previous == current && current.first != RequestInitiator.PULL_TO_REFRESH
        }
                .applySchedulers()
                .combineRequestAndResponse { request ->
                    mApi.flatMap { it.callMutualGetList(request.second) }
                }
                .applySchedulers()
                .shortSubscription(
                        onNext = {
                            when (it.second.first) {
                                // The first load replaces the loader; an empty response ends with
                                // the stub as the only entry.
                                RequestInitiator.REGULAR -> {
                                    mList.clear()
                                    addItems(0, it.first.items)
                                    if (mList.isEmpty()) showStub(EmptyMutualListViewModel())
                                }
                                // Entries whose user appears in the new batch are removed, and the
                                // batch is inserted where the first mutual item stood. Example:
                                // list [A, B, C] and response [D, B'] give index 0, then B is
                                // removed and [D, B'] is inserted, giving [D, B', A, C].
                                RequestInitiator.PULL_TO_REFRESH -> {
                                    val idToDeleteFromList = it.first.items.map { it.profile.userId }
                                    // Taken before removal. Every removed entry sits at or after
                                    // this index, so it still marks the top of the mutual items
                                    // afterwards.
                                    val index = mList.indexOfFirst {
                                        it is MutualItemViewModel
                                    }
                                    mList.removeWhen {
                                        (it as? MutualItemViewModel)?.data?.profile?.userId?.let {
                                            it in idToDeleteFromList
                                        } ?: false
                                    }
                                    // notifyDataSetChanged runs only when the batch added at least
                                    // one item.
                                    if (addItems(index, it.first.items)) adapter.notifyDataSetChanged()
                                }
                                // Older pages are appended after everything already in the list.
                                RequestInitiator.PRELOAD -> {
                                    addItems(mList.size, it.first.items)
                                }
                            }
                        }
                )

        // debounce(100 ms) drops a long click that is followed by another within 100 ms, so a
        // burst opens the dialog menu once, for the last user.
        mLongClickDisposable = Observable.create<IBaseUser> { emitter ->
            mLongClickEmitter = emitter
        }.debounce(100, TimeUnit.MILLISECONDS)
                .applySchedulers()
                .shortSubscription(
                        { user ->
                            useNavigator {
                                it.showDialogMenu(user)
                            }
                        }
                )
    }

    /**
     * Undoes init. The bus is disconnected first, so no dialog event arrives during teardown, then
     * items are recycled, the notification filter is cleared, the subscriptions are disposed and
     * the base class recycles last.
     */
    override fun onRecycle() {
        disconnectBus(this)
        releaseThrottle()
        mList.filterIsInstance(MutualItemViewModel::class.java).forEach {
            it.onRecycle()
        }
        mNotificationManager.clearStoppableFilter()
        listOf(
                mLongClickDisposable,
                mMutualRequestDisposable,
                mAfterloadDisposable,
                mNotificationDisposable
        ).safeDispose()
        super.onRecycle()
    }

    /**
     * Receives dialog events from the bus connected in init. Delete and ban call the API first;
     * when the call emits, they dispatch DeleteFromList with the same id, which is handled by the
     * last branch. The return type is Any because the branches yield either a Disposable or Unit.
     */
    @Subscribe
    fun deleteDialogItemFromList(dialogEvent: DialogEvent): Any = when (dialogEvent) {
            is DialogEvent.CallDelete -> {
                mApi.flatMap { it.callDeleteMutual(arrayListOf(dialogEvent.id)) }
                        .shortSubscription(
                                onNext = {
                                    dispatch(DialogEvent.DeleteFromList(dialogEvent.id))
                                }
                        )
            }
            is DialogEvent.CallBan -> {
                mApi.flatMap { it.callBlackListAddRequest(arrayListOf(dialogEvent.id)) }
                        .shortSubscription(
                                onNext = {
                                    dispatch(DialogEvent.DeleteFromList(dialogEvent.id))
                                }
                        )
            }
            is DialogEvent.DeleteFromList -> {
                // Removes the first mutual item with that user id; with no match, remove(null)
                // leaves the list unchanged.
                mList.remove(mList.filterIsInstance(MutualItemViewModel::class.java).find { it.data.profile.userId == dialogEvent.id })
                // A loader still in the list keeps the size above zero, so the stub appears only
                // once the last mutual item is gone.
                if (mList.size == 0) showStub(EmptyMutualListViewModel())
                Unit
            }
    }

    /**
     * Wraps each response item with this view model's click callbacks and inserts the wrappers at
     * insertFrom. Returns addAll's result, which is true when at least one item was added.
     */
    private fun addItems(insertFrom: Int, items: List<MutualGetListItem>): Boolean {
        return mList.addAll(insertFrom, items.map {
            MutualItemViewModel(
                    from = mFrom,
                    data = it,
                    clickCallback = this@MutualListViewModel::onItemClick,
                    longClickCallback = this@MutualListViewModel::onItemLongClick
            )
        })
    }

    /**
     * Clearing first makes the stub the only entry, a state in which onRefresh and the afterload
     * step find no cursor.
     */
    private fun showStub(vm: BaseViewModel) {
        mList.clear()
        mList.add(vm)
    }

    fun onItemLongClick(user: IBaseUser) {
        mLongClickEmitter?.onNext(user)
    }

    fun onItemClick(user: IBaseUser, unreadState: Boolean?, feedId: Int) {
        // Banned and deleted users only get a toast: neither case marks the entry read nor opens a
        // profile.
        if(user.banned){
            showShortToast(R.string.user_is_banned.getString())
            return
        }
        if(user.deleted){
            showShortToast(R.string.user_is_deleted.getString())
            return
        }
        // Sets up the read call, whose doOnNext clears unreadState on the matching item; the
        // profile below opens at once without waiting for the call.
        CompositeDisposable().useApi {
            it.callMutualRead(listOf(feedId))
                    .applySchedulers()
                    .doOnNext {
                        mList.filterIsInstance(MutualItemViewModel::class.java)
                                .find {
                                    it.data.feedId == feedId
                                }?.unreadState = false
                    }
        }
        useNavigator {
            // place is 57L only when unreadState is true; false and null both give 56L.
            it.showProfile(
                ProfileSettings(
                    user = user,
                    from = mFrom,
                    place = if (unreadState == true) 57L else 56L
                )
            )
        }
    }

    /**
     * Asks for entries newer than the first mutual item by sending its feedId as from; when only
     * the loader or stub is shown, nothing is sent.
     */
    fun onRefresh() {
        mList.find {
            it is MutualItemViewModel
        }.let {
            if (it != null) mCallMutualRequestObservableEmitter?.onNext(
                Pair(RequestInitiator.PULL_TO_REFRESH, MutualGetListRequestData(
                        leave = true,
                        limit = FeedLimitsConstants.MUTUAL_GET_LIST_LIMIT,
                        from = (it as MutualItemViewModel).data.feedId)))
        }
    }

    private fun callBan(uid: Long) {
        dispatch(DialogEvent.CallBan(uid))
    }

    private fun showLoader() {
        mList.clear()
        mList.add(FullScreenLoaderViewModel())
    }

    /**
     * Called for afterloading; the position goes into the distinct stream, which turns it into a
     * PRELOAD request.
     */
    override fun load(from: Int) {
        mAfterloadObservableEmitter?.onNext(from)
    }
}
