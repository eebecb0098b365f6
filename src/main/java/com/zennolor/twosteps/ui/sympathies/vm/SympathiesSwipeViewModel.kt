/*
 * Backs a swipeable card stack of Like items and turns swipes into skip or like events. Changes to
 * the data list push its first item through mFirstCardEmitter, and only a change of top card is
 * dispatched as CardState.TopCardVisible. Banner events from the event bus go through
 * mBannerEventEmitter to BannerStatusHelper, and a change in the resulting status sets invalidate.
 * onBind must run before list changes are seen, because it attaches the list callback that
 * onRecycle detaches.
 */
package com.zennolor.twosteps.ui.sympathies.vm

import android.content.Context
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import com.lorentzos.flingswipe.SwipeFlingAdapterView
import com.zennolor.twosteps.ads.banner.BannerStatusHelper
import com.zennolor.twosteps.ads.banner.IBannerAds
import com.zennolor.twosteps.api.responses.Like
import com.zennolor.twosteps.databinding.CardLikeBinding
import com.zennolor.twosteps.ui.profile.ProfileSettings
import com.zennolor.twosteps.ui.sympathies.CardState
import com.zennolor.twosteps.ui.sympathies.LikesAdapter
import com.zennolor.twosteps.ui.sympathies.NewLikesAdapter
import com.zennolor.twosteps.utils.activity.IActivityFinisher
import com.zennolor.twosteps.utils.adapters.BaseAdapter
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.forceSet
import com.zennolor.twosteps.utils.extensions.isNewSympathies
import com.zennolor.twosteps.utils.extensions.isNotEmpty
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.rx.IThrottleActionComponent
import com.zennolor.twosteps.utils.rx.ThrottleActionComponent
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.viewModels.ProfilePanelEvent
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mOutOfItems receives the adapter's remaining item count when the stack is about to run out, and
 * mFinisher is handed to whichever adapter is built.
 */
