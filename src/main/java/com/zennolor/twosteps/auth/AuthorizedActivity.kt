/*
 * Base activity for screens that need a logged-in user, wiring the auth state, the navigator and
 * the API, all read as observables from the app component. onCreate registers a result listener
 * under request code 12, and onDestroy removes it. Each onResume checks auth once and starts the
 * auth flow when needed; a successful result refreshes the own profile and shows navigation, and a
 * failed one closes the activity. While resumed, purchase events refresh profile or counters and
 * may show a purchase-success screen.
 */
package com.zennolor.twosteps.auth

import android.os.Bundle
import com.zennolor.twosteps.App
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.api.responses.RobokassaSuccessPurchaseEventData
import com.zennolor.twosteps.config.startAuth
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.navigation.NavigationContextActivity
import com.zennolor.twosteps.navigation.ResultListener
import com.zennolor.twosteps.utils.activity.AuthEvents
import com.zennolor.twosteps.utils.extensions.combineRequestAndResponse
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.first
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class AuthorizedActivity : NavigationContextActivity() {
    private val mAuth: Observable<Auth> by lazy { App.appComponent.authObservable() }
    private val mNavigator: Observable<INavigator> by lazy { App.appComponent.navigatorObservable() }
    private val mApi: Observable<Api> by lazy { App.appComponent.apiObservable() }
    /**
     * Holds the navigator and profile subscriptions for the whole activity lifetime, unlike the
     * purchase subscription below.
     */
    private val mNavigatorSubscriptions = CompositeDisposable()
    /**
     * Replaced on every onResume and disposed in onPause, so purchase events are handled only
     * while the activity is in the foreground.
     */
    private var mBecomeVipEventSubscription: Disposable? = null

    /**
     * Must use the same code, 12, in setResultListener and removeResultListener; results that are
     * not AuthResult are ignored.
     */
    private val mAuthResultListener = ResultListener { result ->
        (result as? AuthEvents.AuthResult)?.let {
            if (it.isSuccess) {
                mNavigatorSubscriptions.add(mApi.flatMap { api -> api.callUserGetOwnProfileRequest() }.execute())
                mNavigatorSubscriptions.add(mNavigator.shortSubscription({ navigator -> navigator.showNavigation() }))
            } else {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts auth when the user is not authorized or the ssid is empty, so an authorized user
        // with an empty ssid is still sent to auth.
        mAuth.first()
                .filter { !it.isAuthorized || it.ssid.isEmpty() }
                .flatMap {
                    mNavigator
                }
                .shortSubscription { navigator ->
                    navigator.startAuth("APPLICATION_START")
                }

        // For example, a "coins" event triggers a counters request and then shows the success
        // screen for "coins". A "premium" event refreshes the own profile instead. Any other type
        // refreshes counters but is filtered out before the screen.
        mBecomeVipEventSubscription = mApi.combineRequestAndResponse({ it.observeBecomeVipEvent() })
                .combineRequestAndResponse({
                    when (it.first.type) {
                        "premium" -> (it.second as Api).callUserGetOwnProfileRequest()
                        else -> it.second.callUserGetCountersRequest()
                    }
                })
                .map { ((it.second as Pair<*, *>).first as RobokassaSuccessPurchaseEventData).type }
                .filter { listOf("premium", "coins", "likes").contains(it) }
                .combineRequestAndResponse({ mNavigator })
                .shortSubscription { (it.first as INavigator).showPurchaseSuccessful(it.second as String) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onResume so the auth result started from onResume
        // reaches this activity.
        mNavigatorSubscriptions.add(mNavigator.shortSubscription { navigator ->
            navigator.setResultListener(12, mAuthResultListener)
        })
    }

    override fun onPause() {
        super.onPause()
        mBecomeVipEventSubscription.safeDispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        mNavigatorSubscriptions.add(mNavigator.shortSubscription { navigator ->
            navigator.removeResultListener(12, mAuthResultListener)
            // Disposed inside the callback, only after the listener has been removed.
            mNavigatorSubscriptions.safeDispose()
        })
    }
}
