/*
 * Reports app usage to AppMetrica and tags it with the current user's advertising profile id. From
 * construction, a subscription follows the current user id and watches that user's UserOptions
 * record in the database. Whenever the record changes, its ads.adUniqueId is passed to
 * AppMetrica.setUserProfileID. onStart activates the library with the API key from resources and
 * turns on automatic activity tracking. onDestroy disposes the subscription.
 */
package com.zennolor.twosteps.config

import android.app.Application
import android.content.Context
import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.utils.debug.Logger
import com.zennolor.twosteps.utils.extensions.db
import com.zennolor.twosteps.utils.extensions.dbHandler
import com.zennolor.twosteps.utils.extensions.getString
import com.zennolor.twosteps.utils.extensions.safeDispose
import com.zennolor.twosteps.utils.extensions.shortSubscription
import com.zennolor.twosteps.utils.extensions.subscribeUserId
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.objectbox.reactive.DataSubscription
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

class AppMetricaManager(private val mContext: Context) : ILongLifeInstance {

    private var mOptionsSubscription: Disposable? = null

    companion object {

        private const val TAG = "YandexManager"
    }

    override fun onUiStart() = Unit

    override fun onStart() {
        AppMetrica.activate(mContext, config)
        AppMetrica.enableActivityAutoTracking(App.instance as Application)
    }

    init {
        mOptionsSubscription =
            subscribeUserId()
                // emits the current user's options each time they change in the db
                .switchMap<UserOptions> { userId: Long ->
                    Observable.create { emitter: ObservableEmitter<UserOptions> ->
                        dbHandler.post {
                            // The ObjectBox subscription is made on the database handler thread.
                            // Its observer fires with the current record and again after each
                            // change to the UserOptions box, and a missing record is skipped.
                            val subscription: DataSubscription =
                                db.subscribe(UserOptions::class.java)
                                    .transform { db.boxFor(UserOptions::class.java)[userId] }
                                    .observer {
                                        it?.let { options: UserOptions ->
                                            if (!emitter.isDisposed) emitter.onNext(options)
                                        }
                                    }
                            // Cancelling the ObjectBox subscription on disposal ends the watch
                            // once switchMap moves to a new user or onDestroy runs.
                            emitter.setCancellable { subscription.cancel() }
                        }
                    }
                }
                .map { it.ads.adUniqueId }
                .shortSubscription({ userProfileId: String? ->
                    Logger.debug("$TAG setUserProfileID($userProfileId)")
                    AppMetrica.setUserProfileID(userProfileId)
                })
    }


    private val config: AppMetricaConfig
        get() {
            // The config is built anew on each access, and the key is read from a string resource.
            val apiKey: String = R.string.yandex_app_metrica_api_key.getString()
            return AppMetricaConfig.newConfigBuilder(apiKey)
                .withLogs()
                .build()
        }

    override fun onDestroy() {
        super.onDestroy()
        safeDispose(mOptionsSubscription)
    }
}