class SympathiesSwipeViewModel(context: Context,
                               private val mFrom: String,
                               val data: ObservableArrayList<Like>,
                               private val mOutOfItems: (itemsInAdapter: Int) -> Unit,
                               private val mFinisher: IActivityFinisher?)
    : BaseViewModel(), SwipeFlingAdapterView.onFlingListener, SwipeFlingAdapterView.OnItemClickListener,
    IThrottleActionComponent by ThrottleActionComponent() {

    val adapter: BaseAdapter<CardLikeBinding, Like>
    val scrollProgressPercent = ObservableFloat(0f)
    val invalidate = ObservableBoolean(false)

    /**
     * This is null until the observable below is subscribed in init, so any earlier onNext through
     * ?. is dropped.
     */
    private var mFirstCardEmitter: Emitter<Like>? = null
    private var mBannerEventEmitter: ObservableEmitter<IBannerAds.BannerEvent>? = null

    private val mBannerStatusHelper by lazy { BannerStatusHelper() }
    /**
     * The create block runs on subscription and stores that subscriber's emitter, so only the
     * latest subscriber receives banner events.
     */
    private val mBannerEventObservable: Observable<IBannerAds.BannerEvent> = Observable.create { mBannerEventEmitter = it }
    /**
     * share() keeps a single upstream subscription, so later subscribers do not replace the stored
     * emitter.
     */
    private val mFirstCardObservable: Observable<Like> = Observable.create<Like>({ mFirstCardEmitter = it }).share()

    private var mFirstCardSubscription: Disposable? = null
    private var mBannerEventSubscription: Disposable? = null

    /**
     * Every kind of list change re-emits the current first item, and duplicates are filtered
     * downstream.
     */
    private val mDataChangeListener = object : ObservableList.OnListChangedCallback<ObservableList<Like>>() {
        // Unlike the range callbacks, a whole-list change does not update the counter visibility.
        override fun onChanged(sender: ObservableList<Like>?) {
            sender?.firstOrNull()?.let { mFirstCardEmitter?.onNext(it) }
        }

        override fun onItemRangeRemoved(sender: ObservableList<Like>?, positionStart: Int, itemCount: Int) {
            sender?.firstOrNull()?.let { mFirstCardEmitter?.onNext(it) }
            hideIfEmpty(counterViewModel.visibility, sender)
        }

        override fun onItemRangeMoved(sender: ObservableList<Like>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
            sender?.firstOrNull()?.let { mFirstCardEmitter?.onNext(it) }
            hideIfEmpty(counterViewModel.visibility, sender)
        }

        override fun onItemRangeInserted(sender: ObservableList<Like>?, positionStart: Int, itemCount: Int) {
            sender?.firstOrNull()?.let { mFirstCardEmitter?.onNext(it) }
            hideIfEmpty(counterViewModel.visibility, sender)
        }

        override fun onItemRangeChanged(sender: ObservableList<Like>?, positionStart: Int, itemCount: Int) {
            sender?.firstOrNull()?.let { mFirstCardEmitter?.onNext(it) }
            hideIfEmpty(counterViewModel.visibility, sender)
        }
    }

    val counterViewModel by lazy { LikesCounterViewModel() }

    init {
        // The adapter type is fixed at construction, so later changes to isNewSympathies() do not
        // swap it.
        adapter = if (isNewSympathies()) NewLikesAdapter(mFrom, context, mFinisher) else LikesAdapter(mFrom, mFinisher)
        connectBus(this)

        // distinctUntilChanged means that removing the second of three cards re-emits the same
        // first Like and dispatches nothing.
        mFirstCardSubscription = mFirstCardObservable
            .distinctUntilChanged()
            .shortSubscription {
                dispatch(CardState.TopCardVisible(it))
            }

        // Events are mapped to a helper status first, so several events giving the same status set
        // invalidate only once.
        mBannerEventSubscription = mBannerEventObservable
            .map { event -> mBannerStatusHelper.processEvent(event) }
            .distinctUntilChanged()
            .applySchedulers()
            .shortSubscription {
                invalidate.forceSet(true)
            }
    }

    override fun onBind() {
        counterViewModel.onBind()
        data.addOnListChangedCallback(mDataChangeListener)
        // The callback fires only on later changes, so the current top card is emitted by hand
        // here.
        data.firstOrNull()?.let { mFirstCardEmitter?.onNext(it) }
    }

    override fun onRecycle() {
        disconnectBus(this)
        counterViewModel.onRecycle()
        adapter.clear()
        data.removeOnListChangedCallback(mDataChangeListener)
        mBannerEventSubscription.safeDispose()
        releaseThrottle()
    }

    private fun hideIfEmpty(visibility: ObservableInt, list: ObservableList<*>?) {
        // With new sympathies the counter is always GONE. Otherwise it is VISIBLE only while the
        // list has items, and a null list also gives GONE.
        visibility.set(if (!isNewSympathies() && list != null && list.isNotEmpty()) View.VISIBLE else View.GONE)
    }

    override fun onItemClicked(itemPosition: Int, dataObject: Any?) {
        // Rapid repeated taps are collapsed by the throttle.
        throttleAction {
            (dataObject as? Like)?.let { item ->
                if (item.designType != 3)
                    useNavigator {
                        it.showProfile(ProfileSettings(item.profile,
                                isFromLikes = true, from = mFrom, place = 12L))
                    }
            }
        }
    }

    override fun onLeftCardExit(dataObject: Any?) {
        // A refused swipe dispatches nothing and keeps the item, and forcing invalidate lets the
        // bound view redraw the stack.
        if (!isLeftCardExitAvailable()) return invalidate.forceSet(true)
        (dataObject as? Like)?.let {
            dispatch(ProfilePanelEvent.Do.Skip(it.profile.userId,
                2L))
            adapter.removeItem(it)
        }
    }

    override fun onRightCardExit(dataObject: Any?) {
        if (!isRightCardExitAvailable()) return invalidate.forceSet(true)
        (dataObject as? Like)?.let {
            dispatch(ProfilePanelEvent.Do.Like(it.profile.userId,
                2L))
            adapter.removeItem(it)
        }
    }

    /**
     * This reads data.first(), so data must not be empty. For example, a designType 3 card with
     * new sympathies is refused while unlocked and allowed once isLocked is true.
     */
    fun isLeftCardExitAvailable(): Boolean =
        !(data.first().designType == 3 && isNewSympathies()
                && !data.first().isLocked)


    fun isRightCardExitAvailable(): Boolean =
        !(data.first().designType == 3 && isNewSympathies()
                && !data.first().isLocked)


    /**
     * This is left empty on purpose so that the listener does not remove an item a second time.
     */
    override fun removeFirstObjectInAdapter() {
        // Items are removed in onLeftCardExit / onRightCardExit
    }

    override fun onAdapterAboutToEmpty(itemsInAdapter: Int) {
        mOutOfItems(itemsInAdapter)
    }

    override fun onScroll(scrollProgressPercent: Float) {
        this.scrollProgressPercent.set(scrollProgressPercent)
    }

    /**
     * This is registered through connectBus in init and unregistered in onRecycle, and it runs on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBannerEvent(event: IBannerAds.BannerEvent) {
        mBannerEventEmitter?.onNext(event)
    }
}
