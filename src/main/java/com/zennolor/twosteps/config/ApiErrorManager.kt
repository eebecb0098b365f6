/*
 * Turns each API error emitted by the ScruffyManager aggregator into a reaction (logout, ban
 * screen, a BanHelper step or a toast) and republishes it through externalApiErrorObservable.
 * onStart registers on the event bus and subscribes to the error stream, pairing each error with
 * the current Auth, the INavigator and a BanHelper built from that navigator. onDestroy
 * unregisters from the bus. The same BanHelper stream also handles ban-screen finish events and
 * flag resets.
 */
package com.zennolor.twosteps.config

import com.calredor.scruffy.ScruffyManager
import com.calredor.scruffy.data.ErrorEmit
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.Methods
import com.zennolor.twosteps.api.responses.FloodApiError
import com.zennolor.twosteps.auth.Auth
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.ui.banned.BannedActivity
import com.zennolor.twosteps.ui.banned.BannedActivityParams
import com.zennolor.twosteps.utils.extensions.applySchedulers
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.connectBus
import com.zennolor.twosteps.utils.extensions.disconnectBus
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.showShortToast

import io.reactivex.Emitter
import io.reactivex.Observable

import org.greenrobot.eventbus.Subscribe

class ApiErrorManager(private val mScruffyManager: ScruffyManager) : ILongLifeInstance {
    private val mAuth: Observable<Auth> by lazy { App.appComponent.authObservable() }
    private val mNavigator: Observable<INavigator> by lazy { App.appComponent.navigatorObservable() }
    /**
     * A new BanHelper is built for each navigator value this observable emits.
     */
    private val mBanHelper: Observable<BanHelper> by lazy { mNavigator.map { BanHelper(it) } }

    private var mExternalApiErrorEmitter: Emitter<ErrorEmit>? = null

    /**
     * Only the most recent subscriber's emitter is kept, and errors that arrive before anyone
     * subscribes are not delivered here.
     */
    val externalApiErrorObservable: Observable<ErrorEmit> = Observable.create<ErrorEmit> {
        mExternalApiErrorEmitter = it
    }

    override fun onStart() {
        connectBus(this)

        // it: BanHelper to (INavigator to (Auth to ErrorEmit))
        mScruffyManager.errorAggregatorObservable.applySchedulers()
                .combineRequestAndResponse { mAuth }
                .combineRequestAndResponse { mNavigator }
                .combineRequestAndResponse { mBanHelper }
                .shortSubscription({
                    val errorEmit = it.second.second.second

                    mExternalApiErrorEmitter?.onNext(errorEmit)

                    when {
                        // Branches are checked in order and only the first match runs. For
                        // example, code 11 on AUTH_LOGIN takes this logout branch, so the ban
                        // screen is not shown.
                        listOf(139, 138).contains(errorEmit.apiError.code) ||
                                (errorEmit.apiError.code == 54 && !errorEmit.method.equals(Methods.AUTH_SOCIAL_LOGIN.method))
                                || (errorEmit.method.equals(Methods.AUTH_LOGIN.method) && errorEmit.apiError.code != 101) -> it.second.second.first.run { LogoutHelper(this, it.second.first).doHelp(errorEmit) }
                        errorEmit.apiError.code == 28 -> it.first.doHelp(errorEmit)

                        errorEmit.apiError.code == 11 -> {
                            (errorEmit.apiError as FloodApiError).run {
                                it.second.first.showBanned(BannedActivityParams.create(this))
                            }

                        }

                        errorEmit.method.equals(Methods.USER_SEND_FEEDBACK.method) && errorEmit.apiError.code == 64 -> showShortToast(R.string.appeal_was_sent)
                    }
                })
    }

    /**
     * Events reach this method only while the manager is registered, from onStart until onDestroy.
     */
    @Subscribe
    fun onEvent(event: BannedActivity.Event) {
        if (event is BannedActivity.Event.Finished) {
            // Uses only the first BanHelper emitted.
            mBanHelper.first().shortSubscription({ it.onBanActivityFinished() })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disconnectBus(this)
    }

    fun cleanBanWasShowFlag() {
        mBanHelper.first().shortSubscription({ it.cleanBanWasShowFlag() })
    }
}
