/*
 * Keeps the session token and signed-in flag in the ObjectBox AuthData entity, and handles sign-in
 * and sign-out. Facebook is initialized again each time the stored ApiLinks change. Logout resets
 * statistics, the stored user, e-mail credentials, Facebook and Google state, then clears the ssid
 * and the flag.
 */
package com.zennolor.twosteps.auth

import com.zennolor.twosteps.App
import com.zennolor.twosteps.api.requests.AuthSocialLoginCredentials
import com.zennolor.twosteps.config.DatingManager
import com.zennolor.twosteps.database.CurrentUserId
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.statistics.StatisticsManager
import com.zennolor.twosteps.utils.extensions.ApiLinks
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.shortSubscription
import io.reactivex.Observable

class Auth() {

    /**
     * Held in memory and written whole by each setter; it is not loaded from the store, so every
     * put also writes this object's current value of the other field.
     */
    private var mAuthData: AuthData = AuthData()

    private val mDatingManager: DatingManager by lazy {
        App.appComponent.lifelongInstance().datingManager
    }

    private val mStatisticsManager: Observable<StatisticsManager> by lazy {
        App.appComponent.statisticsManagerObservable()
    }

    private val mNavigator: Observable<INavigator> by lazy {
        App.appComponent.navigatorObservable()
    }

    /**
     * Consecutive equal ApiLinks values are filtered out before initialize runs with their
     * fbAppId.
     */
    init {
        // Re-initializes Facebook whenever the stored API links change
        Observable.create<ApiLinks> { emitter ->
            dbHandler.post {
                // On each ApiLinks change, the last stored row is read; when the box is empty the
                // null result is skipped rather than emitted.
                val subscription = db.subscribe<ApiLinks>(ApiLinks::class.java)
                        .transform<ApiLinks> { db.boxFor(ApiLinks::class.java).all.lastOrNull() }
                        .observer { data ->
                            data?.run {
                                if (!emitter.isDisposed) emitter.onNext(this)
                            }
                        }
                // Disposing the stream cancels the database observer.
                emitter.setCancellable {
                    subscription.cancel()
                }
            }
        }
                .distinctUntilChanged()
                .shortSubscription({ initialize(it.fbAppId) })
    }

    /**
     * Reads the last stored AuthData, not mAuthData, and gives false when nothing is stored.
     */
    val isAuthorized: Boolean get() {
        return db.boxFor(AuthData::class.java).all.lastOrNull()?.isAuthorized ?: false
    }

    private fun setAuthorized(value: Boolean) {
        mAuthData.isAuthorized = value
        db.boxFor(AuthData::class.java).put(mAuthData)
    }

    /**
     * Empty string when no AuthData is stored.
     */
    val ssid: String get() {
        return db.boxFor(AuthData::class.java).all.lastOrNull()?.ssid ?: ""
    }

    private fun setSsid(value: String) {
        mAuthData.ssid = value
        db.boxFor(AuthData::class.java).put(mAuthData)
    }

    fun initialize(appId: String = Fb.fbId) {
        Fb.init(appId)
    }

    /**
     * An empty token is ignored and the current state stays; otherwise the ssid is stored before
     * the flag is set.
     */
    fun login(newSsid: String) {
        if (newSsid.isNotEmpty()) {
            setSsid(newSsid)
            setAuthorized(true)
        }
    }

    fun logout() {
        mStatisticsManager.shortSubscription({ it.logout() })
        mDatingManager.saveSkipList()
        db.boxFor(CurrentUserId::class.java).removeAll()
        // The box is emptied first, so afterwards it holds exactly one record, with uid 0.
        db.boxFor(CurrentUserId::class.java).put(CurrentUserId(
                uid = 0))
        // The e-mail password is kept only while signed in; the next e-mail sign-in stores it anew.
        db.boxFor(AuthSocialLoginCredentials::class.java).run { remove(all.filter { it.platform == "st" }) }
        Fb.logout()
        mNavigator.shortSubscription({ it.dropGoogleCredits() })
        // Session fields are cleared last, after the other stores are reset.
        setSsid("")
        setAuthorized(false)
    }

    companion object {
        private const val IS_AUTHORIZED_KEY = "isAuthorized"
        private const val SSID_KEY = "ssid"
    }
}
