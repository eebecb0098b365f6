/*
 * Drives a coins promo screen. payAction sends a coins purchase request for
 * mCoinsInfo.purchaseForFreeCoins, then rebuilds the UI state from the API's free coins amount and
 * the user's stored balance. openAction stores a record about opening sympathies from the promo,
 * switches the bottom navigation tab and closes. All actions are throttled, and their requests
 * share one CompositeDisposable that onRecycle disposes. close does nothing here, so subclasses
 * must supply it.
 */
package com.zennolor.twosteps.ui.coinsPromo

import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.config.OpenSympathiesByPromoPopup
import com.zennolor.twosteps.config.SpendCoinsInfo
import com.zennolor.twosteps.database.Balance
import com.zennolor.twosteps.notifications.InsideNotification
import com.zennolor.twosteps.ui.bottomNavigation.BottomNavigationViewModel
import com.zennolor.twosteps.utils.extensions.dispatch
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.getCurrentUserId
import com.zennolor.twosteps.utils.extensions.getDb
import com.zennolor.twosteps.utils.extensions.getDbHandler
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.showShortToast
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import com.zennolor.twosteps.utils.rx.IThrottleActionComponent
import com.zennolor.twosteps.utils.rx.ThrottleActionComponent
import com.zennolor.twosteps.utils.viewModels.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

abstract class CoinsPromoAbstractViewModel(
    private val mCoinsInfo: SpendCoinsInfo,
    isPopup: Boolean
) : BaseViewModel(), IThrottleActionComponent by ThrottleActionComponent() {

    /**
     * Holds the button and balance state the view binds to, built from the same coins info used
     * for the purchase.
     */
    val state = CoinsPromoUIState(mCoinsInfo, isPopup)

    /**
     * Collects the purchase and refresh subscriptions so that onRecycle can dispose them together.
     */
    private val mCoinsPromoDisposable = CompositeDisposable()

    /**
     * Resolved lazily from the app component on first use.
     */
    private val mApi by lazy { App.appComponent.apiObservable() }
    private val mNotificationManager by lazy { App.appComponent.lifelongInstance().userNotificationManager }

    /**
     * After a completed purchase, updateUI sets the buttons again from the new balance. On failure
     * or an incomplete result they come back at once.
     */
    fun payAction() = throttleAction {
        // The buttons stay disabled while the request is pending, so the view cannot start a
        // second purchase.
        state.disableAllButton()
        mCoinsPromoDisposable.add(
            mApi.flatMap {
                it.callServiceForCoinsPurchaseRequest(mCoinsInfo.purchaseForFreeCoins.id)
            }.shortSubscription({
                    if (it.completed) {
                        updateUI()
                        showSuccessPurchaseLikesNotify()

                    } else state.enableAllButton()
                },
                {
                    state.enableAllButton()
                    showErrorToast()
                }
            )
        )
    }

    fun openAction() = throttleAction {
        // The record starts with id 0 and is stored only once a current user id is known;
        // navigation and close happen either way.
        val db = OpenSympathiesByPromoPopup(0L, true)
        getCurrentUserId()?.let {
            db.setNewId(it)
            getDb().boxFor(OpenSympathiesByPromoPopup::class.java).put(db)
        }
        dispatch(BottomNavigationViewModel.BottomNavigationEvent(R.id.navigation_symphaties, true))
        close()
    }
    fun closeAction() = throttleAction {
        close()
    }

    /**
     * Pairs the free coins amount from the API with the current user's Balance money.
     * combineLatest calls the BiFunction once both sources have emitted, and a false result from
     * state.updateUI closes the screen.
     */
    private fun updateUI() {
        mCoinsPromoDisposable.add(
            first(Observable.combineLatest(
                mApi.flatMap {
                    it.callFreeCoinsGetInfoRequest()
                }.map {
                    it.amount
                },
                subscribeUserId().flatMap { id ->
                    Observable.create<Balance> { emitter ->
                        getDbHandler().post {
                            // The database subscription is created on the database handler's
                            // thread and pushes the user's Balance when Balance data changes; null
                            // results and emissions after disposal are skipped.
                            val sub = getDb().subscribe(Balance::class.java)
                                .transform { getDb().boxFor(Balance::class.java).get(id) }
                                .observer {
                                    it?.let {
                                        if (!emitter.isDisposed) {
                                            emitter.onNext(it)
                                        }
                                    }
                                }
                            // Disposing the stream cancels the database observer, so disposing
                            // mCoinsPromoDisposable stops it as well.
                            emitter.setCancellable { sub.cancel() }
                        }
                    }
                }.map { it.money },
                BiFunction<Int, Int, Unit> { freeCoins, allCoins ->
                    if (!state.updateUI(freeCoins, allCoins)) close()
                }
            )).shortSubscription({
                }, {
                    // A failure in either source re-enables the buttons that payAction disabled.
                    state.enableAllButton()
                    showErrorToast()
                }
            )
        )
    }

    private fun showErrorToast() {
        showShortToast(R.string.general_error)
    }

    private fun showSuccessPurchaseLikesNotify() {
        // Nothing is shown when the emitter is null.
        mNotificationManager.insidePurchaseLikesNotificationEmitter?.onNext(
            InsideNotification.InsidePurchaseLikesNotification(
                mCoinsInfo.purchaseForFreeCoins.amount
            )
        )
    }

    override fun onRecycle() {
        // Releases the throttle, then disposes pending requests and the balance subscription.
        releaseThrottle()
        safeDispose(mCoinsPromoDisposable)
    }

    /**
     * No-op by default; subclasses decide how the screen is dismissed.
     */
    open fun close() {}
}
