/*
 * Watches the socket connection state and sends an auth login request each time it goes from
 * closed to connected while the user is authorized. The init block builds the Rx chain once. Each
 * login request's disposable goes into a composite, so onDestroy can release it together with the
 * connection subscription.
 */
package com.zennolor.twosteps.config

import com.calredor.scruffy.ConnectionState
import com.calredor.scruffy.ScruffyManager
import com.calredor.scruffy.ScruffyState
import com.zennolor.twosteps.App
import com.zennolor.twosteps.auth.Auth
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ScruffyStateListener(mScruffyManager: ScruffyManager) : ILongLifeInstance {

    /**
     * Has no initializer because init assigns it. It is kept so onDestroy can dispose the chain.
     */
    private var mScruffyConnectSubscription: Disposable?

    private val mAuthSubscriptions = CompositeDisposable()

    /**
     * Resolved lazily, on the first login request rather than at construction.
     */
    private val mAuthManager: AuthManager by lazy { App.appComponent.lifelongInstance().authManager }

    private val mAuth: Observable<Auth> by lazy { App.appComponent.authObservable() }

    init {
        // Sends an auth login request each time the socket goes from closed to connected while authorized
        mScruffyConnectSubscription = mScruffyManager.obtainScruffyStateObservable()
            .startWith(ConnectionState(ScruffyState.CLOSE, null, null))
            .distinctUntilChanged { previous, current ->
                !(current.state == ScruffyState.CONNECT && previous.state == ScruffyState.CLOSE)
            }
            .filter { it.state == ScruffyState.CONNECT }
            .combineRequestAndResponse { mAuth }
            .filter { (auth) -> auth.isAuthorized }
            .shortSubscription({
                // Keeps each login request's disposable so onDestroy can cancel requests still in
                // flight.
                mAuthSubscriptions.add(
                    mAuthManager.sendAuthLoginRequest().execute()
                )
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        listOf(mScruffyConnectSubscription, mAuthSubscriptions).safeDispose()
    }
}
