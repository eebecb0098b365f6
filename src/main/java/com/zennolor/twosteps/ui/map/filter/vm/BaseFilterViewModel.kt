/*
 * Holds the state of a dating search filter form as data-binding fields: a gender choice, an age
 * range kept within app-wide bounds, an online-only switch and city visibility. Construction reads
 * the current user's stored UserOptions to seed defaults. setStartingValue then clamps the ages
 * and subscribes to live OwnProfile and UserOptions streams, handing each distinct dating filter
 * to the subclass through fillView. Switcher changes enter through switchListener into an
 * emitter-backed stream. There, premium-only gating may send the user to a VIP purchase and turn
 * the filter on after a premium purchase. onRecycle dispatches the subclass's result and disposes
 * every subscription.
 */
package com.zennolor.twosteps.ui.map.filter.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.calredor.processor.GeneratedFilterStatistics
import com.calredor.statistics_v2.extensions.tryOnNext
import com.calredor.topface.billing.BillingManager
import com.zennolor.twosteps.App
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.responses.DatingFilter
import com.zennolor.twosteps.config.AppOptionsManager
import com.zennolor.twosteps.config.UserOptions
import com.zennolor.twosteps.utils.extensions.IEvent
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.currentUserId
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.forceSet
import com.zennolor.twosteps.utils.extensions.getProductType
import com.zennolor.twosteps.utils.extensions.getUserAgeMax
import com.zennolor.twosteps.utils.extensions.getUserAgeMin
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import com.zennolor.twosteps.utils.views.RangeSeekBar
import com.zennolor.twosteps.utils.views.Switcher

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

abstract class BaseFilterViewModel(private val mFrom: String) : BaseViewModel(),
    RangeSeekBar.OnRangeSeekBarChangeListener<Int> {

    /**
     * Resolved lazily on first use, which is the userAgeMax initializer further down, during
     * construction.
     */
    private val mAppOptionsManager: AppOptionsManager by lazy {
        App.appComponent.lifelongInstance().appOptionsManager
    }
    private val mBillingManager: Observable<BillingManager> by lazy { App.appComponent.billingManagerObservable() }
    private val mApi: Observable<Api> by lazy { App.appComponent.apiObservable() }

    /**
     * Each of these four subscriptions is disposed in onRecycle; the last two are also replaced
     * while the view model is alive.
     */
    private var mProfileSubscription: Disposable? = null
    private var mSearchFiltersSettingsSubscription: Disposable? = null
    private var mPurchaseSubscription: Disposable? = null
    private var mOnlineOnlyNewValueSubscriptions: Disposable? = null

    val titleAgeMin: String
    val titleAgeMax: String

    val isMaleSelected: ObservableBoolean = ObservableBoolean()
    /**
     * Default switcher state, used both when resetting the form and to decide how many switcher
     * values to skip.
     */
    private val mOnlineOnlyDefaultState = Switcher.Status.OFF
    val onlineOnly: ObservableField<Switcher.Status> = ObservableField()
    val isCityVisible: ObservableBoolean
    val isOnlineFilterAvailable: ObservableBoolean
    /**
     * Starts true and is cleared at the end of onRecycle.
     */
    val isNeedAddListener = ObservableBoolean(true)

    /**
     * Nullable holder for the premium-only flag; the switcher handler compares it with true, so an
     * unset value counts as not premium-only.
     */
    private val mIsOnlineFilterForPremiumOnly = ObservableField<Boolean>()
    val isEnabled = ObservableBoolean(true)
    val userAgeMax = mAppOptionsManager.appOptions.getUserAgeMax()
    val userAgeMin = mAppOptionsManager.appOptions.getUserAgeMin()
    val ageStart = ObservableInt()
    val ageEnd = ObservableInt()
    val cityName = ObservableField<String>()
    /**
     * Smallest gap kept between ageStart and ageEnd at start; it is 4 when the user has no stored
     * options.
     */
    val ageRange = ObservableInt()
    /**
     * Captured by the Observable.create block below each time the switcher stream gets a
     * subscriber, so it refers to the latest subscription and is null before the first one.
     */
    private var mOnlineOnlyNewValueEmitter: ObservableEmitter<Switcher.Status>? = null
    private val mOnlineOnlyNewValueObservable: Observable<Switcher.Status>

    init {
        titleAgeMax = userAgeMax.toString()
        titleAgeMin = userAgeMin.toString()

        // Ids that are null or not positive skip the database lookup, so the online filter
        // defaults to shown.
        val isHideFilters =
            currentUserId?.takeIf { it > 0 }?.let { db.boxFor(UserOptions::class.java).get(it) }
                ?.searchFiltersSettings?.hideOnlineFilter ?: false
        isOnlineFilterAvailable = ObservableBoolean(!isHideFilters)

        // The city shows unless stored settings hide it, and only if the subclass says the city
        // applies.
        isCityVisible = ObservableBoolean(
            (currentUserId?.takeIf { it > 0 }?.let { db.boxFor(UserOptions::class.java).get(it) }
                ?.searchFiltersSettings?.hideCityFilter?.not() ?: true) && isCityApplicable()
        )

        mOnlineOnlyNewValueObservable = Observable.create {
            mOnlineOnlyNewValueEmitter = it
        }
        // Runs last because it reads and sets the fields assigned above.
        setStartingValue()
    }

    override fun onRangeSeekBarValuesChanged(
        bar: RangeSeekBar<*>,
        minValue: Int,
        maxValue: Int,
        thumbId: RangeSeekBar.Thumb?
    ) {
        // A MIN thumb change updates only ageStart, a MAX change only ageEnd, and a null thumb
        // updates both.
        when (thumbId) {
            RangeSeekBar.Thumb.MIN -> ageStart.set(minValue)
            RangeSeekBar.Thumb.MAX -> ageEnd.set(maxValue)
            null -> {
                ageEnd.set(maxValue)
                ageStart.set(minValue)
            }
        }
    }

    private fun setStartingValue() {
        ageRange.set(
            currentUserId?.takeIf { it > 0 }?.let { db.boxFor(UserOptions::class.java).get(it) }
                ?.searchAgeBoundRange ?: 4
        )
        isMaleSelected.set(false)
        onlineOnly.set(mOnlineOnlyDefaultState)

        ageStart.set(userAgeMin)
        ageEnd.set(userAgeMax)
        // If the range does not fit, the end is pushed out, then capped at userAgeMax with the
        // start pulled back. If the start then falls below userAgeMin, it is raised and the range
        // shrinks. Example with min 18, max 20 and range 4: end becomes 22, is capped to 20, start
        // becomes 16 and is raised to 18, and range becomes 2.
        if (ageStart.get().plus(ageRange.get()) > ageEnd.get()) {
            ageEnd.set(ageStart.get().plus(ageRange.get()))
            if (ageEnd.get() > userAgeMax) {
                ageEnd.set(userAgeMax)
                ageStart.set(ageEnd.get().minus(ageRange.get()))
                if (ageStart.get() < userAgeMin) {
                    ageStart.set(userAgeMin)
                    ageRange.set(ageEnd.get().minus(ageStart.get()))
                }
            }
        }

        // Seeded from stored settings so premium gating applies before the live settings stream
        // first emits.
        mIsOnlineFilterForPremiumOnly.set(
            currentUserId?.takeIf { it > 0 }?.let { db.boxFor(UserOptions::class.java).get(it) }
                ?.searchFiltersSettings?.onlineFilterForPremiumOnly ?: false
        )

        // For each user id, watches the stored own profile and reacts only when its dating filter
        // differs from the previous one by equality. Each time, the switcher subscription is
        // rebuilt before fillView runs.
        mProfileSubscription = subscribeUserId()
            .flatMap { OwnProfileConfigMapper(it) }
            .applySchedulers()
            .map { it.dating }
            .distinctUntilChanged()
            .shortSubscription({
                // Skip the first switcher value when the stored filter already differs from the default state
                onlineOnlyNewStateSubscribe(if (it.online != (mOnlineOnlyDefaultState == Switcher.Status.ON)) 1 else 0)
                fillView(it)
            })

        // Keeps the premium-only, online-availability and city-visibility flags in step with the
        // user's stored search filter settings.
        mSearchFiltersSettingsSubscription = subscribeUserId()
            .flatMap { UserOptionsConfigMapper(it) }
            .map { it.searchFiltersSettings }
            .shortSubscription({
                mIsOnlineFilterForPremiumOnly.set(it.onlineFilterForPremiumOnly)
                isOnlineFilterAvailable.set(!it.hideOnlineFilter)
                isCityVisible.set(!it.hideCityFilter && isCityApplicable())
            })
    }

    /**
     * Disposes any earlier switcher subscription so only one reacts to values, then drops the
     * first skipCount values of the new one.
     */
    private fun onlineOnlyNewStateSubscribe(skipCount: Long) {
        mOnlineOnlyNewValueSubscriptions?.safeDispose()
        mOnlineOnlyNewValueSubscriptions = mOnlineOnlyNewValueObservable
            .skip(skipCount)
            .applySchedulers()
            .shortSubscription({
                // Turning the switch on while the filter is premium-only is reverted to off and
                // opens the VIP purchase screen instead.
                if (mIsOnlineFilterForPremiumOnly.get() == true && Switcher.Status.ON == it) {
                    setOnlineFilterState(false)
                    useNavigator {
                        it.showPurchaseVip("FILTER")
                    }
                    // At most one purchase listener is kept; a new one is made only when none
                    // exists or the previous one was disposed. It waits for a purchase with
                    // response code 0 whose product type is premium, then reloads app options
                    // before enabling the filter.
                    if (mPurchaseSubscription == null || mPurchaseSubscription?.isDisposed!!) {
                        mPurchaseSubscription = mBillingManager
                            .flatMap { manager -> manager.purchaseObservable }
                            .filter { purchase ->
                                purchase.responseCode == 0 &&
                                        purchase.developerPayload?.product?.getProductType() == "premium"
                            }
                            .flatMap { mApi.flatMap { api -> api.observeUserGetAppOptions() } }
                            .applySchedulers()
                            .shortSubscription({
                                setOnlineFilterState(true)
                            })
                    }
                } else {
                    // Otherwise the switcher value is applied as is.
                    setOnlineFilterState(Switcher.Status.ON == it)
                }
            })
    }


    fun onMaleCheckBoxClick() {
        isMaleSelected.forceSet(true)
    }

    fun onFemaleCheckBoxClick() {
        isMaleSelected.forceSet(false)
    }


    /**
     * Receives each distinct dating filter from the profile stream.
     */
    abstract fun fillView(filter: DatingFilter)

    /**
     * Called from the base init block, before subclass property initializers run, and again on
     * each settings update.
     */
    abstract fun isCityApplicable(): Boolean

    open fun onCityClicked() {
    }

    /**
     * Statistics are sent only outside initialization and when the new state differs from the
     * current switcher value; for example, going from ON to false sends 0. The field is then
     * force-set either way.
     */
    fun setOnlineFilterState(state: Boolean, isInitialization: Boolean = false) {
        if (!isInitialization && onlineOnly.get() == Switcher.Status.ON != state)
            GeneratedFilterStatistics.sendFilterOnline("FILTER", mFrom, if (state) 1 else 0)
        onlineOnly.forceSet(if (state) Switcher.Status.ON else Switcher.Status.OFF)
    }

    /**
     * Feeds each switcher change into the stream built in init, to be handled by the subscription
     * made in onlineOnlyNewStateSubscribe.
     */
    val switchListener: Switcher.OnSelectedChangeListener = object : Switcher.OnSelectedChangeListener {
        override fun onSelectedChange(status: Switcher.Status) {
            mOnlineOnlyNewValueEmitter.tryOnNext(status)
        }
    }

    /**
     * Dispatches the subclass's result before disposing all four subscriptions, then clears
     * isNeedAddListener.
     */
    override fun onRecycle() {
        getResult().dispatch()
        listOf(
            mProfileSubscription,
            mSearchFiltersSettingsSubscription,
            mPurchaseSubscription,
            mOnlineOnlyNewValueSubscriptions
        ).safeDispose()
        isNeedAddListener.set(false)
    }

    /**
     * The event produced here is dispatched when the view model is recycled.
     */
    abstract fun getResult(): IEvent
}
